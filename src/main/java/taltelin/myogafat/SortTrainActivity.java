/*
 * Lets the user pick and order the exercises of a workout, either just before running it or while
 * creating or editing a saved complex in a program. onCreate chooses the mode from the intent
 * extras and builds an MTrain holding the current exercise ids, then updateUI fills the draggable
 * list with a new SortListAdapter. The adapter reports selection changes through ClickResult,
 * which refreshes the button, the show-more menu item and the title. startTraining reads the
 * selected ids back in on-screen order and either launches the workout or saves the complex after
 * a timing dialog.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Locale;

import taltelin.myogafat.classes.Ads;
import taltelin.myogafat.classes.ComplexAdd;
import taltelin.myogafat.classes.ComplexTrain;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.program.DialogSetWorkoutTime;
import taltelin.myogafat.classes.program.sortlist.ComplexSort;
import taltelin.myogafat.classes.program.sortlist.DynamicListView;
import taltelin.myogafat.classes.program.sortlist.SortListAdapter;
import taltelin.myogafat.classes.training.MSettings;
import taltelin.myogafat.classes.training.MTrain;
import taltelin.myogafat.helpers.Utils;

public class SortTrainActivity extends AppCompatActivity {
    public static final String SET_WORKOUT = "SET_WORKOUT";
    private static final String PROFRAM_ID = "PROFRAM_ID";
    private static final String COMPLEX_ID = "COMPLEX_ID";
    @BindView(R.id.astList)
    DynamicListView astList;
    SortListAdapter adapter;
    MTrain mt;
    boolean edit = false;
    boolean visible = false;
    @BindView(R.id.astButton)
    Button astButton;
    ClickResult clickResult;
    private boolean isVisibleEye = true;
    Ads ads = null;
    String title = "";
    ComplexTrain ct = null;

    /**
     * Opens the screen to add a new complex to program pid; a complex id of -1 is what onCreate
     * treats as the add mode.
     */
    public static void AddComplex(Activity a, int pid) {
        Intent i = new Intent(a, SortTrainActivity.class);
        i.putExtra(PROFRAM_ID, pid);
        i.putExtra(COMPLEX_ID, -1);
        a.startActivity(i);
        a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    public static void EditComplex(Activity a, int pid, int cid) {
        Intent i = new Intent(a, SortTrainActivity.class);
        i.putExtra(PROFRAM_ID, pid);
        i.putExtra(COMPLEX_ID, cid);
        a.startActivity(i);
        a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_train);
        ButterKnife.bind(this);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_cancel);
        }
        // SET_WORKOUT wins over program extras: the workout settings come from extras, edit stays
        // false, and the button launches the workout instead of saving.
        if (getIntent().hasExtra(SET_WORKOUT)) {
            title = getString(R.string.lsExercises);
            mt = new MTrain(this,
                    getIntent().getExtras().getInt("complexid"),
                    Utils.getListFromString(getIntent().getExtras().getString("lact")),
                    getIntent().getExtras().getInt("resttime"),
                    getIntent().getExtras().getInt("perioddo"),
                    getIntent().getExtras().getInt("getrtime"),
                    getIntent().getExtras().getInt("circles"), false);
            astButton.setVisibility(View.VISIBLE);
        } else if (getIntent().hasExtra(PROFRAM_ID)) {
            astButton.setText(R.string.save);
            ads = new Ads(this);
            edit = true;
            // A new complex opens with the full exercise list shown, while an existing one opens
            // showing only its own exercises.
            visible = getIntent().getExtras().getInt(COMPLEX_ID) == -1;
            ct = new ComplexTrain(this, getIntent().getExtras().getInt(COMPLEX_ID));
            if (getIntent().getExtras().getInt(COMPLEX_ID) == -1) {
                title = getString(R.string.lvpAddNew);
                astButton.setVisibility(View.GONE);
                isVisibleEye = false;
                // New complexes take their work, rest and ready times from the user's saved custom
                // settings.
                ct.trest = MSettings.getCustomRestTime(this);
                ct.tdo = MSettings.getCustomWorkTime(this);
                ct.tready = MSettings.getCustomReadyTime(this);
                invalidateOptionsMenu();
            } else {
                title = ct.getShortName();
                astButton.setVisibility(View.VISIBLE);
            }
            // Built with id -1 and one circle from the complex's own times; here it holds the
            // exercise list and supplies the times for the title duration.
            mt = new MTrain(this, -1, Utils.getListFromString(ct.line), ct.trest, ct.tdo, ct.tready, 1, false);


        }
        // Must exist before updateUI, which passes it into each new adapter; the size argument is
        // ignored and the selection is read from the adapter itself.
        clickResult = new ClickResult() {
            @Override
            public void click(int size) {
                if (adapter != null) {
                    astButton.setVisibility(adapter.selectedExercises.size() == 0 ? View.GONE : View.VISIBLE);
                    isVisibleEye = adapter.selectedExercises.size() > 0;
                    invalidateOptionsMenu();
                    setTitleIfCreated();
                }
            }
        };
        astButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTraining();
            }
        });
        updateUI(visible);
        setTitleIfCreated();
    }

    /**
     * Shows title, count and total time only while something is selected: with a title of Abs and
     * 3 selected exercises the format gives Abs (3/ followed by the formatted duration). With no
     * selection the plain title shows and the button is hidden.
     */
    void setTitleIfCreated() {
        if (adapter != null && adapter.selectedExercises != null && mt != null && adapter.selectedExercises.size() != 0) {
            int duration = MTrain.getTrainTime(this, adapter.selectedExercises, mt.periodDo, mt.restTime, mt.getRearyTime, mt.circles);
            setTitle(String.format(Locale.US, "%s (%d/%s)", title, adapter.selectedExercises.size(), Utils.getTimeWrite(duration)));
            astButton.setVisibility(adapter.selectedExercises.size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            setTitle(title);
            astButton.setVisibility(View.GONE);
        }
    }

    public void updateUI(Boolean showAll) {
        // If nothing would be listed because there are no exercises and the show-more item is
        // hidden, the full list is forced on so the user has something to pick from.
        if (mt.lAct.size() == 0 && !isVisibleEye) {
            isVisibleEye = true;
            visible = true;
            showAll = true;
            invalidateOptionsMenu();
        }
        // Current exercises come first, followed, when showAll is set, by the extra ids from
        // ComplexAdd.uppendList.
        ArrayList<Integer> resultList = new ArrayList<>(mt.lAct);
        if (showAll) {
            resultList.addAll(ComplexAdd.uppendList(mt.lAct));
        }
        // A fresh adapter is built on every call and gets its own copy of the current ids plus the
        // program and complex ids, or -1 when absent.
        adapter = new SortListAdapter(this, resultList, clickResult, new ArrayList<>(mt.lAct),
                getIntent().hasExtra(PROFRAM_ID) ? getIntent().getExtras().getInt(PROFRAM_ID) : -1,
                getIntent().hasExtra(COMPLEX_ID) ? getIntent().getExtras().getInt(COMPLEX_ID) : -1);
        // The same list goes to astList, whose mCheeseList is later read back to get the on-screen
        // order.
        astList.setCheeseList(resultList);
        astList.setAdapter(adapter);
        astList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after onCreateOptionsMenu and on each invalidateOptionsMenu, so the show-more item
        // is visible only in edit mode while isVisibleEye is set.
        menu.findItem(R.id.menu_view_more).setVisible(edit && isVisibleEye);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sort_train, menu);
        menu.findItem(R.id.menu_view_more).setVisible(edit);
        menu.findItem(R.id.menu_view_more).setIcon(!visible ? R.drawable.ic_action_eye : R.drawable.ic_action_eyeno);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.menu_sort_settings_sort) {
            // Sorting needs a selection; ComplexSort's result replaces the exercise list and the
            // screen is rebuilt with the current show-more state.
            if (adapter.selectedExercises.size() > 0) {
                ComplexSort cs = new ComplexSort(this, adapter.selectedExercises);
                mt.lAct.clear();
                mt.lAct.addAll(cs.getResult());
                updateUI(visible);
            }
            return true;
        }
        if (id == R.id.menu_view_more) {
            // Before toggling, the selected ids are stored in on-screen order so the rebuilt list
            // starts from them; unselected ids are dropped from mt.lAct.
            mt.lAct.clear();
            for (Integer v : astList.mCheeseList) {
                if (adapter.selectedExercises.contains(v))
                    mt.lAct.add(v);
            }
            visible = !visible;
            updateUI(visible);
            item.setIcon(!visible ? R.drawable.ic_action_eye : R.drawable.ic_action_eyeno);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void startTraining() {
        // Order follows the screen, not the order of selection: if the list shows 7, 3, 9 and 9
        // and 7 are selected, lAct becomes 7, 9.
        mt.lAct.clear();
        for (Integer v : astList.mCheeseList) {
            if (adapter.selectedExercises.contains(v))
                mt.lAct.add(v);
        }
        if (mt.lAct.size() > 0) {
            if (!edit) {
                startActivity(mt.initWorkout());
                overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
                finish();
            } else {
                // The fourth value stays 1 in both branches and reaches the dialog unchanged; the
                // first three are replaced by the complex's times or the saved custom times.
                int[] times = new int[]{10, 5, 5, 1}; //do, ready, rest, el
                if (ct != null) {
                    times[0] = ct.tdo;
                    times[1] = ct.tready;
                    times[2] = ct.trest;
                } else {
                    times[0] = MSettings.getCustomWorkTime(this);
                    times[1] = MSettings.getCustomReadyTime(this);
                    times[2] = MSettings.getCustomRestTime(this);
                }
                new DialogSetWorkoutTime(this, mt.lAct, title, times, new DialogSetWorkoutTime.DialogSetWorkoutTimeResult() {
                    @Override
                    public void result(int el[]) {
                        // Saves under the complex id from the intent, -1 for a new complex, with
                        // the selected ids written out with a space separator and the values the
                        // dialog returns.
                        ComplexAdd.editActivityStr(SortTrainActivity.this,
                                getIntent().hasExtra(COMPLEX_ID) ? getIntent().getExtras().getInt(COMPLEX_ID) : -1,
                                getIntent().getExtras().getInt(PROFRAM_ID),
                                Utils.getStringFromList(mt.lAct, " "), el);
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void finish() {
        // Only the edit flow shows an ad and plays the backward slide here; the workout flow keeps
        // the forward transition startTraining sets just before finishing.
        if (edit && ads != null) {
            ads.showBigBannerAlways(5);
        }
        super.finish();
        if (edit) overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) adapter.clean();
    }

    /**
     * Callback the adapter uses to report a change in selection; this activity's implementation
     * reads the adapter's state rather than the argument.
     */
    public interface ClickResult {
        void click(int size);
    }
}

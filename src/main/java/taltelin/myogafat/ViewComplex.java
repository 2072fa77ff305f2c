/*
 * Shows one workout program, chosen by the CID intent extra, as a grid of its workouts. Around the
 * grid it shows a progress bar, a preview of the active workout's exercises, and a placeholder
 * when the program has no workouts. onCreate opens a readable database that stays open until
 * onDestroy. Each onStart rebuilds the Complex from the extra and redraws the views through
 * updateUI, and onStop saves it back. setList loads the workouts into a cursor for the grid
 * adapter. Taps on the grid open a workout dialog, or act on an extra row with _id -1, with Money
 * checks gating locked entries.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import taltelin.myogafat.classes.Ads;
import taltelin.myogafat.classes.ComplexAdd;
import taltelin.myogafat.classes.ComplexTrain;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.ShowSpinner2;
import taltelin.myogafat.classes.program.Complex;
import taltelin.myogafat.classes.program.DialogViewProgram;
import taltelin.myogafat.classes.program.DialogViewTrain;
import taltelin.myogafat.classes.program.ProgramAdapter;
import taltelin.myogafat.classes.training.DialogSetTrain;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.Utils;
import taltelin.myogafat.helpers.ratedialog.ReviewAction;

public class ViewComplex extends AppCompatActivity {

    @BindView(R.id.avcGrid)
    GridView avcGrid;
    @BindView(R.id.avcParent)
    LinearLayout avcParent;
    @BindView(R.id.vcNoTrain)
    LinearLayout vcNoTrain;
    @BindView(R.id.avcProgress)
    TextView avcProgress;
    @BindView(R.id.avcDays)
    TextView avcDays;
    @BindView(R.id.avcProgressBar)
    ProgressBar avcProgressBar;
    @BindView(R.id.avcTopBar)
    LinearLayout avcTopBar;
    @BindView(R.id.avcNew)
    Button avcNew;
    @BindView(R.id.vcViewActivitysL)
    CardView vcViewActivitysL;
    @BindView(R.id.avcExercises)
    RecyclerView avcExercises;
    Complex complex;
    PDBHelper helper = null;
    SQLiteDatabase sqlDB = null;
    Cursor cursor = null;
    ProgramAdapter programAdapter;
    Activity activity;
    boolean hasPro;
    boolean hasNextProgram = false;
    Ads ads;
    Boolean onlyonce;

    /**
     * Callers must use this, or set CID themselves, because the screen has nothing to show without
     * that extra.
     */
    public static void Start(Activity activity, int cid){
        Intent intent = new Intent(activity, ViewComplex.class);
        intent.putExtra("CID", cid);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced by the one LocaleHelper.onAttach returns before the
        // activity reads any resources.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_complex);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        activity = this;
        if (!getIntent().hasExtra("CID")) finish();
        onlyonce = true;

        ads = new Ads(this);
        hasPro = Money.isProEnabled(this);
        helper = new PDBHelper(this);
        // This connection is reused by every setList query and closed in clearData, so the Cursor
        // fields must not outlive onDestroy.
        sqlDB = helper.getReadableDatabase();
        Money.canShowProDialog(this, true);
        ReviewAction.Companion.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_CREATED);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilding here rather than in onCreate reloads the program each time the activity
        // becomes visible again, so edits made in SortTrainActivity or a finished workout appear.
        updateUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stores the Complex, whose activeTrain a grid tap may have changed since onStart.
        complex.saveData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearData();
    }

    /**
     * Closes cursor, database and helper in that order; any exception is swallowed so destruction
     * always completes.
     */
    private void clearData(){
        try {
            if (cursor != null) cursor.close();
            sqlDB.close();
            helper.close();
        }catch(Exception e){}
    }


    private void setTopView(){
        avcProgressBar.setMax(complex.trainCnt); avcProgressBar.setProgress(complex.trainCntDone);
        avcDays.setText(String.valueOf(complex.trainCnt));
        // The divisor falls back to 1 when trainCnt is 0. For example, 3 of 12 done gives 300/12 =
        // 25 and shows "25%", and 1 of 3 gives 33.33 and shows "33%". Locale.US keeps the digits
        // and separator fixed whatever the app locale is.
        avcProgress.setText(String.format(Locale.US, "%.0f%%", (((float)complex.trainCntDone*100)/(complex.trainCnt != 0 ? complex.trainCnt : 1))));
    }
    private void updateUI() {
        //refresh data: train uses and complex trains uses
        complex = new Complex(activity, getIntent().getExtras().getInt("CID"));
        // Only programs 1 and 2 have a following program. For them the grid's extra row opens
        // program cid + 1 instead of adding a workout.
        hasNextProgram = complex.cid == 1 || complex.cid == 2;
        setTitle(complex.name);
        // With zero workouts only the placeholder is visible, and the grid, preview and top bar
        // are neither filled nor shown.
        hideAllBlocks(complex.trainCnt == 0);
        if (complex.trainCnt > 0) {
            setTrainIMG();
            setList();
            setTopView();
        }
    }

    /**
     * hide = true shows only vcNoTrain; false hides it and shows the list card, grid, top bar and
     * progress bar.
     */
    void hideAllBlocks(boolean hide){
        vcNoTrain.setVisibility(hide ? View.VISIBLE : View.GONE);
        vcViewActivitysL.setVisibility(hide ? View.GONE : View.VISIBLE);
        avcGrid.setVisibility(hide ? View.GONE : View.VISIBLE);
        avcTopBar.setVisibility(hide ? View.GONE : View.VISIBLE);
        avcProgressBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    private void setList(){
        // The previous cursor is closed only after the grid has its new adapter, so the grid never
        // holds a closed cursor.
        Cursor oldCursor = cursor;
        // The UNION adds one sentinel row with _id -1 and level 999, only for user-created
        // programs or programs with a next program. Ordering by level then cday puts it after any
        // workout whose level is below 999.
        cursor = sqlDB.rawQuery("select _id, cday, hard, level, trest, tready, tdo, mdate, payed, act_ids from tcomplextrain " +
                "where ccid = " + complex.cid + " " +
                (((!complex.isCreated) && (!hasNextProgram)) ? "" : "UNION select -1,-1,-1,999,-1,-1,-1,'',0,'' from tcomplextrain where _id = 1 ") +
                "order by level, cday ", null);
        programAdapter = new ProgramAdapter(this, cursor, complex.cid, complex.activeTrain);
        avcGrid.setAdapter(programAdapter);
        if (oldCursor != null) oldCursor.close();
        avcGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, final int position, long id) {
                // The adapter item is the shared cursor moved to the tapped position, so every
                // column read below comes from that row.
                Cursor c = (Cursor) (avcGrid.getItemAtPosition(position));
                final int workId = c.getInt(c.getColumnIndex("_id"));
                // A real workout that Money reports as locked for this user only shows the pro
                // dialog.
                if (workId != -1 && !Money.isWorkoutOpened(hasPro, complex.cid, workId)){
                    Money.showProDialogue(ViewComplex.this);
                    return;
                }
                // The sentinel row opens the next program for pro users of programs 1 and 2, shows
                // the pro dialog to other users of those programs, and otherwise starts adding a
                // workout.
                if (workId == -1){
                    if (hasNextProgram) {
                        if (hasPro) {
                            nextProgramClick();
                        }
                        else{
                            Money.showProDialogue(ViewComplex.this);
                        }

                    }
                    else {
                        addNewWorkout();
                    }
                    return;
                }
                // The tapped workout becomes active. The dialog gets its 1-based grid position,
                // its act_ids string, and the tdo, tready and trest values in that order.
                complex.activeTrain = workId;
                DialogViewTrain.init(ViewComplex.this, complex.cid, complex.activeTrain, position + 1,
                                c.getString(c.getColumnIndex("act_ids")),
                                new int[]{ c.getInt(c.getColumnIndex("tdo")), c.getInt(c.getColumnIndex("tready")), c.getInt(c.getColumnIndex("trest")) },
                                new DialogViewTrain.DialogViewTrainAction() {
                                    @Override
                                    public void start(int workId) {
                                        startWorkout(workId);
                                    }

                                    @Override
                                    public void edit(int workId) {
                                        editWorkout(workId);
                                    }

                                    @Override
                                    public void update() {
                                        updateUI();
                                    }
                                });
                // Saving and refreshing now updates the preview and the grid highlight at once,
                // without waiting for onStop and onStart.
                complex.saveData();
                setTrainIMG();
                updateList();
            }
        });
        // A long press on a real workout opens its editor, allowed for user-created programs or
        // pro users. Returning false on the sentinel row leaves the event unconsumed.
        avcGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor c = (Cursor) (parent.getItemAtPosition(position));
                if (c.getInt(c.getColumnIndex("_id")) == -1) return false;
                //Кастомные тренировки редактируем всегда
                //Стандартные как про
                if (complex.isCreated || Money.isProEnabled(ViewComplex.this)){
                    SortTrainActivity.EditComplex(activity, complex.cid, c.getInt(c.getColumnIndex("_id")));
                }
                else{
                    Utils.toast(ViewComplex.this, getString(R.string.avcWorkoutEditPro));
                    Money.showProDialogue(ViewComplex.this);
                }
                return true;
            }
        });
    }

    /**
     * Shows the info dialog for the next program id; accepting it closes this screen.
     */
    void nextProgramClick(){
        new DialogViewProgram(this, new DialogViewProgram.DialogViewProgramI(){
            @Override public void start() { ViewComplex.this.finish(); }
        }, complex.cid + 1, false, true, false);
    }

    /**
     * Only the active id changes, so the current cursor is kept and the adapter just redraws to
     * move the highlight.
     */
    private void updateList(){
        programAdapter.setComplexActiveTrain(complex.activeTrain);
        programAdapter.notifyDataSetChanged();
        avcGrid.invalidate();
    }
    private void setTrainIMG(){
        // Loads the active workout so the preview list shows its exercises, its trest, tready and
        // tdo values, and its name.
        ComplexTrain complexTrain = new ComplexTrain(activity, complex.activeTrain);
        ShowSpinner2.show(this, complexTrain.lAct, avcExercises, complexTrain.trest, complexTrain.tready, complexTrain.tdo, complexTrain.getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vcomplex, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.menu_vc_info) {
            // Shows the current program's info dialog, whose start callback does nothing here.
            new DialogViewProgram(this, new DialogViewProgram.DialogViewProgramI() {
                @Override
                public void start() {
                }
            }, complex.cid, true, false, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void addNewWorkout(){
        // Programs 1 and 2 always go to Money2. Other programs open the add-workout editor only
        // when a valid cid passes ComplexAdd.checkProOk2, and otherwise also go to Money2.
        if (hasNextProgram) Money2.Companion.start(this);
        else {
            if (complex != null && complex.cid != -1 && ComplexAdd.checkProOk2(this, complex.cid)) {
                SortTrainActivity.AddComplex(this, complex.cid);
            } else {
                Money2.Companion.start(this);
            }
        }
    }

    @Override
    public void finish() {
        // Every close passes through here, including the home button and the missing-extra case:
        // it calls showBigBannerAlways(6) and plays the reverse slide animation.
        ads.showBigBannerAlways(6);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
    @OnClick(R.id.avcNew)
    public void onViewClicked() {
        addNewWorkout();
    }

    /**
     * Targets of the DialogViewTrain edit and start callbacks set up in setList.
     */
    void editWorkout(int workId){
        SortTrainActivity.EditComplex(this, complex.cid, workId);
    }

    void startWorkout(int workId){
        DialogSetTrain.startProgramWorkout(this, workId);
    }
}

/*
 * Shows a list of question titles read from the questionTitle array, each expanding on tap to show
 * its answer from questionText at the same index. The expanded positions live in the adapter's
 * expanded list, which both the click handler and getView read, so a row's open state survives
 * scrolling. The last title does not expand; it opens a feedback dialog through PreRate instead.
 * The screen opens and closes with horizontal slide transitions, and its resources come from the
 * context that LocaleHelper.onAttach returns.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.helpers.ratedialog.PreRate;

public class Questions extends AppCompatActivity {
    @BindView(R.id.fQuestions)
    ListView fQuestions;

    /**
     * Applied before super, so every resource read in this activity, including both string arrays,
     * goes through the returned context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public static void Start(Activity activity) {
        Intent i = new Intent(activity, Questions.class);
        activity.startActivity(i);
        // finish(), also reached by back, plays the reverse of this slide.
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);
        // The Up arrow is shown only when an action bar exists; onOptionsItemSelected handles it.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.qquestions);
        fQuestions.setAdapter(new CustomAdapter(this));
        // Example: with five titles, position 4 opens the feedback dialog and positions 0 to 3
        // toggle their answer.
        fQuestions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the last item opens the feedback dialog
                if (position == getResources().getStringArray(R.array.questionTitle).length-1)
                    PreRate.init(Questions.this, false).setDialogText(getString(R.string.questTitle), getString(R.string.questMess)).showFeedbackDialog();
                else {
                    // Expanded state is kept per position in the adapter, so recycled row
                    // views do not carry it over.
                    CustomAdapter adapter = (CustomAdapter) parent.getAdapter();
                    TextView listQuestionText = view.findViewById(R.id.listQuestionText);
                    if (adapter.expanded.contains(position)) {
                        // Integer.valueOf makes this remove the value position; remove(int) would
                        // remove by list index instead.
                        adapter.expanded.remove(Integer.valueOf(position));
                        animationHide(listQuestionText);
                    } else {
                        adapter.expanded.add(position);
                        animationShow(listQuestionText);
                    }
                }
            }
        });
    }

    /**
     * The text is made visible first so the fade can be seen; alpha follows interpolatedTime from
     * 0 to 1 over 300 ms, and requestLayout on each frame lets the list re-measure the row.
     */
    void animationShow(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame pins alpha to exactly 1.
                if (interpolatedTime == 1) {
                    view.setAlpha(1);
                } else {
                    view.setAlpha(interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(300);
        view.startAnimation(a);
    }

    /**
     * Mirror of animationShow: alpha falls as 1 - interpolatedTime, and only the final frame sets
     * GONE, so the row keeps its height until the fade ends and then collapses.
     */
    void animationHide(final View view) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setAlpha(0);
                    view.setVisibility(View.GONE);
                } else {
                    view.setAlpha(1 - interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(300);
        view.startAnimation(a);
    }

    private class CustomAdapter extends BaseAdapter {
        private Context mContext;

        /**
         * questions just holds 0 to n-1 for the n titles; only its size is used, as the row count.
         */
        public CustomAdapter(Context context) {
            for (int i = 0; i < context.getResources().getStringArray(R.array.questionTitle).length; i++)
                questions.add(i);
            mContext = context;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int pos) {
            return null;
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        private ArrayList<Integer> questions = new ArrayList<>();

        private ArrayList<Integer> expanded = new ArrayList<>();


        @Override
        public View getView(int index, View view, ViewGroup parent) {
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.list_question, null);
            }
            TextView listQuestionTitle = (TextView) view.findViewById(R.id.listQuestionTitle);
            // Titles and answers are looked up by the same index, so questionText needs at least
            // as many entries as questionTitle.
            listQuestionTitle.setText(mContext.getResources().getStringArray(R.array.questionTitle)[index]);
            TextView listQuestionText = (TextView) view.findViewById(R.id.listQuestionText);
            listQuestionText.setText(mContext.getResources().getStringArray(R.array.questionText)[index]);
            // A recycled view may be mid-fade for another position; clearing the animation and
            // resetting alpha before setting visibility from expanded keeps that fade from landing
            // on this row.
            listQuestionText.clearAnimation();
            listQuestionText.setAlpha(1);
            listQuestionText.setVisibility(expanded.contains(index) ? View.VISIBLE : View.GONE);
            return view;
        }
    }

    /**
     * No items are added; returning true only lets the empty menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the Up arrow; finishing here plays the closing slide set in
            // finish().
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Back also closes through here, so Up and back animate alike.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
}

package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

import taltelin.myogafat.classes.ComplexInfo;
import taltelin.myogafat.classes.DialogSetTrain;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.mAData;
import taltelin.myogafat.helpers.AnimateHelper;
import taltelin.myogafat.helpers.Utils;

/** Component for free exercise setup */
public class ExercisesSelect extends AppCompatActivity {

    /* attachBaseContext function
     * @param Context newBase - base class for locale */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced before anything else uses it, so resources resolve through
        // the context LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @BindView(R.id.stList1) ListView listView;
    @BindView(R.id.stExer1) Button stExer;
    /**
     * This holds the ids of the ticked exercises in tick order; it is the list handed to
     * startCustomWorkout.
     */
    ArrayList<Integer> listAct = new ArrayList<>();
    /**
     * This records whether the start button and counter are shown, so expand and collapse run only
     * when the state changes.
     */
    boolean isVisible = false;
    /**
     * List positions map to exercise ids through this copy of mAData.sortedExercises; the adapter
     * and the click handler both index it.
     */
    ArrayList<Integer> exercises = new ArrayList<>(Arrays.asList(mAData.sortedExercises));
    @BindView(R.id.stExerNum1) TextView stExerNum;
    boolean hasPro;
    /* Start Activity function
     * @param Activity activity - current activity */
    public static void Start(Activity activity){
        activity.startActivity(new Intent(activity, ExercisesSelect.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    /* function for selecting exercises. List of exercises
     * @param Bundle savedInstanceState - last state
     * Function will be: bind android variables; fill list of exercises using constructor*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises_select);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.esLabel);
        // Both controls start hidden to match isVisible being false; setProgress expands them on
        // the first tick.
        stExer.setVisibility(View.GONE);
        stExerNum.setVisibility(View.GONE);
        // Pro status is read once here. Lock state in the list does not change until the activity
        // is created again.
        hasPro = Money.isProEnabled(this);
        fillList();
        Money.canShowProDialog(this, true);
    }
    /* function for filling the list of exercises
     * Function will be: set data adapter; check clicking on list items; set start button state;  */
    private void fillList(){
        listView.setAdapter(new CustomAdapter(this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Locked rows open Money2 instead of the exercise view.
                if (hasPro || !mAData.isPayed(exercises.get(position))) {
                    // This passes the list position, not the exercise id, so the swipe view must
                    // use the same ordering.
                    SwipeViewOfExercises.StartViewAll(ExercisesSelect.this, position);
                } else Money2.Companion.start(ExercisesSelect.this);
            }
        });
        setProgress();
    }

    /* function for showing or hiding the start button and the count of selected exercises */
    void setProgress(){
        // An empty selection hides the controls; they collapse only if they were shown.
        if (listAct == null || listAct.size() == 0) {
            if (isVisible) {
                AnimateHelper.collapse(stExer);
                AnimateHelper.collapse(stExerNum);
            }
            isVisible = false;
        } else {
            if (!isVisible){
                AnimateHelper.expand(stExer);
                AnimateHelper.expand(stExerNum);
            }
            isVisible = true;
            // For example, with 3 ticked exercises the text is the stExerNum string followed by ":
            // 3". Locale.US keeps the digits ASCII.
            stExerNum.setText(String.format(Locale.US,"%s: %d", getString(R.string.stExerNum), listAct.size()));
        }
    }
    /* start training function  */
    private void startTrain(){
        // With nothing ticked, this shows a toast and starts nothing.
        if (listAct.isEmpty()){
            Utils.toast(this, getString(R.string.st_toast_selectactivitys));
            return;
        }
        DialogSetTrain.startCustomWorkout(this, listAct);
    }

    /* Click icons
     * @param MenuItem item - selects menu item*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* Finish function */
    @Override
    public void finish(){
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
    /* Back button press*/
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
    /* Create options menu; no items
     * @param Menu menu - this is a Menu
     * @return - for using button value*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /* Class for custom adaptation of lists */
    private class CustomAdapter extends BaseAdapter{
        private Context mContext;
        LayoutInflater inflater;
        ColorMatrixColorFilter filter;

        /** new CustomAdapter constructor
        * @param Context context - context of this activity
        * Function will be: define context; initialize inflater; initialize grayscale color filter for locked images*/
        CustomAdapter(Context context) {
            mContext = context;
            // The cast requires an Activity context; the only caller passes this activity.
            inflater = ((Activity) mContext).getLayoutInflater();
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 gives a grayscale filter for locked icons.
            matrix.setSaturation(0);
            filter = new ColorMatrixColorFilter(matrix);
        }
        /* Return size of list of activity*/
        @Override
        public int getCount() { return exercises.size(); }
        /* Return null*/
        @Override
        public Object getItem(int position) { return null; }
        /* Return position as id*/
        @Override
        public long getItemId(int position) { return position; }

        /**
         * Function for getting view of a list item
        * @param int position - this is a position of selected List box
        * @param View convertView - view of List box
        * @param ViewGroup parent - list of class View_group for example LayoutView etc*/
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderExercises holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_of_activitys, parent, false);
                holder = getViewHolder(convertView);
            } else holder = (ViewHolderExercises) convertView.getTag();

            final int exerciseID = exercises.get(position);

            holder.loaName.setText(mAData.getName(mContext,exerciseID));
            holder.loaHard.setImageResource(ComplexInfo.getHardById(mAData.getMHard(exerciseID)));

            // Each property set in this branch is reset in the other, because a recycled row may
            // still carry the opposite state.
            if (mAData.isPayed(exerciseID) && !hasPro){
                holder.loaChb.setImageResource(R.drawable.exercise_locked);
                holder.loaChb.setAlpha(.5f);
                holder.loaIcon.setAlpha(.2f);
                holder.loaHard.setAlpha(.5f);
                holder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.hint));
                holder.loaChb.setSelected(false);
                // Tag -1 and a removed listener mean a locked row can never be added to listAct.
                holder.loaChb.setTag(-1);
                holder.loaChb.setOnClickListener(null);
                holder.loaIcon.setColorFilter(filter);
                // This applies a blur of radius 14 with sampling 1 on top of the grayscale filter.
                Glide.with(mContext).load(mAData.getIcon(exerciseID)).apply(RequestOptions.bitmapTransform(new BlurTransformation(14, 1))).into(holder.loaIcon);
            } else {
                Glide.with(mContext).load(mAData.getIcon(exerciseID)).into(holder.loaIcon);
                holder.loaChb.setImageResource(R.drawable.checkmarkmine);
                holder.loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body2));
                holder.loaIcon.setAlpha(1f);
                holder.loaChb.setAlpha(1f);
                holder.loaIcon.clearColorFilter();
                holder.loaHard.setAlpha(1f);
                // The selected state is rebuilt from listAct, not taken from the recycled view.
                holder.loaChb.setSelected(listAct.contains(exerciseID));
                // The tag holds the exercise id that the click handler adds or removes.
                holder.loaChb.setTag(exerciseID);
                final ViewHolderExercises vh = holder;
                holder.loaChb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The state is flipped first, and the new state then decides between add
                        // and remove.
                        vh.loaChb.setSelected(!vh.loaChb.isSelected());
                        if (vh.loaChb.isSelected())
                            listAct.add((Integer) vh.loaChb.getTag());
                        else
                            listAct.remove((Integer) vh.loaChb.getTag());
                        // The counter and button visibility are refreshed after every change.
                        setProgress();
                    }
                });
            }
            return convertView;
        }

        /* Get elements from List view*/
        private ViewHolderExercises getViewHolder(View convertView) {
            ViewHolderExercises holder = new ViewHolderExercises();
            holder.loaName = (TextView) convertView.findViewById(R.id.loaName);
            holder.loaIcon = (ImageView) convertView.findViewById(R.id.loaIcon);
            holder.loaChb = (ImageView) convertView.findViewById(R.id.loaChb);
            holder.loaHard = (ImageView) convertView.findViewById(R.id.loaHard);
            // The holder is stored in the tag so the row can be reused when recycled.
            convertView.setTag(holder);
            return holder;
        }
    }

    /* Holder for list item views */
    static class ViewHolderExercises {
        TextView loaName;
        ImageView loaIcon;
        ImageView loaChb;
        ImageView loaHard;
    }

    /**
     * The start button tries to begin a workout with the ticked exercises.
     */
    @OnClick(R.id.stExer1)
    public void onViewClicked() {
        startTrain();
    }
}

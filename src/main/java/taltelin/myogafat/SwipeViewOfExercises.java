/*
 * Pages through exercise descriptions with horizontal swipes, one ExerciseViewer fragment per
 * exercise id. Callers open it either with a given list of ids and a title, or in a view-all mode
 * that lists every sorted exercise, limited to the free set unless the pro option is enabled.
 * onCreate builds exercisesList, the pager adapter reads its size and maps each page position to
 * an id, and leaving the screen shows an ad before finishing.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;

import taltelin.myogafat.classes.Ads;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.helpers.Utils;

public class SwipeViewOfExercises extends AppCompatActivity {
    /**
     * Keys for the intent extras; EXERCISE_SELECTION carries a page position within the list, not
     * an exercise id.
     */
    private static final String EXERCISES_LIST = "el0009";
    private static final String EXERCISE_SELECTION = "el00091";
    private static final String TITLE = "el0009111";
    private static final String VIEW_ALL = "VIEW_ALL";
    @BindView(R.id.svPager)
    ViewPager pager;
    int numSliders = ExerciseData.EXERCISES_COUNT;
    int activeSlider = 0;
    Ads ads;
    ArrayList<Integer> exercisesList;

    public static void Start(Activity a, String exercisesStr, int current, String title){
        Intent i = new Intent(a, SwipeViewOfExercises.class);
        i.putExtra(EXERCISES_LIST, exercisesStr);
        i.putExtra(EXERCISE_SELECTION, current);
        i.putExtra(TITLE, title);
        a.startActivity(i);
        a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    public static void StartViewAll(Activity a, int current){
        Intent i = new Intent(a, SwipeViewOfExercises.class);
        i.putExtra(EXERCISE_SELECTION, current);
        i.putExtra(VIEW_ALL, true);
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
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_swipe_view_of_exercises);
        ButterKnife.bind(this);
        ads = new Ads(this);
        if(getIntent().hasExtra(VIEW_ALL)){
            setTitle(getString(R.string.lsExercises));
            exercisesList = new ArrayList<>(Arrays.asList(Money.isProEnabled(this) ? new ExerciseData().getSortedExercises() : new ExerciseData().getSortedExercisesFree()));
        }else {
            setTitle(getIntent().getExtras().getString(TITLE));
            exercisesList = Utils.getListFromString(getIntent().getExtras().getString(EXERCISES_LIST));
            // An empty list leaves nothing to page through, so the screen closes before the pager
            // is set up; ads already exists, as finish needs it.
            if (exercisesList.size() == 0) {
                finish();
                return;
            }
        }
        numSliders = exercisesList.size();
        activeSlider = getIntent().getExtras().getInt(EXERCISE_SELECTION);

        pager.setClipToPadding(false);
        pager.setPageMargin(12);
        Tabs t = new Tabs(getSupportFragmentManager());

        pager.setAdapter(t);

        // Position 0 is already the pager's default and out-of-range values are ignored: with five
        // exercises, a selection of 4 opens the last page while 5 leaves the first page showing.
        if(activeSlider>0 && activeSlider <= numSliders - 1)pager.setCurrentItem(activeSlider);
    }
    public class Tabs extends FragmentStatePagerAdapter {
        Tabs(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ExerciseViewer.init(getCurrentExerciseIdByPosition(position));
        }

        @Override
        public int getCount() {
            return numSliders;
        }

        /**
         * POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
         * change instead of reusing existing fragments.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return FragmentStatePagerAdapter.POSITION_NONE;
        }

        /**
         * Each page takes 94% of the pager width so the edge of the next page shows, separated by
         * the 12-pixel margin set in onCreate.
         */
        @Override
        public float getPageWidth(int position) {
            return(0.94f);
        }
    }
    private int getCurrentExerciseIdByPosition(int position){
        // An out-of-range position falls back to exercise id 1 rather than failing.
        if(position < 0 || position >= exercisesList.size()) return 1;
        else return exercisesList.get(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void finish() {
        ads.showBigBannerAlways(4);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
    /**
     * Returns true without inflating any items, so the bar shows an empty menu while the up button
     * still works through onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}

/*
 * A full-screen activity that pages through three setup fragments with an indicator and a single
 * next button. Start opens it plainly as the first-start flow, while Goals and SportType add a
 * boolean extra that turns it into an editing screen; SportType also opens on the last page. The
 * next button advances the pager and finishes on the last page. On a first start, finish saves any
 * current weight entered on page two and opens MainActivity; otherwise it just closes with a
 * reverse animation.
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
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rd.PageIndicatorView;

import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.Measure;
import taltelin.myogafat.db.PDBHelper;

public class Greetings extends AppCompatActivity {
    @BindView(R.id.agButtonNext)
    Button agButtonNext;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    /**
     * Intent extra keys; only their presence is checked, never their value.
     */
    private static final String goals = "goals";
    private static final String sportType = "sportType";

    public static void Start(Activity activity) {
        activity.startActivity(new Intent(activity, Greetings.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    public static void Goals(Activity activity) {
        Intent i = new Intent(activity, Greetings.class);
        i.putExtra(goals, true);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    public static void SportType(Activity activity) {
        Intent i = new Intent(activity, Greetings.class);
        i.putExtra(sportType, true);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }

    /**
     * The flag defaults to true when absent and is cleared by this check, so a call that does not
     * then show the screen still uses up the one true result.
     */
    public static boolean needShowGreetings(Activity activity) {
        boolean res = activity.getSharedPreferences("myprefs", Activity.MODE_PRIVATE)
                .getBoolean("needShowGreetingsNew", true);
        if (res) //mark greetings as shown so they appear only once
            activity.getSharedPreferences("myprefs", Activity.MODE_PRIVATE).edit()
                    .putBoolean("needShowGreetingsNew", false).apply();
        return res;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper before the activity uses it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Drives the indicator count, the adapter count and the bound in next, so all three stay in
     * step.
     */
    int numSliders = 3;
    public GreetData greetData;
    int activeSlider = 0;
    /**
     * Read by FirstStart2 to decide whether the current-weight row is shown.
     */
    boolean firstStart = true;
    /**
     * -1 means nothing entered; finish saves only values above zero.
     */
    float insertedCurrentweight = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_greetings);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        PDBHelper.update(this);

        pageIndicatorView.setCount(numSliders);
        pageIndicatorView.setSelection(0);

        // A first start means neither extra is present.
        firstStart = !getIntent().hasExtra(goals) && !getIntent().hasExtra(sportType);

        greetData = new GreetData(getSupportFragmentManager());
        pager.setAdapter(greetData);
        // Sport-type editing jumps straight to the last page, index 2, and labels the button save.
        if (getIntent().hasExtra(sportType)) {
            pageIndicatorView.setSelection(2);
            pager.setCurrentItem(2);
            activeSlider = 2;
            agButtonNext.setText(R.string.save);
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                activeSlider = i;
                pageIndicatorView.setSelection(activeSlider);
                agButtonNext.setText((activeSlider == 2) ? R.string.agButtonNextStart : R.string.agButtonNext);
                // In either editing mode the last page says save instead of the start label; Goals
                // mode still begins at page 0.
                if (activeSlider == 2 && (getIntent().hasExtra(goals) || getIntent().hasExtra(sportType)))
                    agButtonNext.setText(R.string.save);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void finish() {
        // Only the first-start flow saves the entered weight and launches MainActivity before
        // closing.
        if (!getIntent().hasExtra(goals) && !getIntent().hasExtra(sportType)) {
            if (insertedCurrentweight > 0){
                Measure m = new Measure(this);
                m.weight = insertedCurrentweight;
                m.save();
            }
            MainActivity.Companion.start(this);
            super.finish();
        }
        else {
            // Editing modes return to the caller with the reverse slide.
            super.finish();
            overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not step to the previous page; it ends the flow as finish does, including the
        // save and the MainActivity launch on a first start.
        finish();
    }

    /**
     * The three fragments are created once with the adapter, and getItem returns those same
     * instances; any position other than 0 or 1 gives the third.
     */
    public class GreetData extends FragmentStatePagerAdapter {
        Fragment f1 = FirstStart1.init();
        Fragment f2 = FirstStart2.init();
        Fragment f3 = FirstStart3.init();

        GreetData(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) return f1;
            if (position == 1) return f2;
            return f3;
        }

        @Override
        public int getCount() {
            return numSliders;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed when the adapter reports a
            // data change.
            return POSITION_NONE;
        }
    }

    /**
     * From page 1, next is 2 and below 3, so the pager moves on; from page 2, next is 3, so the
     * activity finishes.
     */
    public void next() {
        int next = pager.getCurrentItem() + 1;
        if (next < numSliders) pager.setCurrentItem(next);
        else finish();
    }

    @OnClick(R.id.agButtonNext)
    public void onViewClicked() {
        next();
    }
}

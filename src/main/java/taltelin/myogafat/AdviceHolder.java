/*
 * Shows the unlocked advice pages in a swipeable pager, followed by a final "view more" page, and
 * marks the newest advice when the new-advice flag is set. The page count and which page is marked
 * new both come from adviceOpen of the AdviceManager built in onCreate. hasNewAdvice is also read
 * once there, so the adapter must be set after both are assigned. Leaving the screen through
 * finish clears the stored new-advice flag, so the marker appears only on the first visit after
 * advice is added.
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
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import taltelin.myogafat.classes.AdviceManager;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.Money;

public class AdviceHolder extends AppCompatActivity {
    /**
     * Opens this screen from the given activity with a slide-in-from-right transition; finish
     * plays the mirror animation.
     */
    public static void Start(Activity activity) {
        activity.startActivity(new Intent(activity, AdviceHolder.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LocaleHelper so resources resolve in the locale it
        // returns.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @BindView(R.id.ahHolder)    ViewPager ahHolder;
    AdviceManager adviceManager;
    boolean hasNewAdvice = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_holder);
        ButterKnife.bind(this);
        setTitle(R.string.ahLabel);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adviceManager = new AdviceManager(this);
        hasNewAdvice = AdviceManager.hasNewAdvice(this);
        ahHolder.setClipToPadding(false);
        ahHolder.setPageMargin(4);
        ahHolder.setAdapter(new Tabs(getSupportFragmentManager()));
        // With new advice, jumps to the newest advice page: adviceOpen 5 gives item 4, the last
        // page before the view-more page at 5. adviceOpen 2 is handled separately and opens item
        // 0.
        if (hasNewAdvice) {
            if (adviceManager.adviceOpen == 2) {
                ahHolder.setCurrentItem(0);
            }else
                ahHolder.setCurrentItem(adviceManager.adviceOpen+1-2);
        }
        Money.canShowProDialog(this, true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void finish() {
        // Clearing the flag here, before super.finish, covers both the Up button and the default
        // back handling, which ends in finish.
        AdviceManager.setHasNewAdvice(this, false);
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    public class Tabs extends FragmentStatePagerAdapter {
        Tabs(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }
        @Override
        public Fragment getItem(int position) {
            // Position adviceOpen is the view-more page. With adviceOpen 30, getCount stops at 30,
            // so positions reach only 29 and this page never appears.
            if (position == (adviceManager.adviceOpen + 1 - 1)) {
                return AdviceViewMore.init();
            }
            // When adviceOpen is 2 and advice is new, every advice page, here positions 0 and 1,
            // is flagged new.
            if (adviceManager.adviceOpen == 2 && hasNewAdvice) {
                return AdviceView.init(position, true);
            }
            if (position == adviceManager.adviceOpen + 1 - 2 && hasNewAdvice) {
                return AdviceView.init(position, true);
            }
            return AdviceView.init(position, false);
        }
        @Override
        public int getCount() {
            // Gives adviceOpen advice pages (positions 0 to adviceOpen-1) plus one view-more page,
            // capped at 30 pages in total.
            if (adviceManager.adviceOpen == 30) return 30; else return (adviceManager.adviceOpen + 1);//for View More
        }
        @Override
        public float getPageWidth(int position) {
            return 1f;
        }
    }
}

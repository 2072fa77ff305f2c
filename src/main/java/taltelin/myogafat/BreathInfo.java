/*
 * Two-tab screen for breathing: the first tab shows information and the second its settings, each
 * page built by its fragment's init. onCreate binds the pager and tab layout and links them. It
 * then gives each tab a custom icon layout tinted from one color state list, so selected and
 * unselected tabs differ. Leaving the screen goes through finish, which calls Ads to show a large
 * banner and plays the slide-back animation.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import taltelin.myogafat.classes.Ads;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.Money;

public class BreathInfo extends AppCompatActivity {
    Tabs tabs; boolean firstStart;
    public static void Start(Activity activity) {
        activity.startActivity(new Intent(activity, BreathInfo.class));
        activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @BindView(R.id.mainPokVP)   ViewPager viewPager;
    @BindView(R.id.mainPokTabs)     TabLayout tabLayout;
    Ads ads;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(R.string.breathInfoLabel);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tabs = new Tabs(getSupportFragmentManager());
        viewPager.setAdapter(tabs);
        tabLayout.setupWithViewPager(viewPager);
        firstStart = true;
        ads = new Ads(this);
        //icons
        ColorStateList csl;
        // The theme-aware overload exists only from API 23; older devices use the deprecated
        // overload without a theme.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            csl = getResources().getColorStateList(R.color.tab_icon, getTheme());
        }  else csl = getResources().getColorStateList(R.color.tab_icon);
        // Tabs exist only after setupWithViewPager has built them from the adapter, so this step
        // must follow it; the null check covers a missing tab.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab!= null) {
            tab.setIcon(R.drawable.btab1);
            tab.setCustomView(R.layout.tab_icon);
            Drawable tabIcon = tab.getIcon();
            if(tabIcon != null) {
                // Wraps the icon so a tint list can be applied on every API level, then sets it
                // back so the tab shows the tinted copy.
                tabIcon = DrawableCompat.wrap(tabIcon);
                DrawableCompat.setTintList(tabIcon, csl);
                tab.setIcon(tabIcon);
            }
        }
        // Same setup as the first tab, using the second icon.
        tab = tabLayout.getTabAt(1);
        if (tab!= null) {
            tab.setIcon(R.drawable.btab2);
            tab.setCustomView(R.layout.tab_icon);
            Drawable tabIcon = tab.getIcon();
            if(tabIcon != null) {
                tabIcon = DrawableCompat.wrap(tabIcon);
                DrawableCompat.setTintList(tabIcon, csl);
                tab.setIcon(tabIcon);
            }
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
        // Runs before super.finish, so both the Up button and a back press, which by default ends
        // in finish, pass through the banner call.
        ads.showBigBannerAlways(3);
        super.finish();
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
            // Returning POSITION_NONE makes the pager rebuild both pages whenever the adapter
            // reports a change, instead of reusing them.
            return PagerAdapter.POSITION_NONE;
        }
        @Override
        public Fragment getItem(int position) {
            if (position == 0) return FBreathInfoInfo.init();
            return FBreathInfoSettings.init();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager applies these titles to the tabs, alongside the icons added in
            // onCreate.
            return getString(position == 0 ? R.string.breathInfoTab1 : R.string.breathInfoTab2);
        }
        @Override
        public int getCount() {
            return 2;
        }
    }
}

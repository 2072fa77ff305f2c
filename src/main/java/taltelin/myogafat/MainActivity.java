/*
 * Hosts the app's four main tabs and acts as the entry point for startup checks. onCreate builds
 * the pager, tab icons, notifications and ads, and clears the pro-dialog flag. Each onStart runs
 * startup dialogs or the review prompt, queues newly earned achievements, refreshes the menu and
 * checks Google Fit permission. Google Fit then runs as a chain: a permission check or request,
 * then sign-in, then GFitHelper.doAction once the sign-in result comes back OK.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import taltelin.myogafat.classes.Dialogs;
import taltelin.myogafat.classes.LocaleHelper;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.achievements.Ach;
import taltelin.myogafat.classes.achievements.AchVerifier;
import taltelin.myogafat.classes.achievements.AchViewer;
import taltelin.myogafat.classes.ads.AdsMain;
import taltelin.myogafat.classes.advice.AdviceManager;
import taltelin.myogafat.classes.gfit.GFit;
import taltelin.myogafat.classes.gfit.GFitConnections;
import taltelin.myogafat.classes.gfit.GFitHelper;
import taltelin.myogafat.classes.notif.AutoNotify;
import taltelin.myogafat.classes.notif.NorificationsSetter;
import taltelin.myogafat.db.PDBHelper;
import taltelin.myogafat.helpers.DialogExit;
import taltelin.myogafat.helpers.ratedialog.PreRate;
import taltelin.myogafat.helpers.ratedialog.ReviewAction;

public class MainActivity extends AppCompatActivity {

    public boolean needUpdateHomePage = false;
    public void updateHomePage() { needUpdateHomePage = true; }

    /**
     * Launches this activity with a plain explicit intent from the calling activity.
     */
    public static void Start(Activity activity) { activity.startActivity(new Intent(activity, MainActivity.class)); }
    AppBarLayout appBarLayout;
    AdsMain ads;
    ArrayList<Integer> achData;
    /**
     * The base context is wrapped before super sees it, so every resource lookup in this activity,
     * including the title and tab strings, uses the locale chosen through LocaleHelper.
     */
    @Override protected void attachBaseContext(Context base) { super.attachBaseContext(LocaleHelper.onAttach(base)); }
    /**
     * Controls whether the main_idea menu item is shown; onCreate replaces the default with the
     * ideaIsVisible resource.
     */
    private boolean isLanguageVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(getResources().getString(R.string.app_name));
        PDBHelper.update(this);
        PreRate.setAppFirstStartTime(this);

        appBarLayout = findViewById(R.id.appbar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The adapter must be set before setupWithViewPager, because the tabs are built from the
        // adapter's count and page titles.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        ads = new AdsMain(this);
        Money.prepareProTest(this);

        ColorStateList csl;
        // API 23 and later resolve the colour list against the activity theme; older levels use
        // the deprecated theme-less overload.
        if (Build.VERSION.SDK_INT >= 23)
            csl = getResources().getColorStateList(R.color.tab_icon, this.getTheme());
        else csl = getResources().getColorStateList(R.color.tab_icon);
        // One icon per tab, in page order; indexed by tab position, so it needs as many entries as
        // getCount returns.
        Integer res[] = {R.drawable.ic_yoga0, R.drawable.ic_mtab2, R.drawable.ic_mtab3, R.drawable.ic_mtab4};
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setIcon(res[i]);
                // The icon is read before the custom view is set, then wrapped and tinted so its
                // colour follows the tab_icon state list.
                Drawable icon = tab.getIcon();
                tab.setCustomView(R.layout.tab_icon);
                if (icon != null) DrawableCompat.setTintList(DrawableCompat.wrap(icon), csl);
            }
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  }
            // Re-expands the app bar without animation on every page switch, so a toolbar
            // collapsed by scrolling one page is not left hidden on the next.
            @Override public void onPageSelected(int position) { appBarLayout.setExpanded(true, false); }
            @Override public void onPageScrollStateChanged(int state) {  }
        });
        NorificationsSetter.updateAllNotifications(this);
        AutoNotify.setNotify(this);
        AdviceManager.openAdvice(this);
        isLanguageVisible = getResources().getBoolean(R.bool.ideaIsVisible);
        // Clears the pro-dialog flag on every create, before onStart asks Dialogs.showDialogs
        // whether the paywall may open.
        Money.canShowProDialog(this, false);
        PreRate.activityDeleted(this);
    }
    @Override protected void onStart() { super.onStart();
        // The review prompt runs only when showDialogs returns false, meaning the paywall was not
        // opened.
        if (!Dialogs.showDialogs(this)) ReviewAction.Companion.doReview(this);
        achData = AchVerifier.verifyGet(this); showCompletedAch();
        // Rebuilds the menu on each start, so the pro item and the advice icon reflect changes
        // made on other screens.
        invalidateOptionsMenu();
        gFitCheckPermissions();
    }

    @Override protected void onResume() { super.onResume();
        ads.checkConcentRequest();
    }
    /**
     * Shows queued achievements one at a time: the close callback drops the shown entry and
     * recurses. For example, [5, 9] shows 5, then 9, then stops on the empty list.
     */
    private void showCompletedAch() {
        if (achData != null && achData.size() > 0 && Ach.isAchievemnetsDialogEnabled(this))
            AchViewer.initMain(this, achData.get(0), "", () -> {
                // This is checked again because onStart may have replaced achData while the dialog
                // was open.
                if (achData!=null && achData.size() > 0) {
                    achData.remove(0);
                    showCompletedAch();
                }
            });
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) { getMenuInflater().inflate(R.menu.menu_main, menu);
        // The pro item is hidden once pro is enabled; the idea icon switches while unread advice
        // exists.
        menu.findItem(R.id.menu_pro).setVisible(!Money.isProEnabled(this));
        menu.findItem(R.id.main_idea).setIcon(AdviceManager.hasNewAdvice(this) ? R.drawable.ic_idea21 : R.drawable.ic_action_idea);
        menu.findItem(R.id.main_idea).setVisible(isLanguageVisible);
        return true; }

    @Override public boolean onOptionsItemSelected(MenuItem item) { int id = item.getItemId(); switch (id) {
        case R.id.action_settings: Settings.start(this); return true;
        case R.id.menu_pro: Money.start(this); return true;
        }
        // main_idea is handled after the switch; any id not matched here falls through to the
        // superclass.
        if (item.getItemId() == R.id.main_idea) { AdviceHolder.Start(this); return true; }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a position to the mainTabs string array; positions outside 0 to 4 return an empty
     * title.
     */
    private String getMTitle(int position) {return position >= 0 && position <= 4 ? getResources().getStringArray(R.array.mainTabs)[position] : ""; }
    ViewPager mViewPager;
    public SectionsPagerAdapter mSectionsPagerAdapter;
    TabLayout tabLayout;

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;
        /**
         * All four fragments are created once, here. With this behaviour flag, only the visible
         * page's fragment reaches the resumed state.
         */
        SectionsPagerAdapter(FragmentManager fm) { super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragments = new ArrayList<>();
            fragments.add(Home2.Companion.init());
            fragments.add(ProgramsView.Companion.init());
            fragments.add(AchievementsList.Companion.init());
            fragments.add(Statistics.Companion.init());
        }
        @Override public Fragment getItem(int position) {
            // An out-of-range position falls back to page 0 instead of throwing.
            return fragments.get(position < 0 || position >= fragments.size() ? 0 : position); }
        @Override public CharSequence getPageTitle(int position) {
            return getMTitle(position);
        }
        /**
         * Fixed at 4 to match the fragment list and the icon array.
         */
        @Override public int getCount() {  return 4; }
    }
@Override
public void onBackPressed() {
    // Back on any other tab returns to the first tab. On the first tab, the exit dialog finishes
    // the activity only when its callback receives true.
    if (mViewPager.getCurrentItem() > 0) mViewPager.setCurrentItem(0);
    else new DialogExit(this, v -> {if (v) super.onBackPressed();});
}

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the sign-in request code triggers the Google Fit action; every
        // non-OK result is just logged with its codes.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                // Google Fit sign-in request
                case 771:
                    GFitHelper.doAction(this);
                    Log.d("sosg", "GFit connection is ok2");
                    break;
            }
        else Log.d("sosg", "GFit connection error = " + requestCode + " " + resultCode);
    }

    /**
     * Starts Google Fit sign-in, but only while the user has Google Fit use turned on.
     */
    public void gFitCheckActions() {
        if (GFit.useGoogleFit(this)) {
            GFitConnections.fitSignIn(this);
        }
    }

    /**
     * When the permission is granted, sign-in follows immediately; otherwise the request's answer
     * arrives in onRequestPermissionsResult.
     */
    public void gFitCheckPermissions() {
        if (GFit.useGoogleFit(this)) {
            if (GFitConnections.isPermissionGranted(this)) {
                Log.d("sosg", "has main perm");
                gFitCheckActions();
            } else {
                Log.d("sosg", "need main perm");

                GFitConnections.requestRuntimePermissions(this);
            }
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("sosg", "GFit permission1");
        // Google Fit runtime permission request
        if (requestCode == 772) {
            // An empty result array, from an interrupted request, counts as a denial. A denial
            // switches Google Fit use off, so later starts stop asking. Only the first grant
            // result is checked.
            if (grantResults.length == 0) {
                Log.d("sosg", "GFit permission1 = no");
                GFit.setUseGoogleFit(this, false);
            } else {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("sosg", "GFit permission1 = ok");
                    gFitCheckActions();
                } else {
                    Log.d("sosg", "GFit permission1 = no2");
                    GFit.setUseGoogleFit(this, false);
                }
            }
        }
    }
}

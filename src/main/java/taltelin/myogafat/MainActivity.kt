/*
 * Hosts the app's bottom-navigation screens under one toolbar and runs startup work in onCreate:
 * database update, notification scheduling, ads, subscription status and the choice of first-run
 * info dialog. The navigation controller drives both the action bar and the bottom bar. Each
 * onStart checks achievements, shows every newly completed one in turn, and rebuilds the options
 * menu so the pro item and idea icon match current state. Fragments reach back through public
 * members: MainHomeFragment reads needUpdateHomePage and willShowInfoDialog, while the native-ad
 * callback and showBodyData reach into the nav host's current child fragment.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeAd
import com.appodeal.ads.NativeCallbacks

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.AdsMain
import taltelin.myogafat.classes.breathing.DialogBreathNew
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.notif.AutoNotify2
import taltelin.myogafat.classes.notif.NorificationsSetter
import taltelin.myogafat.classes.water.DialogWaterNew
import taltelin.myogafat.databinding.ActivityMainBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.DialogExit
import taltelin.myogafat.helpers.StartDialogsShower
import taltelin.myogafat.helpers.ratedialog.PreRate
import taltelin.myogafat.presentation.achievements.AchManager
import taltelin.myogafat.presentation.achievements.AchVerifier
import taltelin.myogafat.presentation.achievements.DialogAchView
import taltelin.myogafat.presentation.advice.AdviceManager
import taltelin.myogafat.presentation.advice.AdviceManagerActivity

import u12b.ueduec.bi

import u12bi.uefi.pk

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Launches this activity from any other activity with an explicit intent and no extras.
         */
        fun start(act: Activity) {
            val intents = Intent(act, MainActivity::class.java)
            act.startActivity(intents)
        }
    }

    private var navController: NavController? = null
    var ads: AdsMain? = null
    /**
     * Set by updateHomePage and cleared by MainHomeFragment.onResume after it refreshes, so a
     * request made while another tab is shown is served on the next home resume.
     */
    var needUpdateHomePage: Boolean = false

    private lateinit var binding: ActivityMainBinding
    /**
     * Decided once in onCreate and read by MainHomeFragment.onStart to choose whether the
     * breathing info dialog opens.
     */
    var willShowInfoDialog: Boolean = false

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here applies the saved locale before any resource lookup in
        // this activity.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Completed achievement ids from AchVerifier, replaced on each onStart and consumed head first
     * by showCompletedAch.
     */
    private var achData: ArrayList<Int>? = null
    override fun onCreate(savedInstanceSate: Bundle?) {
        pk.process(this)
        bi.b(this)
        super.onCreate(savedInstanceSate)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = resources.getString(R.string.app_name)
        PDBHelper.update(this)
        PreRate.setAppFirstStartTime(this)
        setSupportActionBar(binding.toolbar)
        // All four bottom-bar destinations are top level, so the toolbar shows no Up arrow on any
        // of them.
        val appBarConfiguration = AppBarConfiguration.Builder(R.id.nav1, R.id.nav4, R.id.nav2, R.id.nav3).build()
        // Must follow setContentView, because the nav host is looked up in the inflated layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        setupActionBarWithNavController(navController!!, appBarConfiguration)
        binding.navView.setupWithNavController(navController!!)

        // Created before setNativeCallbacks, which reads ads.hasPro to skip ad setup for pro
        // users.
        ads = AdsMain(this)
        NorificationsSetter.updateAllNotifications(this)
        AutoNotify2.setNotify(this, true)
        AdviceManager.openAdvice(this)

        setNativeCallbacks()

        MoneyShower(this).conditionToShowClear()

        checkForPro()
        // The water dialog takes priority: if DialogWaterNew.initMe() returns true the breathing
        // dialog is suppressed; otherwise the flag follows DialogBreathNew.isBReatheNew.
        willShowInfoDialog = if (DialogWaterNew(this).initMe()) false else DialogBreathNew.isBReatheNew(this)
        goBack()


    }

    /**
     * Turns system-bar insets into margins, pushing the app bar below the status bar and lifting
     * the nav host above the navigation bar. Back from any tab other than nav1 switches to nav1;
     * on nav1 it asks through DialogExit and finishes only on a positive result.
     */
    private fun goBack() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.appbar)!!){ view,insets->
            val bar=insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<CoordinatorLayout.LayoutParams>{ topMargin=bar.top }
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.nav_host_fragment)!!){ view,insets->
            val bar=insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<CoordinatorLayout.LayoutParams>{ bottomMargin=bar.bottom }
            insets
        }
        onBackPressedDispatcher.addCallback(this){
            if ((binding.navView.selectedItemId)!=R.id.nav1){ binding.navView.selectedItemId=R.id.nav1 }
            else{
                DialogExit(this@MainActivity,object : DialogExit.DialogExitResult{
                    override fun result(ok: Boolean) {
                        if(ok) this@MainActivity.finish()
                    }
                })}
        }
    }



    /**
     * Keeps the stored pro flag in step with the "premium" access level, first from a one-off
     * profile fetch and then on each pushed profile update. An active level stores its vendor
     * product id, or an empty string if absent. An inactive or missing level disables pro. A fetch
     * error leaves the stored state as it was.
     */
    private fun checkForPro() {
        Adapty.getProfile{ result ->
            when (result) {
                is AdaptyResult.Success -> {
                    // The callback can arrive after the activity is destroyed; it is then ignored.
                    if (isDestroyedFlag) return@getProfile
                    val profile = result.value
                    if (profile.accessLevels["premium"]?.isActive == true) {
                        Money.setProEnabled(this, profile.accessLevels["premium"]?.vendorProductId ?: "")
                    } else {
                        Money.setProDisabled(this)
                    }
                }
                is AdaptyResult.Error -> {
                }
            }
        }

        Adapty.setOnProfileUpdatedListener { profile ->
           if (isDestroyedFlag) return@setOnProfileUpdatedListener
            if (profile.accessLevels["premium"]?.isActive == true) {
                Money.setProEnabled(this, profile.accessLevels["premium"]?.vendorProductId ?: "")
            } else {
                Money.setProDisabled(this)
            }

        }
    }


    /**
     * Pro users get no native callbacks at all. Only onNativeLoaded acts: if AdsMain asked for a
     * refresh on start, it clears that request so one load causes at most one refresh. It then has
     * an attached MainHomeFragment redraw its ad row; any other fragment, or a detached host, is
     * left alone.
     */
    private fun setNativeCallbacks() {
        if (ads?.hasPro == true) return
        Appodeal.setNativeCallbacks(object : NativeCallbacks {
            override fun onNativeExpired() {
            }

            override fun onNativeFailedToLoad() {
            }

            override fun onNativeLoaded() {
                if (ads?.needUpdateNativeOnstart == true) {
                    ads?.needUpdateNativeOnstart = false
                    (supportFragmentManager.primaryNavigationFragment as NavHostFragment?)?.let {
                        if (it.isAdded) {
                            it.childFragmentManager.primaryNavigationFragment?.let {
                                if (it is MainHomeFragment) { if (it.isAdded) it.showAdsUpdate() }
                            }
                        }
                    }
                }
            }

            override fun onNativeShowFailed(nativeAd: NativeAd?) {
            }

            override fun onNativeShown(nativeAd: NativeAd?) {
            }

            override fun onNativeClicked(nativeAd: NativeAd?) {
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The pro item hides once pro is enabled, and the idea icon switches to its "new" variant
        // while unseen advice exists; onStart invalidates the menu so both are re-evaluated.
        menu.findItem(R.id.menu_pro).isVisible = !Money.isProEnabled(this)
        menu.findItem(R.id.main_idea).setIcon(if (AdviceManager.hasNewAdvice(this)) R.drawable.menu_item_idea_new else R.drawable.menu_item_idea)
        return true
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {}


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                SettingsActivity.start(this)
                return true
            }
            R.id.menu_pro -> {
                MoneyActivity.start(this, MoneyActivity.Companion.MoneySource.TOP_MENU); return true
            }
            R.id.main_idea -> {
                AdviceManagerActivity.start(this); return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Read by the subscription callbacks to skip writes after onDestroy; set there and cleared
     * again in onResume.
     */
    private var isDestroyedFlag: Boolean = false
    override fun onDestroy() {
        super.onDestroy()
        isDestroyedFlag = true
    }


    override fun onResume() {
        super.onResume()
        isDestroyedFlag = false
    }

    override fun onStart() {
        super.onStart()
        StartDialogsShower(this)
        // Refreshed on every start, so achievements completed while away are picked up on return.
        achData = AchVerifier.verifyGet(this)
        showCompletedAch()
        invalidateOptionsMenu()
    }

    /**
     * Shows achievements one at a time. A dialog opens for the head of achData, and its callback
     * removes that head and recurses. For example, [7, 3] shows 7, then 3, then stops on the empty
     * list. Nothing appears while the achievements dialog setting is off.
     */
    private fun showCompletedAch() {
        achData?.let {
            if (it.size > 0&&AchManager.isAchievemnetsDialogEnabled(this)) {
                DialogAchView(this, it[0]) {
                    achData?.let {
                        if (it.size > 0) {
                            it.removeAt(0)
                            showCompletedAch()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only raises the flag; the actual refresh happens when the home fragment next resumes.
     */
    fun updateHomePage() {
        needUpdateHomePage = true
    }

    fun openAllPrograms() {
        // Selecting the bottom-bar item performs the navigation through the controller linked in
        // onCreate.
        binding.navView.selectedItemId = R.id.nav2
    }

    /**
     * Switches to the nav4 tab, then after 500 ms asks the nav host's current child to show body
     * data if it is an attached MainStatisticsFragment. The delay lets the tab switch put the new
     * fragment in place before it is looked up. If some other fragment is current by then, nothing
     * happens.
     */
    fun showBodyData() {
        binding.navView.selectedItemId = R.id.nav4
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment?)?.let {
            if (it.isAdded) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    it.childFragmentManager.primaryNavigationFragment?.let {
                        if (it is MainStatisticsFragment) { if (it.isAdded) it.showBodyData() }
                    }

                }, 500)
            }
        }
    }

}

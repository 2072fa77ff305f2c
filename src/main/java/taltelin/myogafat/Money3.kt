/*
 * Shows a paywall screen with three selectable purchase cards, a list of five feature titles and
 * texts, policy and terms links, and a restore-or-manage link. The companion entry points first
 * ask Money.getMoneyScreen and hand off to Money4 when it returns true; otherwise they launch this
 * activity with the source name as an extra and a slide-in animation. onCreate builds the window
 * and binding, reads the extras and the pro state from Money, and then calls setData. setData
 * needs isProEnabled and activeProductId to be set first. It turns the owned product into the
 * initial card selection and wires the click handlers.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

import com.bumptech.glide.Glide

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.measure.Measure
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.money.SpinnerLoaderView
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.databinding.ActivityMoney3Binding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.Utils

class Money3 : AppCompatActivity() {
    companion object {
        const val MoneySourceCode = "MoneySourceCode"
        const val checkPurchases = "checkPurchases"

        /**
         * Values travel as their toString() name under MoneySourceCode, and onCreate reads that
         * name back as a plain string.
         */
        enum class MoneySource { TOP_MENU, SETTINGS, BREATHING, MUSCIC, TS_EDIT, ADDING_W, START_SCREEN, AUTO, EXERCISE_CREATE, VIEW_PROGRAM, VIEW_PROGRAM_ADD_W, ADD_PROG, DIALIG_PROG }
        fun start(activity: Activity, ms: MoneySource){
            if(Money.getMoneyScreen(activity))
                Money4.start(activity, ms)
            else {
                val i = Intent(activity, Money3::class.java)
                i.putExtra(MoneySourceCode, ms.toString())
                activity.startActivity(i)
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            }
        }
        /**
         * Always tags the source as SETTINGS. onCreate only tests whether the checkPurchases extra
         * is present, so its value of true is never read.
         */
        fun check(activity: Activity){
            if(Money.getMoneyScreen(activity))
                Money4.check(activity)
            else {
                val i = Intent(activity, Money3::class.java)
                i.putExtra(MoneySourceCode, MoneySource.SETTINGS.toString())
                i.putExtra(checkPurchases, true)

                activity.startActivity(i)
                activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            }
        }
        fun startEditTS(activity: Activity){
            if(Money.getMoneyScreen(activity))
                Money4.startEditTS(activity)
            else
                start(activity, MoneySource.TS_EDIT)
        }
    }

    /**
     * Assigned in onCreate before setData runs, and every view access in this class goes through
     * it.
     */
    private lateinit var b: ActivityMoney3Binding
    /**
     * Reset to false in onCreate and set to true in onDestroy.
     */
    private var isDestroued = false
    private var products: List<Any?>? = null
    private val mapOfPro: MutableMap<Any, Any> = LinkedHashMap()
    /**
     * Holds 0..2 for one of the three cards, or -1 when no card may be chosen; -1 makes
     * setSelectedCard ignore taps.
     */
    private var selectedCardId = 1
    private var selectedProductId = ""
    private var activeProductId = ""
    private var isProEnabled = false
    private var isSubsView = true
    /**
     * Index 0..2 of the product the user already owns, or -1 when none of the cards matches it.
     */
    private var activeProductIdId = -1
    private var paywallName = ""
    private var moneySourceCode: String = ""
    /**
     * Filled from Complex and Measure at the end of onCreate; all three stay -1 until then.
     */
    var activeTrain = -1
    var workoutsCOmpleted = -1
    var meacCnt = -1
    /**
     * Maps the owned product to a card through Money.getActiveProductIdId. Example: if it returns
     * 2, the card and the owned index both become 2. If it returns 3, both become -1 and card taps
     * are ignored. Any other value selects card 1 with no owned index. A user without pro always
     * starts on card 1.
     */
    private fun setData() {
        selectedCardId = 1
        if (isProEnabled) {
            val activePr = Money.getActiveProductIdId(activeProductId)
            if (activePr == 3) {
                selectedCardId = -1
                activeProductIdId = -1
            }
            else if (activePr in 0..2) {
                selectedCardId = activePr
                activeProductIdId = activePr
            } else {
                selectedCardId = 1
                activeProductIdId = -1
            }
        }
        // The lambda argument is the card index that setSelectedCard compares against 0, 1 and 2.
        b.am3L1.setOnClickListener { setSelectedCard(0) }
        b.am3L2.setOnClickListener { setSelectedCard(1) }
        b.am3L3.setOnClickListener { setSelectedCard(2) }
        // Tapping the text or its icon does the same thing: it shows up to 100 lines and hides the
        // icon.
        b.am3Rules.setOnClickListener {
            b.am3RulesIcon.visibility = View.GONE
            b.am3Rules.maxLines = 100
        }
        b.am3RulesIcon.setOnClickListener {
            b.am3RulesIcon.visibility = View.GONE
            b.am3Rules.maxLines = 100
        }
        // Starts as the restore label; manageSubscriptions can later switch it to the manage
        // label.
        b.am3Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Restore))
        b.am3Policy.text = MUtils2.setUnderlineSpan(getString(R.string.prefPolicy))
        b.am3Terms.text = MUtils2.setUnderlineSpan(getString(R.string.prefTerms))
        b.am3Policy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, "https://studio.example/en/privacy-policy-myogafat".toUri()))
        }
        b.am3Terms.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, "https://studio.example/en/terms1".toUri()))
        }
        b.am3Subscribe.setOnClickListener { }
    }

    /**
     * Marks exactly one of the three card views as selected. Example: with selectedCardId at -1, a
     * tap on any card changes nothing.
     */
    private fun setSelectedCard(s: Int) {
        // Cards can only be switched while one of the three cards is selected
        if (selectedCardId < 0 || selectedCardId >= 3) return
        selectedCardId = s
        b.am3L1.isSelected = s == 0
        b.am3L2.isSelected = s == 1
        b.am3L3.isSelected = s == 2
        setSelectedCardPrice()
    }

    private fun setSelectedCardPrice() {
    }

    fun setPrices() {
    }

    private fun showPremiumDialog() {
        Utils.toast(this, getString(R.string.premiumToastActive))
    }

    /**
     * 0 and 1 get their own comment strings; every other value, -1 included, falls to the third.
     */
    private fun getPeriodForCardPrice(activeProdId: Int): String {
        val r = when(activeProdId){
            0 -> getString(R.string.am3PayComment1)
            1 -> getString(R.string.am3PayComment2)
            else -> getString(R.string.am3PayComment3)
        }
        return r
    }

    /**
     * viewLifetime and viewSubs are mirror images: isSubsView records which layout is shown, and
     * they swap the visibility of the subscription and price layouts, the pay comment and the
     * rules.
     */
    private fun viewLifetime() {
        isSubsView = false
        b.m2SubL.visibility = View.GONE
        b.m2PriceL.visibility = View.VISIBLE
        b.am3PayComment.visibility = View.GONE
        b.am3RulesL.visibility = View.GONE
        b.am3RulesIcon.visibility = View.GONE
    }

    private fun viewSubs() {
        isSubsView = true
        b.m2SubL.visibility = View.VISIBLE
        b.m2PriceL.visibility = View.GONE
        b.am3PayComment.visibility = View.VISIBLE
        b.am3RulesL.visibility = View.VISIBLE
        b.am3RulesIcon.visibility = View.VISIBLE
    }

    /**
     * Wraps the base context so the activity uses the locale chosen by LocaleHelper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * This reverse slide pairs with the forward animation that the companion methods apply on
     * launch.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * True only when the activity was opened through check.
     */
    private var restoring = false

    fun restorePurchases(){
    }

    /**
     * If the owned product id is in Money.skuSubs, the link gets the manage label and opens the
     * store's subscription page for that product and this package. Otherwise it keeps the restore
     * label and action.
     */
    fun manageSubscriptions(){
        val isSubsActive = Money.skuSubs.contains(activeProductId)
        if (isSubsActive) {
            b.am3Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Manage))
            b.am3Restore.setOnClickListener {
                val url1 = String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s", activeProductId, packageName)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url1)
                startActivity(i)
            }
        } else {
            b.am3Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Restore))
            b.am3Restore.setOnClickListener { restorePurchases() }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * The window feature has to be requested before setContentView adds content, so these window
     * changes come before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw the layout behind a transparent status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        b = ActivityMoney3Binding.inflate(layoutInflater)
        setContentView(b.root)
        supportActionBar?.hide()
        // The background drawable depends on the boolean from MParameters.getSex: m2_m1 when it is
        // true, m2_w1 when it is false.
        Glide.with(this).load((if (MParameters.getSex(this)) R.drawable.m2_m1 else R.drawable.m2_w1)).into(b.m2ProBG)
        // Falls back to "NONE" when the intent, its extras or the key is missing.
        moneySourceCode = intent?.extras?.getString(MoneySourceCode, "NONE") ?: "NONE"
        val sl = SpinnerLoaderView(this)
        sl.layoutParams = LinearLayout.LayoutParams(MUtils2.dpToPx(48), MUtils2.dpToPx(48))
        b.am3LoadingL.addView(sl)
        // Both string arrays must hold at least five entries, or the indexing throws.
        val titles = resources.getStringArray(R.array.proTitles1)
        b.m3Pro11.text = titles[0]
        b.m3Pro21.text = titles[1]
        b.m3Pro31.text = titles[2]
        b.m3Pro41.text = titles[3]
        b.m3Pro51.text = titles[4]
        val texts = resources.getStringArray(R.array.proTexts1)
        b.m3Pro12.text = texts[0]
        b.m3Pro22.text = texts[1]
        b.m3Pro32.text = texts[2]
        b.m3Pro42.text = texts[3]
        b.m3Pro52.text = texts[4]
        title = ""
        restoring = intent.hasExtra(checkPurchases)
        // The active product id is read only for pro users, so it stays "" otherwise, and the
        // paywall name is derived from both values.
        isProEnabled = Money.isProEnabled(this)
        if (isProEnabled)
            activeProductId = Money.getProductId(this)
        paywallName = Money.getPaywallName(isProEnabled, activeProductId)

        b.m2Question.setOnClickListener { FaqActivity.start(this, 1) }
        b.m2Close.setOnClickListener {
            finish()
        }

        setData()
        b.am3Subscribe.isEnabled = false
        // The restore link runs restorePurchases until manageSubscriptions swaps the handler.
        b.am3Restore.setOnClickListener { restorePurchases() }



        isDestroued = false

        // Reports through MoneyShower that this screen was shown, then caches workout and
        // measurement counts in the public fields.
        MoneyShower(this).showed()
        activeTrain = Complex.getActiveTrain(this, Complex.getActiveComplex(this))
        workoutsCOmpleted = Complex.getWorkoutsCompletedCnt(this)
        meacCnt = Measure.getMeasCnt(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroued = true
    }


}

/*
 * Runs a subscription paywall screen. The companion's start and check open it with a source
 * string, and check also adds a restore flag. onCreate reads those extras, picks a paywall name
 * from ComplexManager.isWorkoutsOpened, shows a spinner over hidden price cards and then calls
 * setData to wire the views. setData seeds selectedCardId from the active product before any card
 * tap can reach setSelectedCard, which shares that field. manageSubscriptions swaps the restore
 * link between restoring and opening the store's subscription page. Entry and exit use paired
 * slide animations.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.measure.Measure
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.money.SpinnerLoaderView
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexManager
import taltelin.myogafat.databinding.ActivityMoney4Binding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.Utils

class Money4 : AppCompatActivity() {
    private val mapOfPro: MutableMap<String, String> = mutableMapOf()
    private var isDestroued = false
    private var activeProductId = ""
    /**
     * Index chosen by setData from the active product, or -1 when no known product applies.
     */
    private var activeProductIdId = -1
    private var moneySourceCode = ""
    /**
     * These public counters stay -1 until the end of onCreate, where Complex and Measure fill
     * them.
     */
    var activeTrain = -1
    var workoutsCOmpleted = -1
    var meacCnt = -1
    private lateinit var binding: ActivityMoney4Binding
    /**
     * True only when the launch intent carried the checkPurchases extra, as check adds.
     */
    private var restoring = false
    private var isProEnabled = false
    /**
     * Every resource lookup in this activity, including the strings set in setData, goes through
     * the context that LocaleHelper.onAttach returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Must run after binding is inflated. With isProEnabled, the active product's index decides
     * the starting card: 3 gives -1, which locks selection (see setSelectedCard). 0 or 1 selects
     * that card. Any other value, such as 2, falls back to card 1 with activeProductIdId -1.
     */
    private fun setData() {
        selectedCardId = 1
        if (isProEnabled) {
            val id = Money.getActiveProductIdId(activeProductId)
            when (id) {
                3 -> { selectedCardId = -1; activeProductIdId = -1; }
                in 0..1 -> {selectedCardId = id; activeProductIdId = id}
                else -> { selectedCardId = 1; activeProductIdId = -1 }
            }
        }
        // Both check icons are recolored even when setSelectedCard returns early, so the colors
        // can change while the selection stays locked.
        binding.am4PriceL1.setOnClickListener {
            setSelectedCard(0)
            binding.am4Period1Check.setColorFilter(
                ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN)
            binding.am4Period2Check.setColorFilter(
                ContextCompat.getColor(this, R.color.colorPeriod2), PorterDuff.Mode.SRC_IN)
        }
        // Mirrors the first card with index 1 and the opposite color pair.
        binding.am4PriceL2.setOnClickListener {
            setSelectedCard(1)
            binding.am4Period1Check.setColorFilter(
                ContextCompat.getColor(this, R.color.colorPeriod1), PorterDuff.Mode.SRC_IN)
            binding.am4Period2Check.setColorFilter(
                ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        }
        // Expand the rules text and hide the expand icon
        binding.am4Rules.setOnClickListener {
            binding.am4RulesIcon.visibility = View.GONE
            binding.am4Rules.maxLines = 100
        }
        // The icon repeats the text's handler, so tapping either one expands the rules.
        binding.am4RulesIcon.setOnClickListener {
            binding.am4RulesIcon.visibility = View.GONE
            binding.am4Rules.maxLines = 100
        }
        // The restore label set here is later replaced by manageSubscriptions.
        binding.am4Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Restore))
        binding.am4Policy.text = MUtils2.setUnderlineSpan(getString(R.string.prefPolicy))
        binding.am4Terms.text = MUtils2.setUnderlineSpan(getString(R.string.prefTerms))
        // Policy and terms open in whatever app handles ACTION_VIEW for a web link.
        binding.am4Policy.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/en/privacy-policy"))) }
        binding.am4Terms.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/en/terms1"))) }
        binding.am4Subscribe.setOnClickListener { }
    }

    /**
     * The guard tests the current selection, not i, so once setData stores -1 no tap changes it.
     * Example: selectedCardId 1, tap card 0; the guard passes, the field becomes 0 and
     * setSelectedCardPrice runs.
     */
    private fun setSelectedCard(i: Int) {
        if (selectedCardId < 0 || selectedCardId >= 2) return
        selectedCardId = i
        setSelectedCardPrice()
    }

    /**
     * 0 or 1 names a card and -1 marks the locked state from setData. The default of 1 preselects
     * the second card.
     */
    private var selectedCardId = 1
    private var selectedProductId = ""
    private fun setSelectedCardPrice() {
    }

    /**
     * 0 and 1 have their own captions, and any other index, for example -1, gets the third one.
     */
    private fun getPeriodForCardPrice(i: Int): String {
        return when (i) {
            0 -> getString(R.string.am3PayComment1)
            1 -> getString(R.string.am3PayComment2)
            else -> getString(R.string.am3PayComment3)
        }
    }

    /**
     * Every close, including the home arrow, slides out with the reverse of the entry animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    companion object {
        private const val MoneySourceCode = "MoneySourceCode"
        private const val checkPurchases = "checkPurchases"
        /**
         * Opens the screen with source SETTINGS plus the checkPurchases extra. onCreate only tests
         * whether the extra is present, so its true value is not read.
         */
        fun check(activity: Activity) {
            val intent = Intent(activity, Money4::class.java)
            intent.putExtra(MoneySourceCode, Money3.Companion.MoneySource.SETTINGS.toString())
            intent.putExtra(checkPurchases, true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * The source travels as the enum's toString, and onCreate reads it back as a plain string.
         */
        fun start(activity: Activity, ms: Money3.Companion.MoneySource) {
            val intent = Intent(activity, Money4::class.java)
            intent.putExtra(MoneySourceCode, ms.toString())
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun startEditTS(activity: Activity) {
            start(activity, Money3.Companion.MoneySource.TS_EDIT)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_money4, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> { finish(); true }
            // The info item opens FaqActivity with argument 1.
            R.id.menu_info -> { FaqActivity.start(this, 1); true }
            else -> super.onOptionsItemSelected(item)
        }
    }
    private var isSubsView = true
    /**
     * Applies the same exit animation as finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    private var products: List<Any>? = null
    private var paywallName = ""
    private fun showPremiumDialog(){
        Utils.toast(this, getString(R.string.premiumToastActive))
    }

    /**
     * Window flags are set before super.onCreate, and the window feature is requested before
     * setContentView, since features must be requested before content is set. Together they let
     * the layout draw under a transparent status bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityMoney4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.am4Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        restoring = intent.hasExtra(checkPurchases)
        // Falls back to "NONE" when the intent has no extras or no source string.
        moneySourceCode = intent?.extras?.getString(MoneySourceCode, "NONE") ?: "NONE"
        paywallName = getPaywallName()
        val loader =  SpinnerLoaderView(this)
        loader.layoutParams = LinearLayout.LayoutParams(MUtils2.dpToPx(48), MUtils2.dpToPx(48))
        // The cards are INVISIBLE rather than GONE, so they keep their space while the 48dp
        // spinner is shown.
        binding.am4LoadingL.visibility = View.VISIBLE
        binding.am4PriceL2.visibility = View.INVISIBLE
        binding.am4PriceL1.visibility = View.INVISIBLE
        binding.am4LoadingL.addView(loader)
        // Runs only after binding exists, because setData attaches listeners to its views.
        setData()

        // Subscribe starts disabled. This restore handler stays in place until manageSubscriptions
        // replaces it.
        binding.am4Subscribe.isEnabled = false
        binding.am4Restore.setOnClickListener { restorePurchases() }
        isDestroued = false
        MoneyShower(this).showed()

        // The active train is looked up for the currently active complex.
        activeTrain = Complex.getActiveTrain(this,
            Complex.getActiveComplex(this)
        )
        workoutsCOmpleted = Complex.getWorkoutsCompletedCnt(this)
        meacCnt = Measure.getMeasCnt(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset to false in onCreate and set true here, so the flag tells whether this instance
        // has been destroyed.
        isDestroued = true
    }

    fun setPrices() {
    }

    /**
     * Computed once in onCreate, and yields one of two fixed names.
     */
    fun getPaywallName():String {
        return if (ComplexManager(this).isWorkoutsOpened()) "main_wopened_pw1" else "main_wclosed_pw1"
    }
    fun restorePurchases() {
    }
    /**
     * When activeProductId is in Money.skuSubs, the restore link becomes a manage link to the
     * store subscriptions page. Otherwise it reverts to the restore label and handler. Each call
     * replaces the previous click listener.
     */
    fun manageSubscriptions() {
        if(Money.skuSubs.contains(activeProductId)){
            binding.am4Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Manage))
            binding.am4Restore.setOnClickListener {
                // The two %s slots take the product id and then this app's package name.
                val url = String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s", activeProductId, packageName)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        } else {
            binding.am4Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Restore))
            binding.am4Restore.setOnClickListener { restorePurchases() }
        }
    }
}

/*
 * Shows a subscription paywall and lets the user buy or restore premium access through the Adapty
 * SDK. Callers open the screen with the companion launchers, which pass the entry source and flags
 * as intent extras. onCreate reads the stored premium state, picks a paywall name, shows a spinner
 * and wires the three price cards. It then fetches the paywall and its products, whose prices fill
 * the cards once they arrive. A card tap stores the chosen product key in shared fields, and the
 * subscribe button buys that product and records premium status in Money.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.measure.Measure
import taltelin.myogafat.classes.money.FALogEvent
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.money.SpinnerLoaderView
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.databinding.ActivityMoneyBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import java.math.BigDecimal
import java.math.RoundingMode

class MoneyActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra keys, shared by the launchers and by onCreate, which reads them back.
         */
        private const val MoneySourceCode = "MoneySourceCode"
        private const val checkPurchases = "checkPurchases"
        private const val IS_ONBOARDING = "IS_ONBOARDING"
        enum class MoneySource {
            TOP_MENU, SETTINGS, BREATHING, MUSCIC, TS_EDIT, ADDING_W, START_SCREEN, AUTO, EXERCISE_CREATE, VIEW_PROGRAM, ADD_PROG, DIALIG_PROG, TRAIN_DONE
        }
        /**
         * Passes the source as its enum name string, which onCreate later forwards to the
         * analytics event after a purchase.
         */
        fun start(activity: Activity, ms: MoneySource) {
            val intent = Intent(activity, MoneyActivity::class.java)
            intent.putExtra(MoneySourceCode, ms.toString())
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
        /**
         * Sets the checkPurchases flag, so onCreate sees it through hasExtra, and tags the source
         * as SETTINGS.
         */
        fun check(activity: Activity) {
            val intent = Intent(activity, MoneyActivity::class.java)
            intent.putExtra(MoneySourceCode, MoneySource.SETTINGS.toString())
            intent.putExtra(checkPurchases, true)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
        fun startEditTS(activity: Activity) { start(activity, MoneySource.TS_EDIT) }
        //To show from Onboarding
        fun startOb(activity: Activity) {
            // Puts in no source extra, so onCreate falls back to "NONE" for moneySourceCode.
            val intent = Intent(activity, MoneyActivity::class.java)
            intent.putExtra(IS_ONBOARDING, true)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }
    /**
     * Must run after paywallName is set from Money.getPaywallName in onCreate, because it
     * overrides that value for onboarding launches.
     */
    private fun initObPw() {
        if(intent.hasExtra(IS_ONBOARDING))
            paywallName = "mainpw01ob"
    }
    /**
     * Makes two nested async calls: first the paywall by name, then its products. Only a
     * successful second call replaces the spinner with the price cards and fills mapOfPro. Either
     * error only re-enables the subscribe button, so the spinner stays in place.
     */
    private fun initAdapty() {
        Adapty.getPaywall(paywallName) { result ->
            if (result is AdaptyResult.Success) {
                val paywall = result.value
                Adapty.getPaywallProducts(paywall) { result ->
                    if (result is AdaptyResult.Success) {
                        this.products = result.value
                        if (products != null) {
                            binding.am4LoadingL.removeAllViews()
                            binding.am4LoadingL.visibility = View.GONE
                            binding.am4PriceL1.visibility = View.VISIBLE
                            binding.am4PriceL2.visibility = View.VISIBLE
                            binding.m5Off.visibility = View.VISIBLE

                            for (p in products!!) {
                                Log.d("sosMoney", p.vendorProductId)
                                // Keys contain the base plan when the vendor ID contains "sub4",
                                // or contains "sub5" but not "lt". For example "a.sub4" with plan
                                // "m1" becomes "a.sub4:m1", and a null plan gives "a.sub4:null"
                                // through string concatenation. Every other product is keyed by
                                // vendor ID alone, and a repeated key overwrites the earlier
                                // product.
                                mapOfPro[if (p.vendorProductId.contains("sub4") || (p.vendorProductId.contains("sub5")  && !p.vendorProductId.contains("lt"))) p.vendorProductId+":"+p.subscriptionDetails?.basePlanId else p.vendorProductId] = p
                            }
                            // Prices go in before the manage/restore link is chosen, and the
                            // button is enabled only after mapOfPro is filled.
                            setPrices()
                            binding.am4Subscribe.isEnabled = true
                            manageSubscriptions()
                        }
                        // The paywall view is logged only for users without premium, whether or
                        // not the product list came back null.
                        if (!isProEnabled)
                            Adapty.logShowPaywall(paywall)
                    } else if (result is AdaptyResult.Error) {
                        binding.am4Subscribe.isEnabled = true;
                    }
                }
            } else if (result is AdaptyResult.Error) {
                binding.am4Subscribe.isEnabled = true;
            }
        }
    }

    /**
     * When the stored active product ID appears in Money.skuSubs, the restore link becomes a
     * "manage" link. It opens the store's subscription page with the product ID and this app's
     * package name as query parameters. Any other ID keeps the restore action.
     */
    private fun manageSubscriptions() {
        if (Money.skuSubs.contains(activeProductId)) {
            binding.am4Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Manage))
            binding.am4Restore.setOnClickListener {
                val url = java.lang.String.format(
                    "https://play.google.com/store/account/subscriptions?product=%s&package=%s",
                    activeProductId,
                    packageName
                );
                val i = Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        } else {
            binding.am4Restore.text = MUtils2.setUnderlineSpan(getString(R.string.restorePurchases))
            binding.am4Restore.setOnClickListener { restorePurchases() }
        }
    }

    /**
     * Sets the initial card choice from the stored active product. An active product index of 3
     * sets selectedCardId to -1, and setSelectedCard then ignores every later card tap. Indices 0
     * and 1 select that card, and anything else selects card 1.
     */
    private fun setData() {
        selectedCardId = 1
        if (isProEnabled) {
            val activeProductIdId = Money.getActiveProductIdId(activeProductId)
            if (activeProductIdId == 3) {
                selectedCardId = -1
                this.activeProductIdId = -1
            } else if (activeProductIdId in 0..1) {
                selectedCardId = activeProductIdId
                this.activeProductIdId = activeProductIdId
            } else {
                selectedCardId = 1
                this.activeProductIdId = -1
            }
        }
        // Only changes the selection while selectedCardId is within 0..2. So after this call the
        // second card is selected in every case except the -1 case above.
        setSelectedCard(1)
        binding.am4Period1Check.setColorFilter(ContextCompat.getColor(this, R.color.textLight2), PorterDuff.Mode.SRC_IN)
        binding.am4Period2Check.setColorFilter(ContextCompat.getColor(this, R.color.primaryAccent), PorterDuff.Mode.SRC_IN)
        binding.am4PriceL2Clicker.isSelected = true
        // Each card listener updates the selected index first, then sets the selection flags and
        // tints. The chosen card's check gets the accent color and the other two get the light
        // text color.
        binding.am4PriceL1Clicker.setOnClickListener {
            setSelectedCard(0)
            binding.am4PriceL1Clicker.isSelected = true
            binding.am4PriceL2Clicker.isSelected = false
            binding.am4PriceL3Clicker.isSelected = false
            binding.am4Period1Check.setColorFilter(ContextCompat.getColor(this, R.color.primaryAccent), PorterDuff.Mode.SRC_IN)
            binding.am4Period2Check.setColorFilter(ContextCompat.getColor(this, R.color.textLight2), PorterDuff.Mode.SRC_IN)
            binding.am4Period3Check.setColorFilter(ContextCompat.getColor(this, R.color.textLight2), PorterDuff.Mode.SRC_IN)
        }
        binding.am4PriceL2Clicker.setOnClickListener {
            setSelectedCard(1)
            binding.am4PriceL1Clicker.isSelected = false
            binding.am4PriceL2Clicker.isSelected = true
            binding.am4PriceL3Clicker.isSelected = false
            binding.am4Period1Check.setColorFilter(ContextCompat.getColor(this, R.color.textLight2), PorterDuff.Mode.SRC_IN)
            binding.am4Period2Check.setColorFilter(ContextCompat.getColor(this, R.color.primaryAccent), PorterDuff.Mode.SRC_IN)
            binding.am4Period3Check.setColorFilter(ContextCompat.getColor(this, R.color.textLight2), PorterDuff.Mode.SRC_IN)
        }
        binding.am4PriceL3Clicker.setOnClickListener {
            setSelectedCard(2)
            binding.am4PriceL1Clicker.isSelected = false
            binding.am4PriceL2Clicker.isSelected = false
            binding.am4PriceL3Clicker.isSelected = true
            binding.am4Period1Check.setColorFilter(ContextCompat.getColor(this, R.color.textLight2), PorterDuff.Mode.SRC_IN)
            binding.am4Period3Check.setColorFilter(ContextCompat.getColor(this, R.color.primaryAccent), PorterDuff.Mode.SRC_IN)
            binding.am4Period2Check.setColorFilter(ContextCompat.getColor(this, R.color.textLight2), PorterDuff.Mode.SRC_IN)
        }
        // The rules text and its icon expand the same way: the icon is hidden and the line limit
        // is raised to 100.
        binding.am4Rules.setOnClickListener {
            binding.am4RulesIcon.visibility = View.GONE
            binding.am4Rules.maxLines = 100
        }
        binding.am4RulesIcon.setOnClickListener {
            binding.am4RulesIcon.visibility = View.GONE
            binding.am4Rules.maxLines = 100
        }
        binding.am4Restore.text = MUtils2.setUnderlineSpan(getString(R.string.restorePurchases))
        binding.am4Policy.text = MUtils2.setUnderlineSpan(getString(R.string.prefPolicy))
        binding.am4Terms.text = MUtils2.setUnderlineSpan(getString(R.string.prefTerms))
        binding.am4Policy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://appstudio.example/en/privacy-policy")))
        }
        binding.am4Terms.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://appstudio.example/en/terms")))
        }
        binding.am4Subscribe.setOnClickListener {
            // Buys only when a valid card is selected and its product key was loaded into
            // mapOfPro. Before products arrive selectedProductId is still empty, so a tap does
            // nothing.
            if (selectedCardId >= 0 && selectedCardId < 3 && selectedProductId != "" && mapOfPro.containsKey(selectedProductId)) {
                val cpro = mapOfPro[selectedProductId]
                Log.d("sosme1", "$paywallName: try to buy = ${cpro?.vendorProductId} - ${cpro?.subscriptionDetails?.basePlanId}")
                if (cpro != null) Adapty.makePurchase(this, cpro) { result ->
                    if (result is AdaptyResult.Success) {
                        // The callback can arrive after the user has left the screen, so results
                        // are dropped once the activity is destroyed or finishing.
                        if (!isDestroued && !isFinishing) {
                            val purchaseResult = result.value;
                            if (purchaseResult is AdaptyPurchaseResult.Success) {
                                val profile = purchaseResult.profile;
                                // Premium is granted only when the "premium" access level is
                                // active. Its vendor product ID, or an empty string, is saved
                                // through Money, and a successful purchase also sends an analytics
                                // event with the counters read in onCreate.
                                if (profile.accessLevels.get("premium")?.isActive ?: false) {
                                    Money.setProEnabled(this, profile.accessLevels.get("premium")?.vendorProductId ?: "");
                                    showPremiumDialog()
                                    FALogEvent.logEventPro(this, moneySourceCode, activeTrain, workoutsCOmpleted, meacCnt)
                                } else {
                                    Money.setProDisabled(this)
                                }
                            } else if (purchaseResult is AdaptyPurchaseResult.UserCanceled) {
                            } else if (purchaseResult is AdaptyPurchaseResult.Pending) {
                            }
                        }
                    } else if (result is AdaptyResult.Error) {
                    }
                }
            }
        }
    }

    private fun goBack() {
        // Registered with enabled set to false, so this callback does not intercept back presses
        // unless something enables it.
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
        // Pushes the app bar below the system bars by using the top inset as its top margin. The
        // bar's parent must be a CoordinatorLayout, or the cast fails.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.m5appBar)!!) { view: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = view.layoutParams as CoordinatorLayout.LayoutParams
            mlp.topMargin = insets.top
            view.layoutParams = mlp
            windowInsets
        }
    }

    /**
     * Hides the price cards with INVISIBLE rather than GONE, so the layout keeps their space while
     * a 48 dp spinner shows. initAdapty later removes the spinner and shows the cards.
     */
    private fun setPriceLoading() {
        val loader = SpinnerLoaderView(this)
        loader.layoutParams = LinearLayout.LayoutParams(MUtils2.dpToPx(48), MUtils2.dpToPx(48))
        binding.am4LoadingL.visibility = View.VISIBLE
        binding.am4PriceL1.visibility = View.INVISIBLE
        binding.am4PriceL2.visibility = View.INVISIBLE
        binding.am4PriceL3.visibility = View.INVISIBLE
        binding.m5Off.visibility = View.INVISIBLE
        binding.am4LoadingL.addView(loader)
    }
    /**
     * Any selectedCardId outside 0..2, such as the -1 set in setData, blocks all later selection
     * changes.
     */
    private fun setSelectedCard(id: Int) {
        if (selectedCardId >= 0 && selectedCardId < 3) {
            selectedCardId = id
            setSelectedCardPrice()
        }
    }
    /**
     * Finds the mapOfPro entry whose key belongs to the selected card and stores it as
     * selectedProductId, along with its price comment. If two loaded keys match one card, the
     * later one in insertion order wins. If none match, the previous value stays.
     */
    private fun setSelectedCardPrice() {
        for (p in mapOfPro) {
            if (p.key == Money.skuSubs[6] || p.key == Money.skuSubs[9]) {
                if (selectedCardId == 0) {
                    selectedProductId = p.key
                    binding.am4PayComment.text = getPriceCommentForPeriod(p.value.price.amount, p.value.price.currencySymbol, Period.MONTHS, p.value.price.localizedString)
                }
            } else if(p.key == Money.skuSubs[8] || p.key == Money.skuSubs[10]) {
                if (selectedCardId == 1) {
                    selectedProductId = p.key
                    binding.am4PayComment.text = getPriceCommentForPeriod(p.value.price.amount, p.value.price.currencySymbol, Period.MONTHS12, p.value.price.localizedString)
                }
            } else if(p.key == "taltelin.myogafat.lifetime1" || p.key == Money.skuSubs[11]) {
                if (selectedCardId == 2) {
                    selectedProductId = p.key
                    binding.am4PayComment.text = getPriceCommentForPeriod(p.value.price.amount, p.value.price.currencySymbol, Period.LT, p.value.price.localizedString)
                }
            }
        }
    }
    /**
     * Hides the third card when exactly two products were loaded. Keys for a lifetime purchase, or
     * for any of the first three Money.SKU entries, hide the price block and show the
     * owned-lifetime comment instead of filling a card.
     */
    fun setPrices() {
        binding.am4PriceL3.visibility = if (mapOfPro.size == 2) View.GONE else View.VISIBLE
        for (p in mapOfPro) {
            if(p.key == "taltelin.myogafat.lifetime2" || p.key == Money.SKU[0] || p.key == Money.SKU[1] || p.key == Money.SKU[2]) {
                binding.amPriceL.visibility = View.GONE
                binding.m5Off.visibility = View.INVISIBLE
                binding.am4PayComment.text = getString(R.string.am3PayCommentHasLifetimePremium)
                continue
            }
            if(p.key == Money.skuSubs[6] || p.key == Money.skuSubs[9]) {
                binding.am4Period1Price.text = Money.clearPrice(p.value.price.localizedString)
                binding.am4Period1Comment.text = getCardPriceCommentForPeriod(p.value.price.amount, p.value.price.currencySymbol, Period.MONTHS)
            } else if(p.key == Money.skuSubs[8] || p.key == Money.skuSubs[10]) {
                binding.am4Period2Price.text = Money.clearPrice(p.value.price.localizedString)
                binding.am4Period2Time.text = getPeriodForCardPrice(Period.MONTHS12)
                binding.am4Period2Comment.text = getCardPriceCommentForPeriod(p.value.price.amount, p.value.price.currencySymbol, Period.MONTHS12)
            } else if(p.key == "taltelin.myogafat.lifetime1" || p.key == Money.skuSubs[11]) {
                binding.am4Period3Price.text = Money.clearPrice(p.value.price.localizedString)
                binding.am4Period3Time.text = getPeriodForCardPrice(Period.LT)
                binding.am4Period3Comment.text = getCardPriceCommentForPeriod(p.value.price.amount, p.value.price.currencySymbol, Period.LT)
            }else if(p.key == "taltelin.myogafat.crossed1") {
                binding.am4Period3Crossed.visibility = View.VISIBLE
                binding.am4Period3Crossed.text = MUtils2.setStrikeOutSpan(Money.clearPrice(p.value.price.localizedString))
            }
        }
        // Re-applies the current card so its comment and selectedProductId match the prices just
        // loaded.
        setSelectedCard(selectedCardId)
        setSelectedCardPrice()
    }
    private fun getPeriodForCardPrice(period: Period): String  {
        return when (period) {
            Period.MONTHS -> getString(R.string.am3PayComment1)
            Period.MONTHS3 -> getString(R.string.proPeriod3)
            Period.MONTHS12 -> getString(R.string.proPeriod12)
            Period.LT -> getString(R.string.lifetime)
        }
    }
    /**
     * Monthly plans show the store's localized price as is. Multi-month plans show a per-month
     * amount, divided to 2 decimals and rounded down: 59.99 over 12 gives 4.99, and 10.00 over 3
     * gives 3.33. Lifetime shows fixed text.
     */
    private fun getPriceCommentForPeriod(amount: BigDecimal, currencySymbol: String, period: Period, localisedPrice: String): String {
        val quantity = when (period) {
            Period.MONTHS -> BigDecimal(1)
            Period.MONTHS3 -> BigDecimal(3)
            Period.MONTHS12 -> BigDecimal(12)
            Period.LT -> BigDecimal(1)
        }
        return when (period) {
            Period.MONTHS -> String.format(getString(R.string.am3PayComment), localisedPrice, getPeriodForCardPrice(Period.MONTHS))
            // Builds the amount from the raw BigDecimal and the currency symbol, so it may not
            // match the store's localized formatting.
            Period.MONTHS3, Period.MONTHS12 -> String.format(getString(R.string.am3PayComment), amount.divide(quantity, 2, RoundingMode.DOWN).toString() + " " + currencySymbol, getPeriodForCardPrice(period))
            Period.LT -> getString(R.string.am3PayCommentGetLifetimePremium)
        }
    }
    /**
     * Card subtitles use the same per-month division as getPriceCommentForPeriod, but with fixed
     * strings around the amount. Monthly and lifetime cards get static text.
     */
    private fun getCardPriceCommentForPeriod(amount: BigDecimal, currencySymbol: String, period: Period): String {
        val quantity = when (period) {
            Period.MONTHS -> BigDecimal(1)
            Period.MONTHS3 -> BigDecimal(3)
            Period.MONTHS12 -> BigDecimal(12)
            Period.LT -> BigDecimal(1)
        }
        return when (period) {
            Period.MONTHS -> getString(R.string.am4Period1Comment)
            Period.MONTHS3, Period.MONTHS12 -> {
                val amountString = amount.divide(quantity, 2, RoundingMode.DOWN)
                getString(R.string.m4PriceJust) + " " + amountString.toString() + " " + currencySymbol + " " + getString(R.string.proPerMonth)
            }
            Period.LT -> getString(R.string.am3PayCommentGetLifetimePremiumShort)
        }
    }
    /**
     * The success branch sets the local premium flag on or off according to the "premium" access
     * level. Only an error reaches the user, as a toast.
     */
    fun restorePurchases() {
        Adapty.restorePurchases { result: AdaptyResult<AdaptyProfile> ->
            if (result is AdaptyResult.Success) {
                val profile = result.value
                if (profile.accessLevels.get("premium")?.isActive ?: false) {
                    Money.setProEnabled(this, profile.accessLevels.get("premium")?.vendorProductId ?: "")
                    showPremiumDialog()
                }else Money.setProDisabled(this)
            } else if (result is AdaptyResult.Error) {
                Utils.toast(this , getString(R.string.am3RestoreNo))
            }
        }
    }
    enum class Period {
        MONTHS,
        MONTHS3,
        MONTHS12,
        LT
    }
    private var restoring = false
    /**
     * Loaded products keyed as built in initAdapty. mapOfPro keeps insertion order, and the card
     * and price loops rely on that order when two keys match the same card.
     */
    private val mapOfPro: MutableMap<String, AdaptyPaywallProduct> = mutableMapOf<String, AdaptyPaywallProduct>()
    private var products: List<AdaptyPaywallProduct>? = null
    private var paywallName: String = ""
    /**
     * Stays empty until a card matches a loaded product, and the subscribe guard refuses to buy
     * while it is empty.
     */
    private var selectedProductId = ""
    private var activeProductId = ""
    /**
     * These three counters stay -1 until onCreate reads them, and they are used only in the
     * purchase analytics event.
     */
    private var activeTrain = -1
    private var workoutsCOmpleted = -1
    private var meacCnt = -1
    private var moneySourceCode = ""

     /**
      * Wraps the base context through LocaleHelper before the activity uses it, so string lookups
      * follow the locale it applies.
      */
     override fun attachBaseContext(newBase: Context) {
         val context: Context = LocaleHelper.onAttach(newBase)
         super.attachBaseContext(context)
     }
    /**
     * Every way of closing this screen goes through finish, so the closing transition is applied
     * each time.
     */
    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    private lateinit var binding: ActivityMoneyBinding
    /**
     * The order matters here. The premium state and active product are read before the paywall
     * name, and the onboarding override comes after that. The spinner and default card selection
     * are set up before the async product fetch starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.am4Toolbar)
        MUtils2.setStatusBarTransparentNoInsets(this, binding.root, binding.m5appBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        restoring = intent.hasExtra(checkPurchases)
        moneySourceCode = intent?.extras?.getString(MoneySourceCode, "NONE") ?: "NONE"
        isProEnabled = Money.isProEnabled(this)
        activeProductId = Money.getProductId(this)
        paywallName = Money.getPaywallName(isProEnabled, activeProductId)
        initObPw()
        setPriceLoading()
        setData()
        initAdapty()
        // This restore listener may be replaced by manageSubscriptions once products arrive.
        binding.am4Restore.setOnClickListener { restorePurchases() }
        // Set here so the purchase callback can tell whether the activity is still live. onDestroy
        // sets it back to true.
        isDestroued = false
        MoneyShower(this).showed()
        activeTrain = Complex.getActiveTrain(this, Complex.getActiveComplex(this))
        workoutsCOmpleted = Complex.getWorkoutsCompletedCnt(this)
        meacCnt = Measure.getMeasCnt(this)
        goBack()
    }

    /**
     * Inflates the menu that holds the info item handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_money, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.m5_info -> {
                FaqActivity.start(this, 1)
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Only a toast; the screen stays open after a purchase or restore.
     */
    private fun showPremiumDialog() {
        Utils.toast(this, getString(R.string.money2HasPro))
    }
    /**
     * Read from Money in onCreate and never updated here after a purchase or restore.
     */
    private var isProEnabled = false
    private var selectedCardId = 1
    /**
     * Only written in setData, where -1 marks a product without a matching card.
     */
    private var activeProductIdId = -1
    private var isDestroued = false
    override fun onDestroy() {
        super.onDestroy()
        isDestroued = true
    }
}

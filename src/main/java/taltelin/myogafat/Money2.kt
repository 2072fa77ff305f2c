/*
 * Runs the screen that sells a one-time pro upgrade and restores it if it was already bought,
 * using an anjlab BillingProcessor. onCreate reads the stored pro flag. If it is set, the buy and
 * restore buttons are hidden and no billing processor is created. Otherwise the processor is
 * initialized, and its callbacks (onBillingInitialized, onPurchaseHistoryRestored,
 * onProductPurchased) lead into checkBoughtProducts and restorePurchases, which save the pro flag
 * through Money and restart the app. The initialize flag blocks buying and restoring until billing
 * is ready, and restoring decides whether a "nothing bought" toast is shown.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.bumptech.glide.Glide
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.Money
import taltelin.myogafat.databinding.ActivityMoney21Binding
import taltelin.myogafat.helpers.Money2list
import taltelin.myogafat.helpers.Utils

class Money2 : AppCompatActivity(), BillingProcessor.IBillingHandler {
    /**
     * Set to true only in onBillingInitialized; mBuy and the restore button show the no-billing
     * toast until then.
     */
    private var initialize = false
    //MODEL
    private var isProEnabled = false
    /**
     * True when the screen is opened through check() or the restore button is tapped;
     * checkBoughtProducts shows the "not purchased" toast only then, so a normal visit stays
     * silent.
     */
    private var restoring = false
    /**
     * Extra key that onCreate looks for; it has to match the literal that check() puts into the
     * intent.
     */
    private val checkPurchases = "checkPurchases"
    //Billing
    private var bp: BillingProcessor? = null
    //UI
    private var binding: ActivityMoney21Binding? = null

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, Money2::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
        /**
         * Opens the same screen as start, but the extra makes onCreate begin with restoring
         * already true.
         */
        fun check(activity: Activity) {//Restore
            val intent = Intent(activity, Money2::class.java)
            intent.putExtra("checkPurchases", true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Lets the billing processor take the results of its own purchase flow first, and passes any
     * other result to the superclass; bp is assigned only in the non-pro branch of onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!bp!!.handleActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {}
    /**
     * After marking billing as ready, this reloads owned purchases and checks them; only when
     * nothing counts as bought is the listing price fetched and shown.
     */
    override fun onBillingInitialized() {
        initialize = true
        if (!isProEnabled) {
            bp!!.loadOwnedPurchasesFromGoogle()
            if(!checkBoughtProducts()) setPrice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            // Lays the content out under a transparent status bar so the background image fills
            // the top of the screen.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        binding = ActivityMoney21Binding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.astToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        Glide.with(this).load(R.drawable.pro).into(binding!!.am2BG)
        title = ""
        // The stored flag chooses the branch at the end of onCreate: the pro UI, or billing setup.
        isProEnabled = Money.isProEnabled(this)
        val content = getString(R.string.restorePurchases)
        val str = SpannableString(content)
        // Underlines the whole restore label, from index 0 to its length.
        str.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding!!.am2BRestore.text = str
        restoring = intent.hasExtra(checkPurchases)
        ViewCompat.setNestedScrollingEnabled(binding!!.am2List, false)
        binding!!.am2List.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.list_divider2)
        if (drawable != null) itemDecorator.setDrawable(drawable)
        binding!!.am2List.addItemDecoration(itemDecorator)
        binding!!.am2List.adapter = Money2list(this)
        // In the pro branch no BillingProcessor is created, so bp stays null for this instance and
        // onDestroy skips release.
        if (isProEnabled) setProEnabledUI()
        else {
            bp = BillingProcessor.newBillingProcessor(this, Money.getRsaKey(), this)
            bp!!.initialize()
            binding!!.am2Open.setOnClickListener { mBuy() }
            binding!!.am2BRestore.setOnClickListener {
                restoring = true
                // Restore tap: refused until billing is available and initialized; after that, a
                // purchase recognised by Money grants pro and restarts, and anything else shows
                // the not-purchased toast.
                if (!BillingProcessor.isIabServiceAvailable(this) || !initialize) Utils.toast(this, getString(R.string.money2NoIab))
                else {
                    if (Money.isPurchased(bp)) restorePurchases()
                    else {
                        Utils.toast(this, getString(R.string.pro_toast_no))
                    }
                }
            }
        }
    }

    /**
     * Stops at the first owned product id that Money.isPurchased accepts, and if none matches,
     * falls back to Money.isPurchased(bp). On success it calls restorePurchases, which restarts
     * the app, and returns true. Otherwise it toasts only while restoring and not finishing, and
     * returns false so onBillingInitialized shows the price.
     */
    private fun checkBoughtProducts() : Boolean{
        for (pid in bp!!.listOwnedProducts()) if(Money.isPurchased(pid)){
            isProEnabled = true
            break
        }
        if(!isProEnabled){
            if(Money.isPurchased(bp)){
                isProEnabled = true
            }
        }
        if(isProEnabled){
            restorePurchases()
            return true
        } else if(restoring && !isFinishing) Utils.toast(this, getString(R.string.pro_toast_no))
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onDestroy() {
        if (bp != null) bp!!.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pro is granted only after the processor confirms the product as purchased.
     */
    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        if (bp!!.isPurchased(productId)) {
            restorePurchases()
        }
    }

    /**
     * Repeats the ownership check once history is restored, unless pro is already known.
     */
    override fun onPurchaseHistoryRestored() {
        if(!isProEnabled) {
            checkBoughtProducts()
        }
    }

    /**
     * If Money already sees a purchase, this saves pro and restarts without starting a new
     * purchase; otherwise it starts the purchase flow for the SKU returned by Money.getCurrentSKU.
     */
    private fun mBuy() {
        if (!BillingProcessor.isIabServiceAvailable(this) || !initialize) {
            Utils.toast(this, getString(R.string.money2NoIab))
            return
        }
        if (Money.isPurchased(bp)) {
            Money.setProEnabled(this)
            Utils.restartApp(this)
        } else {
            bp!!.purchase(this, Money.getCurrentSKU(this))
        }
    }

    /**
     * Saves the flag first so the restarted app starts as pro; the toast is skipped when the
     * activity is finishing.
     */
    private fun restorePurchases() {
        Money.setProEnabled(this)
        if (!isFinishing) Utils.toast(this, getString(R.string.money2HasPro))
        Utils.restartApp(this)
    }

    /**
     * When no listing details come back, the price text is left unchanged. The text is set through
     * post on the price view, and if reading or setting priceText throws, the generic one-time
     * label is shown instead.
     */
    private fun setPrice() {
        val skuDetails = bp!!.getPurchaseListingDetails(Money.getCurrentSKU(this))
        if (skuDetails != null) binding!!.am2Price.post(object : Runnable {
            override fun run() {
                try {
                    binding!!.am2Price.text = skuDetails.priceText
                } catch (ex: Exception) {
                    binding!!.am2Price.setText(getString(R.string.m2OneTime))
                }
            }
        })
    }

    /**
     * Saves the flag again, puts the already-pro message in the price field and hides both
     * buttons.
     */
    private fun setProEnabledUI() {
        if (isProEnabled) {
            Money.setProEnabled(this)
            binding!!.am2Price.setText(R.string.money2HasPro)
            binding!!.am2Open.visibility = View.GONE
            binding!!.am2BRestore.visibility = View.GONE
        }
    }

}

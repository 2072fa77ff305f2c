package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.databinding.ActivityAboutBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3

/**
 * About screen: the app name with the manifest's version, the text of the layout, and a link to
 * the maker's site (the same address as the settings' web entry).
 */
class AboutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBinding

    companion object {
        private const val SITE = "https://app-maker.example/"
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.aAppBar)
        setSupportActionBar(binding.aToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.prefAboutAppT)
        binding.aaTitle.text = String.format("%s %s", getString(R.string.app_name), versionName())
        binding.aaLink.text = SITE
        binding.aaLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(SITE))
            // With no browser installed the click does nothing.
            if (intent.resolveActivity(packageManager) != null) startActivity(intent)
        }
        onBackPressedDispatcher.addCallback(this) { finish() }
    }

    /**
     * The version the manifest declares, or "" when it declares none.
     */
    private fun versionName(): String = try {
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }
}

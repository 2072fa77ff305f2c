/*
 * Hosts the photo gallery and swaps its single content container between a list fragment and a
 * compare fragment. The choice comes from a boolean stored under "getPgMode" in the "myprefs"
 * preferences; false, the default, means compare. load reads that flag and routes to loadAll or
 * loadTwo, and each of these drops the other fragment before putting a fresh one in pgMainView.
 * The toolbar style item flips the flag, refreshes its own icon and calls load again. The home
 * button and the back dispatcher both go through the overridden finish, so the ad call and the
 * close transition run on those exits.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.databinding.ActivityPhotoGalleryBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3

class PhotoGalleryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPhotoGalleryBinding

    /**
     * After load runs, only one of compare and list is non-null, because each loader clears the
     * other's field.
     */
    private var compare: PhotoGalleryCompareFragment? = null
    var list: PhotoGalleryListFragment? = null
    var ads: Ads? = null

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PhotoGalleryActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    override fun finish() {
        ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    private fun isPgAll(): Boolean {
        val sp = getSharedPreferences("myprefs", MODE_PRIVATE)
        return sp.getBoolean("getPgMode", false)
    }

    /**
     * apply updates the in-memory preferences at once, so the isPgAll call that
     * onOptionsItemSelected makes right after this already sees the flipped value.
     */
    private fun switshPgMode() {
        val sp = getSharedPreferences("myprefs", MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("getPgMode", !isPgAll())
        editor.apply()
    }

    fun load() {
        if (isPgAll())
            loadAll()
        else
            loadTwo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.apgAppBar)

        setSupportActionBar(binding.apgToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.mvPhotoT)

        load()
        ads = Ads(this)

        goBack()
    }

    private fun goBack() {
        // Back is routed through finish instead of the default handling, so the overridden finish
        // with its ad and transition calls runs.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_photo_gallery, menu)
        val alLItem = menu.findItem(R.id.menu_pa_style)
        // Compare mode (flag false) shows the list icon and list mode shows the compare icon;
        // onOptionsItemSelected repeats this mapping after a toggle.
        alLItem.setIcon(if (!isPgAll()) R.drawable.menu_item_photo_list else R.drawable.menu_item_photo_compare)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_pa_add -> {
                // Passes -1 instead of a measure id, the same value the compare fragment passes
                // from its empty slots.
                AddMeasureActivity.Start(this, -1)
                return true
            }
            R.id.menu_pa_style -> {
                switshPgMode()
                item.setIcon(if (!isPgAll()) R.drawable.menu_item_photo_list else R.drawable.menu_item_photo_compare)
                load()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadAll() {
        if (compare != null) {
            supportFragmentManager.beginTransaction().remove(compare!!).commit()
            compare = null
        }

        // A new list fragment is built on every call, so switching back never reuses an earlier
        // instance.
        list = PhotoGalleryListFragment.init()
        supportFragmentManager.beginTransaction().replace(R.id.pgMainView, list!!).commit()

    }

    private fun loadTwo() {

        if (list != null) {
            supportFragmentManager.beginTransaction().remove(list!!).commit()
            list = null
        }


        compare = PhotoGalleryCompareFragment.init()
        supportFragmentManager.beginTransaction().replace(R.id.pgMainView, compare!!).commit()
    }
}

/*
 * Shows the photo gallery in pgMainView as either a PhotoGalleryList or a PhotoGalleryCompare
 * fragment. The choice comes from the boolean "getPgMode" in the "myprefs" preferences. load reads
 * that flag and swaps fragments, removing the other one and nulling its field, so after a load at
 * most one of list and compare is set. The style menu item flips the flag, changes its icon and
 * reloads, and the add item opens AddMeasure.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.databinding.ActivityPhotoGalleryBinding

class PhotoGallery : AppCompatActivity() {

    private lateinit var binding: ActivityPhotoGalleryBinding
    var ads: Ads? = null
    var list: PhotoGalleryList? = null
    /**
     * Kept so loadAll can remove this fragment explicitly before installing the list.
     */
    private var compare: PhotoGalleryCompare? = null

    companion object{
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, PhotoGallery::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)

        }
    }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        ads!!.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.apgToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.mvPhotoT)


        // The fragment is loaded before ads is created; finish depends on ads being set by the end
        // of onCreate.
        load()
        ads = Ads(this)
    }
    private fun isPgAll(): Boolean {
        // Defaults to false, so on first launch the compare layout is shown.
        return getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("getPgMode", false)
    }

    private fun switshPgMode() {
        // Writes the negation of the current value; apply updates the in-memory preferences at
        // once, so an isPgAll call right after sees the new value.
        getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("getPgMode", !isPgAll()).apply()
    }

    fun load(){
        if(isPgAll()){
            loadAll()
        }else{
            loadTwo()
        }
    }

    private fun loadAll() {
        if(compare != null){
            supportFragmentManager.beginTransaction().remove(compare!!).commit()
            compare = null
        }
        list = PhotoGalleryList.init()
        supportFragmentManager.beginTransaction().replace(R.id.pgMainView, list!!).commit()
    }

    private fun loadTwo() {
        if(list != null){
            supportFragmentManager.beginTransaction().remove(list!!).commit()
            list = null
        }
        compare = PhotoGalleryCompare.init()
        supportFragmentManager.beginTransaction().replace(R.id.pgMainView, compare!!).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pa, menu)
        // The icon shows the mode you would switch to: in list mode it shows the compare icon, and
        // in compare mode the list icon.
        menu.findItem(R.id.menu_pa_style).setIcon(if(isPgAll()) R.drawable.ic_action_compare else R.drawable.ic_action_list)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.menu_pa_add ->{
                AddMeasure.Start(this, -1)
                true
            }
            R.id.menu_pa_style ->{
                switshPgMode()
                // For example, with the flag false it becomes true, the icon turns to
                // ic_action_compare, and load then takes the loadAll branch.
                item.setIcon(if(isPgAll()) R.drawable.ic_action_compare else R.drawable.ic_action_list)
                load()
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

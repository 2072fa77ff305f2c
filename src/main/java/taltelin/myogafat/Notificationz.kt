/*
 * Shows the user's notification entries as a list and lets them edit one by tapping its row, or
 * add one with the floating button; both paths go through NotificationDialog. When the dialog
 * reports a result, setAlarms asks for the notification permission on Android 13+ if notifications
 * are off, and update then reloads the ids and rebuilds the list. start and finish play matching
 * slide animations, and finish also calls the shared Ads helper. attachBaseContext wraps the
 * context through LocaleHelper before anything else runs.
 */
package taltelin.myogafat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.achievements.AchVerifier
import taltelin.myogafat.classes.notif.NotificationClass
import taltelin.myogafat.classes.notif.NotificationDialog
import taltelin.myogafat.classes.notif.NotificationzListAdapter
import taltelin.myogafat.databinding.ActivityNotificationzBinding

class Notificationz : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationzBinding
    /**
     * Ids returned by NotificationClass.getNotif; the whole list is replaced on every update
     * rather than edited in place.
     */
    var notifs: ArrayList<Int>? = null
    var ads: Ads? = null
    var listCursorAdapter: NotificationzListAdapter? = null

    companion object{
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, Notificationz::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)

        }
    }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
    override fun finish() {
        // ads is only assigned in onCreate, so finishing before onCreate has run would throw here.
        ads!!.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the result API requires; the grant result is not acted on.
     */
    val notificationPermission : ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    fun setAlarms() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationzBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.anoToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.not_label)
        ads = Ads(this)
        binding.fnlList.onItemClickListener =
            OnItemClickListener { _, view, _, _ ->
                val id = view.findViewById<TextView>(R.id.lnName).tag as Int
                NotificationDialog.init(this, id, object : NotificationDialog.NotifResult{
                    override fun resultant() {
                        setAlarms()
                        update()
                    }
                })
            }
        binding.anFab.setOnClickListener {
            // -1 is passed in place of a row id, while a tapped row passes its own tag id.
            NotificationDialog.init(this, -1, object : NotificationDialog.NotifResult{
                override fun resultant() {
                    setAlarms()
                    AchVerifier.AchHapenned(this@Notificationz, 36)
                    val bundle = Bundle()
                    bundle.putString("item_id", "14")
                    bundle.putString("item_name", "Notificationz - notif")
                    bundle.putString("content_type", "action")
                    update()
                }
            })
        }
        update()
    }

    fun update() {
        notifs = NotificationClass.getNotif(this)
        // With zero entries, the list is hidden, the fnlND view is shown and anNDI gets its image;
        // with one or more, the reverse applies and the image is left unchanged.
        binding.fnlList.visibility = if(notifs!!.size == 0) View.GONE else View.VISIBLE
        binding.fnlND.visibility = if(notifs!!.size == 0) View.VISIBLE else View.GONE
        // A fresh adapter is built on each call instead of notifying the old one, so the list
        // always matches notifs.
        listCursorAdapter = NotificationzListAdapter(this, notifs)
        binding.fnlList.adapter = listCursorAdapter
        if(notifs!!.size == 0) binding.anNDI.setImageResource(ImgProfiles.getNDNotif(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu is inflated, so the toolbar shows only the up arrow handled below.
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/*
 * Lists the user's notification entries and opens a NotificationDialog to edit one or to create a
 * new one. update reloads the id list from NotificationClass and rebuilds the ListView adapter. It
 * also switches between the list and an empty-state view whose image Glide loads. Each dialog
 * result calls setAlarms, which on Android 13 and later asks for the notification permission when
 * notifications are off, and then update. Creating an entry also records achievement 36 and an
 * analytics event. The Ads object made in onCreate is used again in finish, which also applies a
 * closing transition.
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
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.notif.NotificationClass
import taltelin.myogafat.classes.notif.NotificationDialog
import taltelin.myogafat.classes.notif.NotificationzListAdapter
import taltelin.myogafat.databinding.ActivityNotificationBinding
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.presentation.achievements.AchVerifier

class NotificationActivity : AppCompatActivity() {
    var ads: Ads? = null
    private var notifs: ArrayList<Int>? = null
    private var listCursorAdapter: NotificationzListAdapter? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: ActivityNotificationBinding

    override fun attachBaseContext(newBase: Context) {
        // Resources are resolved through the context that LocaleHelper.onAttach returns instead of
        // the raw one.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        // Requires ads to have been set in onCreate; it runs before the activity actually
        // finishes.
        ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationActivity::class.java))
            // The opening transition is applied right after startActivity so that it belongs to
            // this launch.
            MUtils3.overrideOpen(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(
            this,
            binding.root,
            binding.anoAppBar
        )
        setSupportActionBar(binding.anoToolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        title = resources.getString(R.string.not_label)
        ads =
            Ads(
                this
            )
        binding.fnlList.setOnItemClickListener { _, v, _, _ ->
            val id = (v.findViewById<TextView>(R.id.lnName)!!.tag as Int)
            NotificationDialog(
                this,
                id,
                object : NotificationDialog.NotifResult {
                    override fun resultant() {
                        setAlarms()
                        update()
                    }
                })
        }
        binding.anFab.setOnClickListener {
            NotificationDialog(
                this,
                -1,
                object : NotificationDialog.NotifResult {
                    override fun resultant() {
                        setAlarms()
                        // Achievement 36 and the analytics event are recorded only on the create
                        // path, not when an existing entry is edited.
                        AchVerifier.AchHapenned(this@NotificationActivity, 36)
                        val bundle2 = Bundle()
                        bundle2.putString(FirebaseAnalytics.Param.ITEM_ID, "14")
                        bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, "Notificationz - notif")
                        bundle2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "action")
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle2)
                        update()
                    }
                })
        }
        update()
        goBack()
    }

    private fun goBack() {
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through finish, so the ad and transition steps run as they
            // do on any close.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    fun setAlarms() {
        // The runtime notification permission exists only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // The permission result is not used
    private val notificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _: Boolean -> }

    fun update() {
        notifs = NotificationClass.getNotif(this)
        // An empty list hides the ListView and shows the empty-state view fnlND; any entries do
        // the opposite.
        binding.fnlList.visibility = if (notifs!!.size == 0) View.GONE else View.VISIBLE
        binding.fnlND.visibility = if (notifs!!.size == 0) View.VISIBLE else View.GONE
        // A fresh adapter is built on every call rather than the old one being updated.
        listCursorAdapter = NotificationzListAdapter(this, notifs)
        binding.fnlList.adapter = listCursorAdapter

        // The empty-state image is loaded only when there are no entries to show.
        if (notifs!!.size == 0) {
            val drawableRequestBuilder2 = Glide.with(this).load(R.drawable.nd_workout2)
            drawableRequestBuilder2.into(binding.anNDI)
        }
    }
}

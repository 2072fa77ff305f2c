/*
 * Shows the summary screen after a breathing session. The companion start fills the intent extras,
 * and onCreate reads the session name, duration, circle count and difficulty from them into the
 * layout, then runs the notification, ads and completion-record calls once. The user picks a
 * rating in one of three rows: setHardClicker stores it in hardType and updates the icons and
 * comment text, and finish later turns that choice into a TrainingHarder coefficient. Back, the
 * toolbar up arrow, the finish button and the notification dialog's result all leave through
 * finish, so each of these applies the rating.
 */
package taltelin.myogafat.classes.breathing

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.notif.AutoNotify2
import taltelin.myogafat.classes.notif.NotificationClass
import taltelin.myogafat.classes.notif.NotificationDialog
import taltelin.myogafat.classes.training.TrainingHarder
import taltelin.myogafat.databinding.ActivityBreathDoneBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MPermissions

class BreathDone : AppCompatActivity() {
    private lateinit var binding: ActivityBreathDoneBinding
    var ccid = -1;
    var time = 0;
    var circles = 0;
    var difficulty = 1;
    var hardType = 0;
    val completeNextStatus = booleanArrayOf(false, false, false, false)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    // Applies the difficulty rating chosen by the user before closing
    override fun finish() {
        // Maps rating 1, 2 and 3 to coefficients -5, 0 and 5. hardType 0 means no row was tapped,
        // so nothing is written.
        if (hardType == 1) TrainingHarder.setHardCoeff(this, -5);
        if (hardType == 2) TrainingHarder.setHardCoeff(this, 0);
        if (hardType == 3) TrainingHarder.setHardCoeff(this, 5);
        super.finish()
        // This slide animation runs opposite to the one start plays on entry.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Routed through finish so that back also applies the rating and plays the exit animation.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.abdToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "";
        val c = this
        // Bundle.getInt returns 0 for a missing key, so the defaults after ?: apply only when the
        // intent has no extras at all. For example, circles=4 shows "4 " followed by the circles
        // label.
        binding.abdkkal.text = StringBuilder().append(intent?.extras?.getInt(CIRCLES) ?: 1).append(" ").append(getString(R.string.abdCircles)).toString()
        binding.abdL1Comment.text = String.format(getString(R.string.abdL1Comment), intent?.extras?.getString(NAME) ?: "")
        binding.abdL2Time.text = DTFormatter.getLength(c, intent?.extras?.getInt(TIME) ?: 60, true)
        binding.abdL2Exer.text = (intent?.extras?.getInt(HARD) ?: 1).toString()
        binding.abdL1L.setOnClickListener { setHardClicker(1) }
        binding.abdL2L.setOnClickListener { setHardClicker(2) }
        binding.abdL3L.setOnClickListener { setHardClicker(3) }
        binding.abdFinish.setOnClickListener { finish() }
        setNotifData();
        AutoNotify2.setNotifyPlusDay(c)
        MoneyShower(c).conditionToShowCompleted()
        // request() opens the system prompt for POST_NOTIFICATIONS through the launcher registered
        // when the activity is constructed.
        MPermissions.isNeedRequestNotifPermission(this, object : MPermissions.RequestPermissionResultant {
            override fun request() {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        });
        Ads(this).showBigBannerAlways(false)
        MTrainDone.writeCompletedBreathPrograms(c)
        DialogBreathNew.setBreatheNewNo(c);
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Takes 1, 2 or 3. Only the matching mood icon gets its filled drawable, and the other two get
     * their outline variants. The comment view expands only while it is GONE, so later picks just
     * replace its text.
     */
    fun setHardClicker(i:Int){
        hardType = i;
        binding.abdL3I1.setImageResource(if(i==1) R.drawable.mood1 else R.drawable.mood1o)
        binding.abdL3I2.setImageResource(if(i==2) R.drawable.mood2 else R.drawable.mood2o)
        binding.abdL3I3.setImageResource(if(i==3) R.drawable.mood3 else R.drawable.mood3o)
        when(i){
            1->{
                binding.abdL3Comment.text = getString(R.string.atdHardTypeComment)+" "+getString(R.string.tHarderT2)+"!"
                if(binding.abdL3Comment.visibility==View.GONE)AnimateHelper.expand(binding.abdL3Comment)
            }
            2->{
                binding.abdL3Comment.text = getString(R.string.atdL3CommentOk)
                if(binding.abdL3Comment.visibility==View.GONE)AnimateHelper.expand(binding.abdL3Comment)
            }
            3->{
                binding.abdL3Comment.text = getString(R.string.atdHardTypeComment)+" "+getString(R.string.tHarderT21)+"!"
                if(binding.abdL3Comment.visibility==View.GONE)AnimateHelper.expand(binding.abdL3Comment)
            }
        }
    }
    /**
     * Registered in a property initializer so that registration happens during construction,
     * before the activity starts, as the Activity Result API requires. The grant result is
     * ignored.
     */
    val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * The notification row shows only when NotificationClass reports no notifications. Tapping it
     * opens NotificationDialog, and when the dialog reports a result the screen closes through
     * finish.
     */
    private fun setNotifData() {
        val c = this
        if (NotificationClass.hasNotifications(c)) {
            binding.abdL5.visibility = View.GONE;
        }else{
            binding.abdL5.visibility = View.VISIBLE;
            binding.abdL5.setOnClickListener { NotificationDialog(this,-1, object: NotificationDialog.NotifResult{
                override fun resultant() {
                    finish();
                }
            }) }
        }
    }
    companion object {
        const val CCID = "CCID"
        const val NAME = "NAME"
        const val TIME = "TIME"
        const val CIRCLES = "CIRCLES"
        const val HARD = "HARD"
        /**
         * Puts the arguments under the key constants that onCreate reads, then plays the entry
         * slide that finish mirrors.
         */
        fun start(activity: Activity, ccid: Int, name: String, time:Int, circles:Int, difficulty:Int) {
            val intent = Intent(activity, BreathDone::class.java)
            intent.putExtra(CCID, ccid)
            intent.putExtra(NAME, name)
            intent.putExtra(TIME, time)
            intent.putExtra(CIRCLES, circles)
            intent.putExtra(HARD, difficulty)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}

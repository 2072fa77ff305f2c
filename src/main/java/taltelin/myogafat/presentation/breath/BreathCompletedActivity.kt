/*
 * Shows the summary screen after a breathing session, filling its labels from the extras that
 * start() puts on the Intent. The user can pick one of three difficulty moods; the choice is only
 * kept in hardType until finish(). finish() then records a completed-workout review event and
 * turns that choice into a difficulty coefficient. onCreate also schedules a next-day
 * notification, may ask for notification permission, shows a banner, and records the completed
 * breathing program.
 */
package taltelin.myogafat.presentation.breath

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.breathing.DialogBreathNew
import taltelin.myogafat.classes.breathing.MTrainDone
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.notif.AutoNotify2
import taltelin.myogafat.classes.training.TrainingHarder
import taltelin.myogafat.databinding.ActivityBreathCompletedBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MPermissions
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.ratedialog.PreRate
import taltelin.myogafat.helpers.ratedialog.ReviewAction

class BreathCompletedActivity : AppCompatActivity() {
    var time = 0
    var ccid = -1

    var difficulty = 1


    private lateinit var binding: ActivityBreathCompletedBinding
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires; the grant result is ignored.
     */
    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ ->
        //Do nothing
    }
    /**
     * Selected mood from setHardClicker: 1 easy, 2 ok, 3 harder; 0 means nothing was picked.
     */
    private var hardType = 0
    /**
     * Adds a back callback bound to this activity's lifecycle; it is created disabled (false), so
     * it intercepts no back press unless something enables it.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(
            this,  // LifecycleOwner
            false
        ) {
            finish()
        }
    }

    /**
     * The finish button and the toolbar home item both end here, so the mood choice is applied on
     * those exits.
     */
    override fun finish() {
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        // Maps the mood to a coefficient: 1 gives -5, 2 gives 0, 3 gives 5; with hardType 0 the
        // coefficient is left unchanged.
        when (hardType){
            1 -> TrainingHarder.setHardCoeff(this, -5)
            2 -> TrainingHarder.setHardCoeff(this, 0)
            3 -> TrainingHarder.setHardCoeff(this, 5)
        }
        // Called before overrideClose so the closing transition applies to this finish.
        super.finish()
        MUtils3.overrideClose(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(
            this,
            binding.root, null
        )
        setSupportActionBar(binding.abdToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        PreRate.setRateTriggerEnabled(this)

        // Bundle.getInt returns 0 for a missing key, so the fallback 1 only applies when there are
        // no extras at all; extras without CIRCLES show "0".
        binding.abdkkal.text = "${intent?.extras?.getInt(CIRCLES) ?: 1} ${getString(R.string.abdCircles)}"
        binding.abdL1Comment.text = String.format(getString(R.string.abdL1Comment), intent?.extras?.getString(NAME) ?: "")
        // TIME is passed to DTFormatter.getLength; the 60 fallback likewise only applies when
        // extras are null.
        binding.abdL2Time.text = DTFormatter.getLength(this, intent?.extras?.getInt(TIME) ?: 60, true)
        binding.abdL2Exer.text = (intent?.extras?.getInt(HARD) ?: 1).toString()
        binding.abdL1L.setOnClickListener { setHardClicker(1) }
        binding.abdL2L.setOnClickListener { setHardClicker(2) }
        binding.abdL3L.setOnClickListener { setHardClicker(3) }
        binding.abdFinish.setOnClickListener { finish() }



        AutoNotify2.setNotifyPlusDay(this)

        MoneyShower(this).conditionToShowCompleted()


        MPermissions.isNeedRequestNotifPermission(this, object : MPermissions.RequestPermissionResultant{
            override fun request() {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }, true)

        Ads(this).showBigBannerAlways(false)
        MTrainDone.writeCompletedBreathPrograms(this)
        DialogBreathNew.setBreatheNewNo(this)

        goBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Shows the filled icon for the chosen mood and the outline icon for the other two.
     */
    private fun setHardClicker(type: Int) {
        hardType = type
        binding.abdL3I1.setImageResource(if (type == 1) R.drawable.mood1 else R.drawable.mood1o)
        binding.abdL3I2.setImageResource(if (type == 2) R.drawable.mood2 else R.drawable.mood2o)
        binding.abdL3I3.setImageResource(if (type == 3) R.drawable.mood3 else R.drawable.mood3o)
        when(type){
            1 -> {
                binding.abdL3Comment.text = getString(R.string.atdHardTypeCommentEasy)
                // Expands the comment only on the first pick while it is GONE; later picks just
                // replace its text.
                if (binding.abdL3Comment.visibility == View.GONE) AnimateHelper.expand(binding.abdL3Comment)
            }
            2 -> {
                binding.abdL3Comment.text = getString(R.string.atdL3CommentOk)
                if (binding.abdL3Comment.visibility == View.GONE) AnimateHelper.expand(binding.abdL3Comment)
            }
            3 -> {
                binding.abdL3Comment.text = getString(R.string.atdHardTypeCommentHarder)
                if (binding.abdL3Comment.visibility == View.GONE) AnimateHelper.expand(binding.abdL3Comment)

            }
        }
    }

    companion object {
        const val TIME = "TIME"
        const val HARD = "HARD"
        private const val CCID = "CCID"
        const val NAME = "NAME"
        const val CIRCLES = "CIRCLES"
        /**
         * Packs the session data into extras under the companion keys that onCreate reads, then
         * applies the opening transition after starting.
         */
        fun start(
            activity: Activity,
            ccid: Int,
            name: String,
            time: Int,
            circles: Int,
            difficulty: Int
        ) {
            val intent = Intent(activity, BreathCompletedActivity::class.java)
            intent.putExtra(CCID, ccid)
            intent.putExtra(NAME, name)
            intent.putExtra(TIME, time)
            intent.putExtra(CIRCLES, circles)
            intent.putExtra(HARD, difficulty)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }
}

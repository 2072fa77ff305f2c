/*
 * Shows one finished workout from history, chosen by an integer id passed in the launching intent,
 * and lets the user delete it. start() puts the id into the intent, and onCreate loads a TrainDone
 * for that id. It then builds a Workout from the record's exercise string to fill the spinner and
 * the summary fields. If there is no record or no exercises, the activity finishes at once. Back,
 * the home arrow and delete all end in finish(), which shows the banner ad and applies the closing
 * transition.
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
import taltelin.myogafat.classes.training.TrainDone
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.classes.workout.ShowSpinner2
import taltelin.myogafat.databinding.ActivityHistoryWorkoutViewerBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import java.util.Calendar

class HistoryWorkoutViewerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHistoryWorkoutViewerBinding
    var ads: Ads? = null
    private lateinit var trainDone: TrainDone

    /**
     * Registers a back callback tied to this activity's lifecycle, so the system back gesture also
     * goes through finish() and its ad and transition. It is called once, at the end of onCreate.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            this@HistoryWorkoutViewerActivity.finish()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        // ads is set in onCreate before any finish() call made there, so the non-null assertion
        // holds for those paths.
        ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryWorkoutViewerBinding.inflate(
            layoutInflater
        )
        setContentView(binding.getRoot())
        MUtils2.setStatusBarTransparent(this, binding.getRoot(), binding.avtdAppBar)
        setSupportActionBar(binding.avtdToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.alLabel)

        ads = Ads(this)
        // Stays -1 only when the intent carries no extras at all. With extras but no TRAIN_ID key,
        // getInt returns 0.
        var train_id = -1
        if (intent.getExtras() != null) train_id = intent.getExtras()!!.getInt(TRAIN_ID)
        trainDone = TrainDone(this, train_id)
        // If either check fails, the activity finishes without filling any view, but goBack()
        // still runs afterwards.
        if (trainDone.hasData) {
            if (trainDone.exercises != "") {
                val trainPosition: Workout = Workout(this, trainDone.exercises!!)
                ShowSpinner2.show2(
                    this,
                    binding.vtdViewActivitys,
                    trainPosition,
                    trainDone.name
                )
                binding.vtdExer.setText("" + trainPosition.exercisesCount)
                val compDay: String = trainDone.complexDay!!
                // Example: name "Legs" with complexDay "Day 2" shows "Legs, Day 2", and an empty
                // complexDay shows just "Legs".
                binding.vtdCompName.setText(trainDone.name.toString() + if (compDay == "") "" else ", $compDay")
                // When the record has no date, the value from Utils.getCalendarTime is shown
                // instead.
                val date: Calendar = (if (trainDone.date != null) trainDone.date else Utils.getCalendarTime(""))!!
                binding.vtdDate.setText(DTFormatter.getDMYT(date))
                binding.vtdCalories.setText("" + trainDone.lcalory)
                binding.vtdLen.setText(DTFormatter.getLength(this, trainDone.ldoing, true, false))
            } else this.finish()
        } else this.finish()
        goBack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_measure, menu)
        // Reuses the measure menu and forces its delete item to be visible on this screen.
        menu.findItem(R.id.menu_delete).setVisible(true)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> {
                // The record is deleted right away, with no confirmation, and then the screen
                // closes.
                trainDone.delete()
                finish()
                return true
            }

            android.R.id.home -> {
                this.finish()
                return true
            }

            else -> {}
        }
        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val TRAIN_ID: String = "train_id"
        /**
         * Launch helper that applies the opening transition to the calling activity right after
         * startActivity.
         */
        fun start(activity: Activity, train_id: Int) {
            val intent = Intent(activity, HistoryWorkoutViewerActivity::class.java)
            intent.putExtra(TRAIN_ID, train_id)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }
}

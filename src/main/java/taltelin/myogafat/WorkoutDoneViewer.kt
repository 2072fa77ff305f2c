/*
 * Displays one completed workout, loaded as a TrainDone by the id passed through start, and lets
 * the user delete it. onCreate sets up the toolbar and the Ads object, loads the record and fills
 * the views from it. If the record has no data or no exercises, it closes the screen at once.
 * finish shows the big banner and plays the slide-out animation that mirrors the one start sets.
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
import taltelin.myogafat.classes.training.TrainDone
import taltelin.myogafat.classes.training.Workout
import taltelin.myogafat.classes.workout.ShowSpinner2
import taltelin.myogafat.databinding.ActivityViewTrainDoneBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class WorkoutDoneViewer : AppCompatActivity() {
    var ads: Ads? = null
    lateinit var trainDone: TrainDone
    private lateinit var binding: ActivityViewTrainDoneBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Relies on ads being assigned in onCreate, which happens before the early finish there can
     * run.
     */
    override fun finish() {
        ads!!.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewTrainDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.avtdToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.alLabel)
        ads = Ads(this@WorkoutDoneViewer)
        val bundle = intent.extras
        // Missing extras give an id of -1.
        val traindoneID = bundle?.getInt(TRAIN_ID) ?: -1
        trainDone = TrainDone(this@WorkoutDoneViewer, traindoneID)
        // A record without data or with an empty exercises string closes the screen instead of
        // showing blank fields.
        if (trainDone.hasData && trainDone.exercises != "") {
            val workout = Workout(this, trainDone.exercises)
            ShowSpinner2.show2(
                this@WorkoutDoneViewer,
                binding.vtdViewActivitys,
                workout,
                trainDone.name
            )
            binding.vtdExer.text = workout.exercisesCount.toString()
            val completes = trainDone.complexDay
            // The complex day is appended after a comma only when it is non-empty, so name "Legs"
            // with day "Day 2" becomes "Legs, Day 2", and with "" it stays "Legs".
            binding.vtdCompName.text = trainDone.name + if ((completes == "")) "" else (", $completes")
            // A null date falls back to Utils.getCalendarTime("").
            binding.vtdDate.text = DTFormatter.getDMYT(
                trainDone.date ?: Utils.getCalendarTime(
                    ""
                )
            )
            binding.vtdCalories.text = trainDone.lcalory.toString()
            binding.vtdLen.text = DTFormatter.getLength(
                this@WorkoutDoneViewer,
                trainDone.ldoing,
                true
            )
        } else {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_view_train, menu)
        return true
    }

    /**
     * Home and delete both finish the screen and report the item as handled, and delete removes
     * the record before closing. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(menu: MenuItem): Boolean {
        when (menu.itemId) {
            android.R.id.home -> finish()
            R.id.menu_vtd_delete -> {
                trainDone.delete(); finish()
            }

            else -> {
                return super.onOptionsItemSelected(menu)
            }
        }
        return true
    }

    companion object {
        const val TRAIN_ID = "train_id"
        /**
         * Passes the id under TRAIN_ID and plays a slide-in animation; finish plays the matching
         * slide-out.
         */
        fun start(activity: Activity, train_id: Int) {
            val intent = Intent(activity, WorkoutDoneViewer::class.java)
            intent.putExtra(TRAIN_ID, train_id)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}

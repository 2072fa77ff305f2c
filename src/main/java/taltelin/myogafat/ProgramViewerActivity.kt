/*
 * Shows one training program, chosen by the "CID" intent extra, as a header and a scrollable list
 * of its workouts read from the tcomplextrain table. onCreate opens the readable database and sets
 * up the list. Each onStart runs updateUI, which reloads the Complex, replaces the cursor and
 * adapter and redraws the header, so the screen shows current data after returning from another
 * screen. Tapping a row opens the workout, opens MoneyActivity, adds a workout or moves on to the
 * next program. onStop saves the Complex, and onDestroy closes the cursor, the database and the
 * helper.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.bumptech.glide.Glide

import java.util.Locale

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.program.ComplexManager
import taltelin.myogafat.classes.program.DialogViewProgram
import taltelin.myogafat.classes.program.ProgramViewRV
import taltelin.myogafat.databinding.ActivityProgramViewerBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.LinearLayoutManagerWithSmoothScroller
import taltelin.myogafat.helpers.MUtils3

class ProgramViewerActivity: AppCompatActivity() {
    private lateinit var binding: ActivityProgramViewerBinding
    /**
     * Opened in onCreate. onStart runs after onCreate, so the non-null assertions in setAdapter
     * and getActiveDayPosition depend on that order.
     */
    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null
    /**
     * The activity owns this cursor: setAdapter closes the previous one before it replaces it, and
     * onDestroy closes the last one.
     */
    var cursor: Cursor? = null
    var complex: Complex? = null
    var adapter: ProgramViewRV? = null
    /**
     * Read once in onCreate and not read again when the activity restarts.
     */
    var hasPro = false
    var ads: Ads? = null

    // list position to scroll to, based on the number of workouts before the active one
    private fun getActiveDayPosition(): Int {
        if (complex != null) {
            if (complex!!.activeTrain > 0) {
                // Counts this program's rows whose _id is below the active workout's. For example,
                // with ids 10, 11 and 12 and active 12, the count is 2 and the method returns 1. A
                // count of 0 or 1 returns 0.
                val c = sqlDB!!.rawQuery(
                    "select count(*) as cn  from tcomplextrain where _id < " + complex!!.activeTrain
                            + " and ccid = " + complex!!.cid, null)
                var position = 0
                if (c.count > 0) {
                    c.moveToFirst()
                    position = c.getInt(c.getColumnIndex("cn"))
                }
                c.close()
                return if (position > 0) position - 1 else 0
            }
        }
        return 0
    }
    /**
     * The callback is added in the disabled state, so the dispatcher passes back presses on to the
     * default handling while it stays disabled.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
    }
    private fun setAdapter() {
        cursor?.close()
        // Rows are sorted by level and then by day, and the adapter reads its columns from this
        // cursor.
        cursor = sqlDB!!.rawQuery(
            "select _id, cday, hard, level, act_ids, trest, tready, tdo, cdonet, mdate, payed from tcomplextrain where ccid = "
                    + complex!!.cid + " order by level, cday", null
        )
        adapter = ProgramViewRV(this, cursor!!, complex!!.activeTrain, complex!!.cid, Complex.isCreated(complex!!.cid))
        val adapterListener: ProgramViewRV.ItemClickListener = object : ProgramViewRV.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // With no adapter the id is 0, which takes the workout branch. Only -1 reaches the
                // else branch.
                val workoutId = if (adapter != null) adapter!!.getWorkoutId(position) else 0
                if (workoutId != -1) {

                    // If the complex is null, program 1 is used for the access check.
                    if (Money.isWorkoutOpened(
                            hasPro,
                            ComplexManager(this@ProgramViewerActivity).isWorkoutsOpened(),
                            if (complex != null) complex!!.cid else 1,
                            workoutId
                        )
                    ) {
                        // Saves only when the tapped workout differs from the active one, so the
                        // stored active workout matches what is about to start.
                        if (complex!!.activeTrain != workoutId){
                            complex!!.activeTrain = workoutId
                            complex!!.saveData()
                        }
                        TrainingStartActivity.startEditModeWithStart(
                            this@ProgramViewerActivity,
                            complex!!.activeTrain
                        )
                    } else {
                        MoneyActivity.start(this@ProgramViewerActivity, MoneyActivity.Companion.MoneySource.VIEW_PROGRAM);
                    }
                } else {
                    if (complex != null) {
                        // A created program adds a workout if the limit allows it, or opens
                        // MoneyActivity if not. The return keeps created programs out of the
                        // next-program step below.
                        if (Complex.isCreated(complex!!.cid)) {
                            if (complex!!.canCreateWorkout()) {
                                TrainingSortActivity.addWorkout(this@ProgramViewerActivity, complex!!.cid)
                            } else {
                                MoneyActivity.start(this@ProgramViewerActivity, MoneyActivity.Companion.MoneySource.VIEW_PROGRAM);
                            }
                            return
                        }
                    }
                    // Closes this screen and opens the program whose cid is one higher. It falls
                    // back to 1 when there is no complex.
                    if (adapter != null) if (adapter!!.hasNextProgram) {
                        finish()
                        start(this@ProgramViewerActivity, if (complex != null) complex!!.cid + 1 else 1)
                    }
                }
            }
        }
        if (adapter != null) adapter!!.setClickListener(adapterListener)
        binding.avcRV.setAdapter(adapter)
        // Scrolls after the adapter is set, to the position from getActiveDayPosition.
        binding.avcRV.smoothScrollToPosition(getActiveDayPosition())
    }
    private fun setTopView() {
        // The header image falls back to program 1's icon when there is no complex.
        Glide.with(this).load(ComplexInfo.getHomeIcon(this, if (complex != null) complex!!.cid else 1)).into(binding.apv2Bg)
        // The subtitle is hidden for created programs and shown for the rest.
        if (complex != null && complex!!.isCreated) binding.apv2Subtitle.visibility = View.INVISIBLE else binding.apv2Subtitle.visibility =
            View.VISIBLE
        binding.alcName.setText(complex!!.name)
        binding.alcHard.setImageResource(ComplexInfo.getHardLevelNewWhite(complex!!.hard))
        // A divisor of 0 is replaced by 1. For example, 3 of 12 workouts done gives 300 / 12 = 25
        // percent.
        val perc =
            (complex!!.trainCntDone * 100f / if (complex!!.trainCnt == 0) 1 else complex!!.trainCnt).toInt()
        binding.apvDays.setText(String.format(Locale.US, "%d %s", complex!!.trainCnt, getString(R.string.day_s)))
        // A result of 0 percent hides the whole progress block instead of showing an empty bar.
        if (perc == 0) {
            binding.apvProgressL.visibility = View.GONE
        } else {
            binding.apvProgressL.visibility = View.VISIBLE
            binding.apvProgress.setValue(perc)
        }
    }
    private fun updateUI() {
        val extras = intent.extras
        // Falls back to program 1 when there are no extras.
        val cid = extras?.getInt("CID") ?: 1
        complex = Complex(this, cid)
        // With no workouts, the empty state is shown and setAdapter is skipped, so the cursor and
        // adapter are not rebuilt.
        if (complex!!.trainCnt == 0) {
            binding.avcNoTrain.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.nd_workout2).into(binding.vcNoTrainI)
            binding.avcRV.visibility = View.GONE
        } else {
            binding.avcNoTrain.visibility = View.GONE
            binding.avcRV.visibility = View.VISIBLE
            setAdapter()
        }
        setTopView()
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context with LocaleHelper before anything in the activity uses it.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and the overlay feature are set before setContentView. A window feature
        // must be requested before content is set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        super.onCreate(savedInstanceState)
        binding = ActivityProgramViewerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.apv2Toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        title = ""
        // finish() does not return from onCreate, so the rest of this method still runs.
        if (!intent.hasExtra("CID")) finish()

        val context = this
        hasPro = Money.isProEnabled(context)
        ads = Ads(this)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase
        // complex is still null until onStart, so the fallback to program 1 covers a click before
        // then.
        binding.avcNew.setOnClickListener { v: View? ->
            TrainingSortActivity.addWorkout(
                this,
                if (complex != null) complex!!.cid else 1
            )
        }

        //RV
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divDrawable = ContextCompat.getDrawable(context, R.drawable.list_divider12)
        if (divDrawable != null) {
            divider.setDrawable(divDrawable)
        }
        binding.avcRV.addItemDecoration(divider)
        // A custom layout manager is used for the smoothScrollToPosition call in setAdapter.
        binding.avcRV.setLayoutManager(LinearLayoutManagerWithSmoothScroller(context))
        goBack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu comes from the menu_money resource. Only m5_info and the home button get their
        // own handling below.
        menuInflater.inflate(R.menu.menu_money, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.m5_info -> {
                // Uses the complex loaded in onStart and opens the program details dialog for it.
                DialogViewProgram(this, null, complex!!.cid, true, false)
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        // The banner is shown before the activity closes, and the closing transition is applied
        // after super.finish().
        if (ads != null) ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    override fun onStop() {
        super.onStop()
        // Saves the complex, including any active workout changed by a row tap.
        if (complex != null) complex!!.saveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cursor is closed before the database and the helper.
        if (cursor != null) cursor!!.close()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }

    companion object {
        /**
         * If cid is omitted, Complex.getActiveComplex is called on each start.
         */
        fun start(activity: Activity, cid: Int = Complex.getActiveComplex(activity)) {
            val i = Intent(activity, ProgramViewerActivity::class.java)
            i.putExtra("CID", cid)
            activity.startActivity(i)
            // The opening transition is applied right after startActivity.
            MUtils3.overrideOpen(activity)
        }
    }
}

/*
 * Shows one training program, chosen by the "CID" intent extra: a header with its icon, name,
 * difficulty and progress, and a list of its workouts read from tcomplextrain. onCreate sets up
 * the window, toolbar, ads and a readable database that stays open until onDestroy. Each onStart
 * runs updateUI, which reloads the Complex and then either shows an empty state or builds the
 * adapter over an open cursor and scrolls to the active day. Tapping a row opens an unlocked
 * workout, opens the purchase screen, adds a workout, or moves on to the next program. onStop
 * saves the Complex; onDestroy closes the cursor, database and helper.
 */
package taltelin.myogafat

import android.annotation.SuppressLint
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
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.program.ComplexManager
import taltelin.myogafat.classes.program.DialogViewProgram
import taltelin.myogafat.classes.program.ProgramViewRV
import taltelin.myogafat.databinding.ActivityProgramViewer2Binding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.LinearLayoutManagerWithSmoothScroller

class ProgramViewer2 (): AppCompatActivity() {
    var complex: Complex? = null
    var hasPro = false
    var ads: Ads? = null
    var adapter: ProgramViewRV? = null

    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    private lateinit var binding : ActivityProgramViewer2Binding
    /**
     * Counts this program's rows whose _id is below activeTrain and returns that count minus one.
     * For example, with ids 10, 11 and 12 and activeTrain 12, the count is 2 and the result is 1.
     * It needs sqlDB, which onCreate opens.
     */
    private val activeDayPosition: Int
        get() {
            if (complex != null)
                if (complex!!.activeTrain > 0) {
                    val cursor = sqlDB!!.rawQuery(
                        "select count(*) as cn "
                                + " from tcomplextrain where _id < " + complex!!.activeTrain
                                + " and ccid = " + complex!!.cid, null
                    )
                    var count = 0
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        count = cursor.getInt(cursor.getColumnIndex("cn"))
                    }
                    cursor.close()
                    // A count of 0 or 1 falls through to 0. So does a missing complex or an
                    // activeTrain of 0 or less.
                    if (count > 0) return count - 1
                }
            return 0
        }

    private fun setAdapter(){
        // Rows come ordered by level, then day; this cursor stays open for the adapter and is
        // closed when replaced here or in onDestroy.
        cursor?.close()
        cursor = sqlDB!!.rawQuery("select _id, cday, hard, level, act_ids" +
                ", trest, tready, tdo, cdonet, mdate, payed from tcomplextrain where ccid = " + complex!!.cid +
                " order by level, cday", null)
        // The adapter gets the active workout id, so it can mark that row, and whether the program
        // is user-created.
        adapter = ProgramViewRV(this, cursor!!,
            complex!!.activeTrain, complex!!.cid, Complex.isCreated(complex!!.cid))

        adapter?.setClickListener(object : ProgramViewRV.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A position whose id is -1 takes the else branch below. A null adapter gives 0,
                // which takes the workout branch.
                val cid = adapter?.getWorkoutId(position) ?: 0
                if (cid != -1) {
                    if (Money.isWorkoutOpened(hasPro, ComplexManager(this@ProgramViewer2).isWorkoutsOpened(), complex?.cid ?: 1, cid)) {
                        // Saves only when the active workout changes, so tapping the current one
                        // writes nothing.
                        if(complex!!.activeTrain != cid) {
                            complex!!.activeTrain = cid
                            complex!!.saveData()
                        }
                        TrainingStarter.startEditModeWithStart(this@ProgramViewer2, complex!!.activeTrain)
                    } else Money3.start(this@ProgramViewer2, Money3.Companion.MoneySource.VIEW_PROGRAM)
                } else {
                    // For a user-created program, the -1 row adds a workout if one may still be
                    // created, or else opens the purchase screen. For other programs, it replaces
                    // this screen with the next cid, for example 3 becomes 4.
                    if(complex != null && Complex.isCreated(complex!!.cid)){
                        if(complex!!.canCreateWorkout()) TrainingSort.AddWorkout(this@ProgramViewer2, complex!!.cid)
                        else Money3.start(this@ProgramViewer2, Money3.Companion.MoneySource.VIEW_PROGRAM)
                    }else {
                        if (adapter != null && adapter!!.hasNextProgram) {
                            finish()
                            start(this@ProgramViewer2, if (complex != null) complex!!.cid + 1 else 1)
                        }
                    }
                }
            }
        })
        binding.avcRV.setAdapter(adapter)
        // Runs after the adapter is set, so the target position exists in the list.
        binding.avcRV.smoothScrollToPosition(activeDayPosition)
    }

    private fun setTopView(){
        Glide.with(this).load(ComplexInfo.getHomeIcon(this, complex?.cid ?: 1)).into(binding.apv2Bg)
        // INVISIBLE, not GONE, keeps the subtitle's space in the layout.
        if(complex?.isCreated == true)binding.apv2Subtitle.visibility = View.INVISIBLE
        else binding.apv2Subtitle.visibility = View.VISIBLE
        binding.alcName.setText(complex!!.name)

        binding.alcHard.setImageResource(ComplexInfo.getHardLevelNewWhite(complex!!.hard))

        // A trainCnt of 0 is replaced by 1 to avoid dividing by zero. For example, 3 done of 8
        // gives 37.5, which toInt truncates to 37.
        val percCompleted =
            (complex!!.trainCntDone * 100.0f / (if (complex!!.trainCnt != 0) complex!!.trainCnt else 1)).toInt()
            val progressBar: ProgressBar = binding.alcProgress
            // The bar uses raw counts, not the percentage, so max must be set before progress.
            progressBar.max = complex!!.trainCnt
            progressBar.progress = complex!!.trainCntDone

            binding.alcPercent.text = "${getString(R.string.completed)}: ${complex?.trainCntDone}/${complex?.trainCnt} ($percCompleted%)"
    }

    private fun updateUI(){
        // Builds a fresh Complex on every call. A missing extra falls back to cid 1.
        complex = Complex(this, intent.extras?.getInt("CID")?:1)
        // With no workouts, the empty-state view replaces the list, and no cursor or adapter is
        // created.
        if (complex!!.trainCnt == 0) {
            binding.avcNoTrain.visibility = View.VISIBLE
            Glide.with(this).load(ImgProfiles.getNDWorkout(this)).into(binding.vcNoTrainI)
            binding.avcRV.visibility = View.GONE
        } else {
            binding.avcNoTrain.visibility = View.GONE
            binding.avcRV.visibility = View.VISIBLE
            setAdapter()
        }
        setTopView()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context before it is attached, so the chosen locale applies to all
        // resources.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }


    override fun finish() {
        // Runs before super.finish for every exit, both the Up button and the move to the next
        // program.
        ads?.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }



    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // These window flags are set before super.onCreate and setContentView, so the layout draws
        // under a transparent status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityProgramViewer2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.apv2Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        // If finish is called here, the rest of onCreate still runs, but Android then skips
        // onStart and goes straight to onDestroy, so updateUI never runs.
        if (!this.intent.hasExtra("CID")) finish()
        hasPro = Money.isProEnabled(this)
        ads = Ads(this)
        helper = PDBHelper(this)
        // This database stays open across onStart calls and is closed in onDestroy.
        sqlDB = helper!!.readableDatabase

        // A button in the empty-state view. It falls back to cid 1 if the complex is not yet
        // loaded.
        binding.avcNew.setOnClickListener {
            TrainingSort.AddWorkout(this, complex?.cid ?: 1)
        }
        val dividerItemDecoration = DividerItemDecoration(this,  DividerItemDecoration.VERTICAL)
        // The custom divider is applied only if the drawable resolves.
        ContextCompat.getDrawable(this, R.drawable.list_divider12)?.let {
            dividerItemDecoration.setDrawable(
               it
           )
        }
        binding.avcRV.addItemDecoration(dividerItemDecoration)
        // smoothScrollToPosition in setAdapter relies on this layout manager.
        binding.avcRV.layoutManager = LinearLayoutManagerWithSmoothScroller(this)

        intent.extras?.getInt("CID")
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vcomplex, menu)
        return true
    }


    override fun onDestroy() {
        // Closes the cursor before the database, and the database before the helper that opened
        // it.
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_vc_info ->{
                // Relies on complex having been loaded by onStart.
                DialogViewProgram(this, null,
                    complex!!.cid, true, false
                    )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilding on every start refreshes counts and the list after returning from a workout
        // or the purchase screen.
        updateUI()
    }

    override fun onStop() {
        super.onStop()
        // Persists changes such as a new active workout when the screen leaves view.
        complex?.saveData()
    }

    companion object{
        /**
         * Without an explicit cid, opens the currently active program. The slide-in animation is
         * applied to the calling activity.
         */
        fun start(activity: Activity, cid: Int = Complex.getActiveComplex(activity)){
            activity.startActivity(
                Intent(activity, ProgramViewer2::class.java)
                    .putExtra("CID", cid)
            )
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}

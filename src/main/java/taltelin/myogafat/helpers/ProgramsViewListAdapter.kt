/*
 * Builds the main programs screen as a fixed list of ten rows, one row per position, and each row
 * has its own layout and holder. Because getItemViewType returns the position, every row index is
 * also its view type, and onCreateViewHolder and onBindViewHolder both branch on that value. Some
 * rows host a horizontal inner list with a child adapter, others fill three fixed workout cards,
 * and the ad rows hide themselves when no ad is shown. The class opens one readable database and
 * reads the pro flag when it is built, and shares both across binds. updateUI is the single
 * refresh path: callbacks from dialogs and child adapters call it to rebind every row.
 */
package taltelin.myogafat.helpers

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appodeal.ads.nativead.NativeAdViewNewsFeed
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import taltelin.myogafat.R
import taltelin.myogafat.TrainingStartActivity
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.ads.AdsMain
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.AWListAdapter1
import taltelin.myogafat.classes.program.AWListAdapter2
import taltelin.myogafat.classes.program.ComplexAdd
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.program.DialogViewProgram
import taltelin.myogafat.classes.program.ProgramsListAdapter4
import taltelin.myogafat.db.PDBHelper

/**
 * The context must be an Activity because the bind code uses its windowManager and display, and
 * passes it to the dialogs and the training launcher.
 */
class ProgramsViewListAdapter(val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The helper is opened once per adapter, and every bind of the ready-made and personal rows
     * reuses it.
     */
    val helper = PDBHelper(context)
    /**
     * This database handle is handed to each ProgramsListAdapter4 built in onBindViewHolder, so
     * both program lists read through the same connection.
     */
    val sqlDB = helper.readableDatabase
    /**
     * Read once at construction, so a change to the pro state shows only after a new adapter is
     * created.
     */
    val hasPro = Money.isProEnabled(context)
    /**
     * Returning the position makes each of the ten rows its own view type. RecyclerView then never
     * recycles one section's holder into another section, and the casts in onBindViewHolder stay
     * valid. Position 4 is Daily, 5 ABS, 6 Relax, 8 Legs and 9 Arms.
     */
    override fun getItemViewType(position: Int): Int {
        //0 - BaseVH (all ready-made)
        //1 - personal programs
        //2, 7 - ads
        //3 - stretch
        return position
    }

    /**
     * The count is fixed and matches the ten view types 0 to 9 that onCreateViewHolder handles.
     * Adding a section means raising this number and adding a branch in both methods.
     */
    override fun getItemCount(): Int = 10

    /**
     * Every branch rebuilds its section from scratch on each bind: new AddingWorkout objects, new
     * child adapters and fresh listeners. A call to updateUI is therefore enough to show new
     * completion counts or new personal programs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            6 -> {
                //Relax
                val h = holder as Pr8VH
                // The Relax row scrolls sideways, so it gets a horizontal LinearLayoutManager
                // without reversed layout.
                val llmPrb4 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                h.pr8VH.setLayoutManager(llmPrb4)

                val dividerItemDecoration1b4 =
                    DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                // If the divider drawable cannot be loaded, the decoration keeps its default
                // divider.
                val dr1b4 = ContextCompat.getDrawable(context, R.drawable.list_divider_vertical_16)
                if (dr1b4 != null) {
                    dividerItemDecoration1b4.setDrawable(dr1b4)
                }
                // The holder may be bound more than once, and each bind adds a divider. Removing
                // the old decorations first keeps the spacing from growing with each rebind.
                while (h.pr8VH.getItemDecorationCount() > 0) {
                    h.pr8VH.removeItemDecorationAt(0)
                }
                h.pr8VH.addItemDecoration(dividerItemDecoration1b4)

                // Relax shows workouts 16, 17 and 18. The list is captured by the click listener
                // below, so a tap at child position n opens the workout at index n.
                val i = mutableListOf(
                    AddingWorkout(context, 16),
                    AddingWorkout(context, 17),
                    AddingWorkout(context, 18)
                )
                val awAdapter = AWListAdapter2(context, i)
                h.pr8VH.adapter = awAdapter
                // A tap on a child item starts the training screen with that workout's id.
                awAdapter.setClickListener(object : AWListAdapter2.ItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        TrainingStartActivity.startAddingWorkout(context, i[position].workout_id)
                    }
                })
            }

            5 -> {
                //ABS
                val h = holder as Pr5VH
                // ABS shows workouts 1, 2 and 3, one per card in h.awList.
                val workoutList = mutableListOf(
                    AddingWorkout(context, 1),
                    AddingWorkout(context, 2),
                    AddingWorkout(context, 3),
                )
                val metrics = DisplayMetrics()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.display?.getRealMetrics(metrics)
                } else {
                    @Suppress("DEPRECATION")
                    context.windowManager.defaultDisplay.getMetrics(metrics)
                }
                // The range 0..2 matches the three card views in awList, so workoutList and awList
                // must both keep exactly three entries.
                for (i in 0..2) {
                    // Each lookup below runs on this card view only, so cards that share ids
                    // resolve to their own children.
                    val v = h.awList[i]
                    // Card 0 uses the first id set, and cards 1 and 2 both use the second set,
                    // which the lookup scoped to v keeps apart.
                    val TitleViewId = if (i == 0) R.id.pr5b1T else R.id.pr5b2T
                    val IV = if (i == 0) R.id.pr5b1I else R.id.pr5b2I
                    val HardViewId = if (i == 0) R.id.pr5b1Hard else R.id.pr5b2Hard
                    val TimeViewId = if (i == 0) R.id.pr5b1Time else R.id.pr5b2Time
                    val LockViewId = if (i == 0) R.id.pr5b1Lock else R.id.pr5b2Lock
                    val txtStatusViewId = if (i == 0) R.id.pr5b1Status else R.id.pr5b2Status
                    val iconStatusViewId =
                        if (i == 0) R.id.pr5b1StatusCheck else R.id.pr5b2StatusCheck
                    // The non-null assertions throw at bind time if a card layout lacks one of
                    // these ids.
                    val workoutTitle = v.findViewById<TextView>(TitleViewId)!!
                    val workoutI = v.findViewById<ImageView>(IV)!!
                    val hardI = v.findViewById<ImageView>(HardViewId)!!
                    val timeTxt = v.findViewById<TextView>(TimeViewId)!!
                    val lockI = v.findViewById<ImageView>(LockViewId)!!
                    workoutTitle.text = workoutList[i].getWorkoutName()
                    // The image loads asynchronously into the card, with its corners rounded to 16
                    // dp converted to pixels by Utils.dpToPx.
                    Glide.with(context).load(workoutList[i].image)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dpToPx(16)))).into(workoutI)
                    // The difficulty value is mapped to a drawable resource by
                    // ComplexInfo.getHardLevelAW.
                    hardI.setImageResource(
                        ComplexInfo.getHardLevelAW(
                            workoutList[i].workoutHard
                        )
                    )
                    timeTxt.text = workoutList[i].timeWrite
                    if (!hasPro) workoutList[i].isOpened
                    // the lock icon is never shown
                    lockI.visibility = View.GONE
                    // The lambda captures this iteration's i, so each card opens its own workout
                    // id.
                    v.setOnClickListener { TrainingStartActivity.startAddingWorkout(context, workoutList[i].workout_id) }

                    // The completion count drives both the status text and the tint of the status
                    // icon below.
                    val comTimes = workoutList[i].completedTimes
                    val completionTxt = v.findViewById<TextView>(txtStatusViewId)!!
                    // Zero shows the not-completed string. Any other count is formatted into
                    // pr_completed; for example, 3 fills the string's placeholder with 3.
                    completionTxt.text = if (comTimes == 0) context.getString(R.string.pr_not_completed) else String.format(context.getString(R.string.pr_completed), comTimes)
                    val completionIc = v.findViewById<ImageView>(iconStatusViewId)!!
                    // SRC_IN keeps the icon's shape and replaces its colour: textLight2 when the
                    // count is zero, colorOk otherwise.
                    completionIc.setColorFilter(ContextCompat.getColor(context, if(comTimes==0) R.color.textLight2 else R.color.colorOk), PorterDuff.Mode.SRC_IN)
                }
            }
            // Positions 2 and 7 share this branch because both use AdsVH.
            7, 2 -> {
                //ads
                val h = holder as AdsVH
                // The row is sized to the screen width and its content only when
                // AdsMain.showNativeAds reports true for this row's ad view.
                if (AdsMain.showNativeAds(context, h.fhAds)) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    // Hiding the view and setting 0x0 layout params together make the row take no
                    // space in the list.
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }

            // Legs shows workouts 7, 8 and 9 and fills its cards the same way as the ABS row.
            8 -> {
                //Legs
                val h = holder as Pr6VH
                val workoutList = mutableListOf(
                    AddingWorkout(context, 7),
                    AddingWorkout(context, 8),
                    AddingWorkout(context, 9),
                )
                for (i in 0..2) {
                    val v = h.awList[i]
                    // All three Legs cards use the same ids. This works because each lookup runs
                    // inside its own card view v.
                    val TitleViewId = R.id.pr6T
                    val IV = R.id.pr6I
                    val HardViewId = R.id.pr6Hard
                    val TimeViewId = R.id.pr6Time
                    val LockViewId = R.id.pr6Lock
                    val txtStatusViewId = R.id.pr6Status
                    val iconStatusViewId = R.id.pr6StatusCheck
                    val workoutTitle = v.findViewById<TextView>(TitleViewId)!!
                    val workoutI = v.findViewById<ImageView>(IV)!!
                    val hardI = v.findViewById<ImageView>(HardViewId)!!
                    val timeTxt = v.findViewById<TextView>(TimeViewId)!!
                    val lockI = v.findViewById<ImageView>(LockViewId)!!
                    workoutTitle.text = workoutList[i].getWorkoutName()
                    Glide.with(context).load(workoutList[i].image)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dpToPx(16)))).into(workoutI)
                    hardI.setImageResource(
                        ComplexInfo.getHardLevelAW(
                            workoutList[i].workoutHard
                        )
                    )
                    timeTxt.text = workoutList[i].timeWrite
                    if (!hasPro) workoutList[i].isOpened
                    // the lock icon is never shown
                    lockI.visibility = View.GONE
                    v.setOnClickListener { TrainingStartActivity.startAddingWorkout(context, workoutList[i].workout_id) }

                    val comTimes = workoutList[i].completedTimes
                    val completionTxt = v.findViewById<TextView>(txtStatusViewId)!!
                    completionTxt.text = if (comTimes == 0) context.getString(R.string.pr_not_completed) else String.format(context.getString(R.string.pr_completed), comTimes)
                    val completionIc = v.findViewById<ImageView>(iconStatusViewId)!!
                    completionIc.setColorFilter(ContextCompat.getColor(context, if(comTimes==0) R.color.textLight2 else R.color.colorOk), PorterDuff.Mode.SRC_IN)
                }
            }

            // Arms shows workouts 10, 11 and 12. The lock icon is hidden directly here.
            9 -> {
                //Arms
                val h = holder as Pr7VH
                val workoutList = mutableListOf(
                    AddingWorkout(context, 10),
                    AddingWorkout(context, 11),
                    AddingWorkout(context, 12),
                )
                // Pr7VH's cards are read with the pr5b1 and pr5b2 id sets: card 0 with the first
                // set, cards 1 and 2 with the second.
                for (i in 0..2) {
                    val v = h.awList[i]
                    val TitleViewId = if (i == 0) R.id.pr5b1T else R.id.pr5b2T
                    val IV = if (i == 0) R.id.pr5b1I else R.id.pr5b2I
                    val HardViewId = if (i == 0) R.id.pr5b1Hard else R.id.pr5b2Hard
                    val TimeViewId = if (i == 0) R.id.pr5b1Time else R.id.pr5b2Time
                    val LockViewId = if (i == 0) R.id.pr5b1Lock else R.id.pr5b2Lock
                    val txtStatusViewId = if (i == 0) R.id.pr5b1Status else R.id.pr5b2Status
                    val iconStatusViewId =
                        if (i == 0) R.id.pr5b1StatusCheck else R.id.pr5b2StatusCheck
                    val workoutTitle = v.findViewById<TextView>(TitleViewId)!!
                    val workoutI = v.findViewById<ImageView>(IV)!!
                    val hardI = v.findViewById<ImageView>(HardViewId)!!
                    val timeTxt = v.findViewById<TextView>(TimeViewId)!!
                    val lockI = v.findViewById<ImageView>(LockViewId)!!
                    workoutTitle.text = workoutList[i].getWorkoutName()
                    Glide.with(context).load(workoutList[i].image)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dpToPx(16)))).into(workoutI)
                    hardI.setImageResource(
                        ComplexInfo.getHardLevelAW(
                            workoutList[i].workoutHard
                        )
                    )
                    timeTxt.text = workoutList[i].timeWrite
                    lockI.visibility = View.GONE
                    v.setOnClickListener { TrainingStartActivity.startAddingWorkout(context, workoutList[i].workout_id) }
                    val comTimes = workoutList[i].completedTimes
                    val completionTxt = v.findViewById<TextView>(txtStatusViewId)!!
                    completionTxt.text = if (comTimes == 0) context.getString(R.string.pr_not_completed) else String.format(context.getString(R.string.pr_completed), comTimes)
                    val completionIc = v.findViewById<ImageView>(iconStatusViewId)!!
                    completionIc.setColorFilter(ContextCompat.getColor(context, if(comTimes==0) R.color.textLight2 else R.color.colorOk), PorterDuff.Mode.SRC_IN)
                }
            }

            // Daily is built like Relax, as a horizontal inner list with a single divider, but it
            // uses AWListAdapter1.
            4 -> {
                //Daily
                val hw4 = holder as Pr4VH
                val llmPrb4 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                hw4.pr4VH.setLayoutManager(llmPrb4)

                val dividerItemDecoration1b4 =
                    DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                val dr1b4 = ContextCompat.getDrawable(context, R.drawable.list_divider_vertical_16)
                if (dr1b4 != null) {
                    dividerItemDecoration1b4.setDrawable(dr1b4)
                }
                // Clearing the decorations keeps one divider per bind, as in the Relax row.
                while (hw4.pr4VH.getItemDecorationCount() > 0) {
                    hw4.pr4VH.removeItemDecorationAt(0)
                }
                hw4.pr4VH.addItemDecoration(dividerItemDecoration1b4)
                // Daily shows workouts 13, 14 and 15, and the click listener indexes this same
                // list.
                val i = mutableListOf(
                    AddingWorkout(context, 13),
                    AddingWorkout(context, 14),
                    AddingWorkout(context, 15)
                )
                val awAdapter4 = AWListAdapter1(context, i)
                hw4.pr4VH.adapter = awAdapter4
                awAdapter4.setClickListener(object : AWListAdapter1.ItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        TrainingStartActivity.startAddingWorkout(context, i[position].workout_id)
                    }
                })
            }

            // Stretch shows workouts 4, 5 and 6 and fills its three cards like the Legs row.
            3 -> {
                //Stretch
                val h = holder as Pr3VH
                val workoutList = mutableListOf(
                    AddingWorkout(context, 4),
                    AddingWorkout(context, 5),
                    AddingWorkout(context, 6),
                )
                for (i in 0..2) {
                    val v = h.awList[i]
                    // All three Stretch cards share one id set, which the lookups scoped to each
                    // card keep apart.
                    val TitleViewId = R.id.pr3T
                    val IV = R.id.pr3I
                    val HardViewId = R.id.pr3Hard
                    val TimeViewId = R.id.pr3Time
                    val LockViewId = R.id.pr3Lock
                    val txtStatusViewId = R.id.pr3Status
                    val iconStatusViewId = R.id.pr3StatusCheck
                    val workoutTitle = v.findViewById<TextView>(TitleViewId)!!
                    val workoutI = v.findViewById<ImageView>(IV)!!
                    val hardI = v.findViewById<ImageView>(HardViewId)!!
                    val timeTxt = v.findViewById<TextView>(TimeViewId)!!
                    val lockI = v.findViewById<ImageView>(LockViewId)!!
                    workoutTitle.text = workoutList[i].getWorkoutName()
                    Glide.with(context).load(workoutList[i].image)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dpToPx(16)))).into(workoutI)
                    hardI.setImageResource(
                        ComplexInfo.getHardLevelAW(
                            workoutList[i].workoutHard
                        )
                    )
                    timeTxt.text = workoutList[i].timeWrite
                    if (!hasPro) workoutList[i].isOpened
                    // the lock icon is never shown
                    lockI.visibility = View.GONE
                    v.setOnClickListener { TrainingStartActivity.startAddingWorkout(context, workoutList[i].workout_id) }
                    val comTimes = workoutList[i].completedTimes
                    val completionTxt = v.findViewById<TextView>(txtStatusViewId)!!
                    completionTxt.text = if (comTimes == 0) context.getString(R.string.pr_not_completed) else String.format(context.getString(R.string.pr_completed), comTimes)
                    val completionIc = v.findViewById<ImageView>(iconStatusViewId)!!
                    completionIc.setColorFilter(ContextCompat.getColor(context, if(comTimes==0) R.color.textLight2 else R.color.colorOk), PorterDuff.Mode.SRC_IN)
                }
            }

            1 -> {
                // The create-program click is set before the count check, so the user can add a
                // program even when the personal list is hidden.
                val h = holder as PersonalVH
                //personal
                h.pr2Parent.setOnClickListener {
                    ComplexAdd.createNewProgram(context, object : ComplexAdd.ComplexAddResult {
                        override fun result() {
                            this@ProgramsViewListAdapter.updateUI()
                        }
                    })
                }
                // When a child item reports a result, the whole outer list is rebuilt so the
                // personal row re-reads its programs.
                val adapterResult1 = object : ProgramsListAdapter4.ProgramsListAdapterResult {
                    override fun result() {
                        this@ProgramsViewListAdapter.updateUI()
                    }
                }
                // A new personal-program adapter is built on every bind, so its count reflects the
                // database at that moment.
                val prgListAdapter = ProgramsListAdapter4(context, sqlDB, ProgramsListAdapter4.MeType.PERSONAL, adapterResult1)
                // With no personal programs the inner list is hidden, and only the create entry
                // stays.
                if (prgListAdapter.getCount() > 0) {
                    h.pr2VH.visibility = View.VISIBLE
                    val llmPrb2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    h.pr2VH.setLayoutManager(llmPrb2)

                    val dividerItemDecoration1b2 = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                    val dr1b2 = ContextCompat.getDrawable(context, R.drawable.list_divider_vertical_16)
                    if (dr1b2 != null) {
                        dividerItemDecoration1b2.setDrawable(dr1b2)
                    }
                    while (h.pr2VH.getItemDecorationCount() > 0) {
                        h.pr2VH.removeItemDecorationAt(0)
                    }
                    h.pr2VH.addItemDecoration(dividerItemDecoration1b2)
                    // Any fling listener left from an earlier bind of this reused list is removed
                    // before RecyclerViewFullPage is attached again.
                    h.pr2VH.onFlingListener = null

                    RecyclerViewFullPage().attachToRecyclerView(h.pr2VH)
                    h.pr2VH.adapter = prgListAdapter
                    // A tap opens DialogViewProgram for the program id at that position. Its start
                    // callback refreshes the whole screen.
                    prgListAdapter.setClickListener(object : ProgramsListAdapter4.ItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            val cpc = object : DialogViewProgram.DialogViewProgramI {
                                override fun start() {
                                    this@ProgramsViewListAdapter.updateUI()
                                }
                            }
                            // The personal call passes one more trailing true than the ready-made
                            // call, so the two rows open the dialog with different arguments.
                            DialogViewProgram(context, cpc, prgListAdapter.getItem(position).cid, false, false, true)
                        }
                    })
                } else {
                    h.pr2VH.visibility = View.GONE
                }
            }

            // Row 0 lists the basic programs and sums their days into the header counters.
            0 -> {
                val h = holder as BaseVH
                val llmPrb1 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                h.prb1VH.setLayoutManager(llmPrb1)

                val dividerItemDecoration1 = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                val dr1 = ContextCompat.getDrawable(context, R.drawable.list_divider_vertical_16)
                if (dr1 != null) {
                    dividerItemDecoration1.setDrawable(dr1)
                }
                while (h.prb1VH.getItemDecorationCount() > 0) {
                    h.prb1VH.removeItemDecorationAt(0)
                }
                h.prb1VH.addItemDecoration(dividerItemDecoration1)
                // The fling listener is cleared here for the same reason as in the personal row:
                // the holder can be rebound.
                h.prb1VH.onFlingListener = null
                RecyclerViewFullPage().attachToRecyclerView(h.prb1VH)
                // BASIC passes no result listener, so only the dialog's start callback refreshes
                // the screen from this row.
                val prgListAdapter = ProgramsListAdapter4(context, sqlDB, ProgramsListAdapter4.MeType.BASIC, null)
                h.prb1VH.adapter = prgListAdapter
                prgListAdapter.setClickListener(object : ProgramsListAdapter4.ItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val cpc = object : DialogViewProgram.DialogViewProgramI {
                            override fun start() {
                                this@ProgramsViewListAdapter.updateUI()
                            }
                        }
                        // The dialog gets the cid of the tapped program from the adapter backing
                        // this list.
                        DialogViewProgram(context, cpc, prgListAdapter.getItem(position).cid, false, false)
                    }
                })

                // Both totals are summed over every basic program: all days and completed days.
                var countAll = 0
                var countDone = 0
                for (pr in prgListAdapter.list) {
                    countAll += pr.totalDays
                    countDone += pr.totalDaysCompleted
                }

                h.prb1Count.text = "$countAll ${context.getString(R.string.workouts)}"
                // The percentage is truncated, not rounded. For example, 7 of 30 gives 700/30 =
                // 23.33, which shows as 23%. Zero total days shows 0% and skips the division.
                val donePercent = if (countAll > 0) (countDone * 100.0f / countAll).toInt() else 0
                // The text reads as done/total, then the lowercased day label, then the
                // percentage, for example "7/30 ... (23%)".
                h.prb1CountAll.text = "$countDone/$countAll ${context.getString(R.string.avcDays).lowercase()} ($donePercent%)"
            }
        }
    }

    /**
     * Each view type inflates its own section layout. Because view types equal positions, at most
     * one holder per type is needed in normal use.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                //All ready made
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_all, parent, false)
                BaseVH(view)
            }

            1 -> {
                //My programs
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_personal, parent, false)
                PersonalVH(view)
            }

            8 -> {
                //Legs
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_legs, parent, false)
                Pr6VH(view)
            }
            9 -> {
                //Arms
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_arms, parent, false)
                Pr7VH(view)
            }
            // Types 2 and 7 inflate the same ad layout but stay separate types, so each ad
            // position keeps its own holder.
            2 -> {
                //ads
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_ads, parent, false)
                AdsVH(view)
            }
            7 -> {
                //ads
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_ads, parent, false)
                AdsVH(view)
            }
            5 -> {
                //ABS
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_abs, parent, false)
                Pr5VH(view)
            }

            6 -> {
                //Relax
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_relax, parent, false)
                Pr8VH(view)
            }
            4 -> {
                //Daily
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_daily, parent, false)
                Pr4VH(view)
            }

            3 -> {
                //Stretch
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_stretch, parent, false)
                Pr3VH(view)
            }

            else -> {
                //All ready made
                val view = LayoutInflater.from(context).inflate(R.layout.main_programs_all, parent, false)
                // With the item count fixed at ten this fallback is not reached. It maps any other
                // type to the ready-made layout so the BaseVH cast still holds.
                BaseVH(view)
            }
        }
    }

    //holders
    inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder, and the non-null assertions fail at inflation if the
         * layout lacks an id.
         */
        var prb1VH: RecyclerView = itemView.findViewById(R.id.prb1VH)!!
        var prb1Count: TextView = itemView.findViewById(R.id.prb1Count)!!
        var prb1CountAll: TextView = itemView.findViewById(R.id.prb1CountAll)!!
    }

    /**
     * Holds the inner personal list and the container whose click starts program creation.
     */
    inner class PersonalVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //personal
        var pr2VH: RecyclerView = itemView.findViewById(R.id.pr2VH)!!
        var pr2Parent: ConstraintLayout = itemView.findViewById(R.id.pr2Parent)!!
    }

    inner class AdsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The ad view is found by the fhAds8 id, which both ad positions share through the same
         * layout.
         */
        var fhAds: NativeAdViewNewsFeed = itemView.findViewById(R.id.fhAds8)!!
    }

    /**
     * The three card views are kept in display order and indexed 0 to 2 by the Stretch bind loop.
     */
    inner class Pr3VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //Stretch
        val awList = mutableListOf<View>(itemView.findViewById(R.id.pr31)!!, itemView.findViewById(R.id.pr32)!!, itemView.findViewById(R.id.pr33)!!)
    }

    /**
     * Wraps the horizontal list that the Daily bind fills with AWListAdapter1.
     */
    inner class Pr4VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //Daily
        var pr4VH: RecyclerView = itemView.findViewById(R.id.prb4VH)!!
    }

    /**
     * Card order here decides which of workouts 1, 2 and 3 each card shows.
     */
    inner class Pr5VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //ABS
        val awList = mutableListOf<View>(itemView.findViewById(R.id.pr51)!!, itemView.findViewById(R.id.pr52)!!, itemView.findViewById(R.id.pr53)!!)
    }

    /**
     * Card order here decides which of workouts 7, 8 and 9 each card shows.
     */
    inner class Pr6VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //Legs
        val awList = mutableListOf<View>(itemView.findViewById(R.id.pr61)!!, itemView.findViewById(R.id.pr62)!!, itemView.findViewById(R.id.pr63)!!)
    }

    /**
     * Card order here decides which of workouts 10, 11 and 12 each card shows.
     */
    inner class Pr7VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //Arms
        val awList = mutableListOf<View>(itemView.findViewById(R.id.pr71)!!, itemView.findViewById(R.id.pr72)!!, itemView.findViewById(R.id.pr73)!!)
    }
    /**
     * Wraps the horizontal list that the Relax bind fills with AWListAdapter2.
     */
    inner class Pr8VH(itemView: View) : RecyclerView.ViewHolder(itemView) { //Relax
        var pr8VH: RecyclerView = itemView.findViewById(R.id.prb8VH)!!
    }

    /**
     * Rebinds all ten rows, which rebuilds every inner adapter and re-reads completion counts and
     * personal programs. The dialogs and the child adapters in this class call it as their shared
     * refresh callback.
     */
    fun updateUI() {
        notifyDataSetChanged()
    }
}

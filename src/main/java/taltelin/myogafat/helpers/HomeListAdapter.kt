/*
 * Drives the home screen's fixed ten-row list, where each row is a different card: weight
 * milestone, a sales banner, the active program, popular workouts, a native ad, breath programs,
 * water, body measurements, photos and a breath info card. getItemViewType returns the position
 * itself, so onCreateViewHolder picks a layout per position, onBindViewHolder switches on the same
 * number, and a holder is only ever reused for its own row. Shared state (MData, Converter, the
 * sex flag and hasPro) is loaded in init and reloaded by updateMe, which recomputes the milestone
 * and rebinds most rows. Cards that must disappear are collapsed to GONE with zero-size layout
 * params and restored to full width and wrapped height when shown again. Click handlers either
 * start other activities or change stored data and call notifyItemChanged, so the row binds again
 * from the new state.
 */
package taltelin.myogafat.helpers

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appodeal.ads.nativead.NativeAdViewNewsFeed
import com.bumptech.glide.Glide
import java.util.Locale
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import taltelin.myogafat.AddMeasureActivity
import taltelin.myogafat.BreathInfoActivity
import taltelin.myogafat.MainActivity
import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.PhotoGalleryActivity
import taltelin.myogafat.ProgramViewerActivity
import taltelin.myogafat.R
import taltelin.myogafat.TrainingStartActivity
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.ads.AdsMain
import taltelin.myogafat.classes.breathing.HomeBreathListAdapter
import taltelin.myogafat.classes.breathing.MTrainDone
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.DialogW
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.money.MoneyShower
import taltelin.myogafat.classes.notif.NotificationClass
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.program.ComplexManager
import taltelin.myogafat.classes.program.ComplexTrain
import taltelin.myogafat.classes.program.DialogViewProgram
import taltelin.myogafat.classes.water.MWater
import taltelin.myogafat.classes.water.WaterAddActivity
import taltelin.myogafat.classes.water.WaterStatisticsActivity
import taltelin.myogafat.helpers.trainingprogressbar.RoundedProgress
import taltelin.myogafat.helpers.trainingprogressbar.TrainProgress
import taltelin.myogafat.presentation.achievements.AchVerifier
import taltelin.myogafat.presentation.breath.BreathProgramsActivity
import taltelin.myogafat.presentation.breath.BreathStartActivity

/**
 * Adapter for the home list; the Activity is kept for inflating layouts, reading stored settings
 * and starting other screens from click handlers.
 */
class HomeListAdapter(context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Activity
    /**
     * Loaded in init and replaced in updateMe; rows 0, 6 and 7 read weight, milestone, water and
     * measurements from it on every bind.
     */
    private lateinit var mData: MData
    /**
     * Formats weights, lengths and water in the user's units; replaced together with mData in
     * updateMe so units stay in step with the data.
     */
    private lateinit var converter: Converter
    /**
     * True selects the male artwork (main_pro_m, home_breath_info_male) in rows 1, 9 and banner
     * mode 0; false selects the female artwork.
     */
    private var sex: Boolean
    /**
     * Set when the info icon switches the milestone card's mode, so the tutorial runs on the next
     * bind of row 0 instead of against the layout of the old mode. Only cleared in the branch
     * where a weight exists.
     */
    private var needStartTutorialOnUpdate = false
    /**
     * When true, row 1 is collapsed on every bind before any banner logic runs.
     */
    var hasPro: Boolean
    /**
     * Opens the target-weight dialog seeded with the stored wish weight and the current unit. On a
     * result it saves the value, mirrors it into mData, recomputes the milestone (this must follow
     * the assignment so the new target is used) and rebinds row 0 only.
     */
    private fun getWishWeightFromUser() {
        val active = MData.getWishWeight(context)
        val unit = MParameters.getUnit(context)
        val r = object : DialogW.Resultant {
            override fun result(result: Float) {
                MData.setWishWeigh(context, result)
                mData.wishWeight = result
                mData.calculateMilestone()
                notifyItemChanged(0)
            }
        }
        DialogW(context, unit, active, r, context.getString(R.string.targetWeight))
    }

    /**
     * Fills row 1 with one of three promo variants chosen by the stored banner mode. mvProb1
     * always opens the money screen; mvProb2 gets a rebind-row-1 listener first, which modes 0, 1
     * and 2 each replace with their own target. For any other mode value the default listener, the
     * water drawable and empty texts remain.
     */
    private fun showBanner(vh: HomeListAdapter.FillProVH) {
        val bannerMode = MoneyShower.getHomeBannerShowMode(context)
        var subImage = R.drawable.drink_water_notif
        var subT1 = ""
        var subT2 = ""
        vh.mvProb1.text = context.getString(R.string.prefProNew)
        vh.mvProb2.text = context.getString(R.string.learn_more)
        // Default for mvProb2; overwritten inside each handled branch of the when below.
        vh.mvProb2.setOnClickListener { v -> notifyItemChanged(1) }
        when (bannerMode) {
            1 -> {
                subT1 = context.getString(R.string.fhbTitle)
                subT2 = context.getString(R.string.bannerMode1T2)
                subImage = R.drawable.pr8_icon
                vh.mvProb2.setOnClickListener { v -> BreathProgramsActivity.start(context) }
            }

            0 -> {
                subT1 = context.getString(R.string.bannerMode0T1)
                subT2 = context.getString(R.string.bannerMode0T2)
                // Mode 0 picks gendered art from the sex flag, the same images row 9 uses.
                if (sex) subImage =
                    R.drawable.home_breath_info_male else subImage = R.drawable.home_breath_info_female
                vh.mvProb2.setOnClickListener { v -> BreathInfoActivity.start(context) }
            }

            2 -> {
                subT1 = context.getString(R.string.bannerMode2T1)
                subT2 = context.getString(R.string.bannerMode2T2)
                subImage = R.drawable.drink_water_notif
                vh.mvProb2.setOnClickListener { v ->
                    WaterAddActivity.start(context, WaterAddActivity.Companion.Source.HOME)
                }
            }
        }
        vh.mvProb1.setOnClickListener { v -> MoneyActivity.start(context, MoneyActivity.Companion.MoneySource.START_SCREEN) }
        vh.mvProButtTitle.text = subT1
        vh.mvPro2.text = subT2
        vh.mvProButt.setImageResource(subImage)
    }

    /**
     * Each position is its own view type, so the ten rows never share holders; onCreateViewHolder
     * and onBindViewHolder both rely on type equal to position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Holder for row 0. Every lookup uses !!, so main_home_progress must contain each id or
     * creation throws.
     */
    inner class MilestoneVH(view: View) : RecyclerView.ViewHolder(view) {
        var mvMilestoneInfo: ImageView
        var mvMilestoneInfo2: View
        var mvCurrentWeight: TextView
        var mvCurrentWeightT: TextView
        var mvMilestineWeight: TextView
        var mvMilestineProgressBar: RoundedProgress
        var mvMilestineProgress: TextView
        var mvMilestineComment: TextView
        var mvMilestineLeft: TextView
        var mvMilestine: TextView
        var mvWeightBar1: TrainProgress
        var mvWeightLossParent: ConstraintLayout

        init {
            mvMilestoneInfo = view.findViewById(R.id.mvMilestoneInfo)!!
            mvMilestoneInfo2 = view.findViewById(R.id.mvMilestoneInfo2)!!
            mvCurrentWeight = view.findViewById(R.id.mvCurrentWeight)!!
            mvCurrentWeightT = view.findViewById(R.id.mvCurrentWeightT)!!
            mvMilestineWeight = view.findViewById(R.id.mvMilestineWeight)!!
            mvMilestineProgressBar = view.findViewById(R.id.mvMilestineProgressBar)!!
            mvMilestineProgress = view.findViewById(R.id.mvMilestineProgress)!!
            mvMilestineComment = view.findViewById(R.id.mvMilestineComment)!!
            mvMilestineLeft = view.findViewById(R.id.mvMilestineLeft)!!
            mvMilestine = view.findViewById(R.id.mvMilestine)!!
            mvWeightBar1 = view.findViewById(R.id.mvWeightBar1)!!
            mvWeightLossParent = view.findViewById(R.id.mvWeightLossParent)!!
        }
    }

    /**
     * Holder for row 5; fhbRV hosts the nested breath-program list.
     */
    inner class BProgramsVH(view: View) : RecyclerView.ViewHolder(view) {
        var fhbRV: RecyclerView
        var fhbAll: ImageView
        var fhbComment: TextView

        init {
            fhbRV = view.findViewById(R.id.fhbRV)!!
            fhbAll = view.findViewById(R.id.fhbAll)!!
            fhbComment = view.findViewById(R.id.fhbComment)!!
        }
    }

    /**
     * Holder for row 6; views are looked up in property initializers rather than an init block,
     * with the same non-null requirement.
     */
    inner class WaterVH(view: View) : RecyclerView.ViewHolder(view) {
        var fhwProgress: ProgressBar = view.findViewById(R.id.fhwProgress)!!
        var fhwAdd: LinearLayout = view.findViewById(R.id.fhwAdd)!!
        var fhwNoData: TextView = view.findViewById(R.id.fhwNoData)!!
        var fhwVolume: TextView = view.findViewById(R.id.fhwVolume)!!
        var fhwGoal: TextView = view.findViewById(R.id.fhwGoal)!!
        var fhwStat: ImageView = view.findViewById(R.id.fhwStat)!!
        var fhwParent: ConstraintLayout = view.findViewById(R.id.fhwParent)!!
    }

    /**
     * Holder for row 4 wrapping the Appodeal native feed view that AdsMain fills.
     */
    inner class AdsVH(view: View) : RecyclerView.ViewHolder(view) {
        var fhAds: NativeAdViewNewsFeed

        init {
            fhAds = view.findViewById(R.id.fhAds)!!
        }
    }

    /**
     * Holder for row 2; ms1BG is read from id pr5b1I.
     */
    inner class HomeProgramVH(view: View) : RecyclerView.ViewHolder(view) {
        var ms1BG: ImageView
        var ms1Name: TextView
        var ms1Hard: ImageView
        var ms1Start: TextView
        var ms1Pref: TextView

        init {
            ms1BG = view.findViewById(R.id.pr5b1I)!!
            ms1Name = view.findViewById(R.id.ms1Name)!!
            ms1Hard = view.findViewById(R.id.ms1Hard)!!
            ms1Start = view.findViewById(R.id.ms1Start)!!
            ms1Pref = view.findViewById(R.id.ms1Pref)!!
        }
    }

    /**
     * Holder for row 9, the breath info card.
     */
    inner class CustomVH(view: View) : RecyclerView.ViewHolder(view) {
        var mvFastWorkout: ConstraintLayout
        var mvFastWorkoutI: ImageView

        init {
            mvFastWorkout = view.findViewById(R.id.mvFastWorkout)!!
            mvFastWorkoutI = view.findViewById(R.id.mvFastWorkoutI)!!
        }
    }

    /**
     * Holder for row 1, shared by the program-finished offer and the rotating banner from
     * showBanner.
     */
    inner class FillProVH(view: View) : RecyclerView.ViewHolder(view) {
        var mvPro2: TextView
        var mvProButt: ImageView
        var mvProb1: Button
        var mvProb2: TextView
        var mvProButtTitle: TextView

        init {
            mvPro2 = view.findViewById(R.id.mvPro2)!!
            mvProButt = view.findViewById(R.id.mvProButt)!!
            mvProb1 = view.findViewById(R.id.mvProb1)!!
            mvProb2 = view.findViewById(R.id.mvProb2)!!
            mvProButtTitle = view.findViewById(R.id.mvProButtTitle)!!
        }
    }

    /**
     * Holder for row 3; fhpRV hosts the nested popular-workouts grid.
     */
    inner class PopularVH(view: View) : RecyclerView.ViewHolder(view) {
        var fhpRV: RecyclerView
        var fhpAll: ImageView

        init {
            fhpRV = view.findViewById(R.id.fhpRV)!!
            fhpAll = view.findViewById(R.id.fhpAll)!!
        }
    }

    /**
     * Runs an eight-step FancyShowCase walkthrough over the milestone card. The holder is cast to
     * MilestoneVH, so callers must pass row 0's holder. Steps show in the order they are added to
     * the queue: weight bar, current weight, milestone weight, milestone label, weight left,
     * weight bar again, the second info view and current weight again.
     */
    private fun startTutorial(holder: RecyclerView.ViewHolder) {
        val vh = holder as MilestoneVH
        // The two weight-bar steps add trailing blank lines to the title and use bottom gravity;
        // the other steps centre their title.
        val queue = FancyShowCaseView.Builder(context)
            .focusOn(vh.mvWeightBar1)
            .title(context.getString(R.string.homeEdu1) + "\n\n\n")
            .fitSystemWindows(true)
            .backgroundColor(ContextCompat.getColor(context, R.color.educationColor))
            .titleStyle(R.style.TutorialStyle, Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL)
            .build()
        val queueItem1 = FancyShowCaseView.Builder(context)
            .focusOn(vh.mvCurrentWeight)
            .title(context.getString(R.string.homeEdu2))
            .fitSystemWindows(true)
            .backgroundColor(ContextCompat.getColor(context, R.color.educationColor))
            .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
            .build()
        val queueItem2 = FancyShowCaseView.Builder(context)
            .focusOn(vh.mvMilestineWeight)
            .title(context.getString(R.string.homeEdu3))
            .fitSystemWindows(true)
            .backgroundColor(ContextCompat.getColor(context, R.color.educationColor))
            .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
            .build()
        val queueItem3 = FancyShowCaseView.Builder(context)
            .focusOn(vh.mvMilestine)
            .title(context.getString(R.string.homeEdu4))
            .fitSystemWindows(true)
            .backgroundColor(ContextCompat.getColor(context, R.color.educationColor))
            .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
            .build()
        val queueItem4 = FancyShowCaseView.Builder(context)
            .focusOn(vh.mvMilestineLeft)
            .title(context.getString(R.string.homeEdu5))
            .fitSystemWindows(true)
            .backgroundColor(ContextCompat.getColor(context, R.color.educationColor))
            .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
            .build()
        val queueItem5 = FancyShowCaseView.Builder(context)
            .focusOn(vh.mvWeightBar1)
            .title(context.getString(R.string.homeEdu6) + "\n\n\n")
            .fitSystemWindows(true)
            .backgroundColor(ContextCompat.getColor(context, R.color.educationColor))
            .titleStyle(R.style.TutorialStyle, Gravity.BOTTOM)
            .build()
        val queueItem6 = FancyShowCaseView.Builder(context)
            .focusOn(vh.mvMilestoneInfo2)
            .title(context.getString(R.string.homeEdu7))
            .fitSystemWindows(true)
            .backgroundColor(ContextCompat.getColor(context, R.color.educationColor))
            .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
            .build()
        val queueItem7 = FancyShowCaseView.Builder(context)
            .focusOn(vh.mvCurrentWeight)
            .title(context.getString(R.string.homeEdu8))
            .fitSystemWindows(true)
            .backgroundColor(ContextCompat.getColor(context, R.color.educationColor))
            .titleStyle(R.style.TutorialStyle, Gravity.CENTER)
            .build()
        // The queue shows each view only after the previous one is dismissed.
        FancyShowCaseQueue()
            .add(queue)
            .add(queueItem1)
            .add(queueItem2)
            .add(queueItem3)
            .add(queueItem4)
            .add(queueItem5)
            .add(queueItem6)
            .add(queueItem7)
            .show()
    }

    /**
     * Binds by view type, which equals the position, so each branch casts the holder to the class
     * onCreateViewHolder made for that number.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Milestone card: listeners are set on every bind, then texts and bars are filled from
            // mData, with dashes for every weight-derived value when no weight exists.
            0 -> {
                val vh = holder as MilestoneVH
                vh.mvCurrentWeight.setOnClickListener { view -> AddMeasureActivity.Start(context, -1) }
                vh.mvCurrentWeightT.setOnClickListener { view -> AddMeasureActivity.Start(context, -1) }
                // In the first mode the tap flips mode and rebinds, and the flag makes the
                // following bind start the tutorial; in the other mode the tutorial starts at
                // once.
                vh.mvMilestoneInfo.setOnClickListener { view ->
                    if (!mData.mode) {
                        mData.reverseMode()
                        notifyItemChanged(0)
                        needStartTutorialOnUpdate = true
                    } else startTutorial(holder)
                }
                vh.mvMilestineLeft.setOnClickListener { view -> getWishWeightFromUser() }
                vh.mvMilestineWeight.setOnClickListener { view -> getWishWeightFromUser() }
                // Tapping the card body flips between the two display modes and rebinds this row
                // only.
                vh.mvWeightLossParent.setOnClickListener { view ->
                    mData.reverseMode()
                    notifyItemChanged(0)
                }
                vh.mvWeightBar1.setValue(mData.milestoneProgressPercent)
                // Only in mode true with an unfinished milestone is the label the milestone prefix
                // plus its number; completed milestones and mode false both show the target-weight
                // title.
                vh.mvMilestine.text = if (mData.mode)
                    if (mData.milestoneCompleted) context.getString(R.string.targetWeight)
                    else context.getString(R.string.mvMilestine02) + " " + mData.milestone
                else context.getString(R.string.targetWeight)
                // Value and unit suffix are passed separately to setSpan, each with its own text
                // style.
                vh.mvMilestineWeight.text = MUtils2.setSpan(
                    context, converter.getValWe(mData.milestoneTarget, false), R.style.NumberHome, " " + converter.sufW, R.style.SubTitle1

                )
                vh.mvCurrentWeight.text = if (mData.hasWeight)
                    MUtils2.setSpan(context, converter.getValWe(mData.weight, false), R.style.Title2, " " + converter.sufW, R.style.SubTitle1)
                 else "—"
                vh.mvMilestineProgress.text = MUtils2.setSpan(
                    context, mData.milestoneProgressPercent.toString(), R.style.Title2, " %", R.style.SubTitle1
                )
                // A zero remainder is shown as the literal 0.0 instead of going through the
                // converter.
                vh.mvMilestineLeft.text = MUtils2.setSpan(
                    context, if (mData.toGo == 0f) "0.0" else converter.getValWe(mData.toGo, false), R.style.Title2
                    ,
                    " " + converter.sufW, R.style.SubTitle1
                )
                // The second bar uses milestoneProgressPercent2, while mvWeightBar1 above uses
                // milestoneProgressPercent; the no-weight branch below resets this bar to 0.
                vh.mvMilestineProgressBar.setValue(mData.milestoneProgressPercent2)
                // Without a weight the comment line becomes a prompt that opens the add-measure
                // screen.
                if (!mData.hasWeight) {
                    vh.mvMilestineProgressBar.setValue(0)
                    vh.mvMilestineProgress.text = "—"
                    vh.mvMilestineLeft.text = "—"
                    vh.mvMilestineComment.text = context.getString(R.string.mvMilestineComment04)
                    vh.mvMilestineComment.setOnClickListener { v -> AddMeasureActivity.Start(context, -1) }
                } else {
                    // Counter shows milestone minus one out of ten, so milestone 4 gives 3/10
                    // followed by the comment string; a completed milestone shows the
                    // congratulation string.
                    vh.mvMilestineComment.text =
                        if (mData.milestoneCompleted) context.getString(R.string.davCongrat) else (mData.milestone - 1).toString() + "/10 " + context.getString(
                            R.string.mvMilestineComment03
                        )
                    // Reports achievement 35 when a target and a start weight exist and the
                    // current weight has reached the target, e.g. target 60 and weight 59.5. The
                    // check runs on each bind that meets it.
                    if (mData.wishWeight > 0 && mData.startingWeight > 0 && mData.weight <= mData.wishWeight) {
                        AchVerifier.AchHapenned(context, 35)
                    }
                    // Cleared before startTutorial so a rebind triggered while the tutorial runs
                    // does not start it again.
                    if (needStartTutorialOnUpdate) {
                        needStartTutorialOnUpdate = false
                        startTutorial(holder)
                    }
                }
            }

            // Row 1 shows at most one of: nothing for pro users, a program-end offer, or the
            // rotating banner; each shown case restores full-width layout params since a previous
            // bind may have collapsed this holder.
            1 -> {
                val vh = holder as FillProVH
                val complex = Complex(context, Complex.getActiveComplex(context))
                if (hasPro) {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                    return
                }
                // && binds tighter than ||, so this matches day 14 of complex 1 or day 26 of
                // complex 2, and the offer is only shown while workouts are not opened.
                if (complex.activeTrain == 14 && complex.cid == 1 || complex.cid == 2 && complex.activeTrain == 26) {
                    if (!ComplexManager(context).isWorkoutsOpened()) {
                        holder.itemView.visibility = View.VISIBLE
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                        // Title ends with the complex name uppercased in the default locale.
                        vh.mvPro2.text = "${context.getString(R.string.mvPro2)}: ${complex.name.uppercase(Locale.getDefault())}."
                        Glide.with(context)
                            .load(
                                if (sex)R.drawable.main_pro_m
                                else R.drawable.main_pro_w
                            )
                            .into(vh.mvProButt)
                        vh.mvProb1.setOnClickListener { v -> MoneyActivity.start(context, MoneyActivity.Companion.MoneySource.START_SCREEN) }
                        // Resetting the complex's progress and rebinding row 1 lets the branches
                        // above re-evaluate against the reset program.
                        vh.mvProb2.setOnClickListener { v ->
                            Complex.resetProgress(context)
                            notifyItemChanged(1)
                        }
                        return
                    }
                }
                // Complex 2 at day 35 shows the same offer, but here only when workouts are
                // opened.
                if (complex.activeTrain == 35 && complex.cid == 2) {
                    if (ComplexManager(context).isWorkoutsOpened()) {
                        holder.itemView.visibility = View.VISIBLE
                        holder.itemView.layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                        vh.mvPro2.text = "${context.getString(R.string.mvPro2)}: ${complex.name.uppercase(Locale.getDefault())}."
                        Glide.with(context)
                            .load(
                                if (sex)R.drawable.main_pro_m
                                else R.drawable.main_pro_w
                            )
                            .into(vh.mvProButt)
                        vh.mvProb1.setOnClickListener { v -> MoneyActivity.start(context, MoneyActivity.Companion.MoneySource.START_SCREEN) }
                        vh.mvProb2.setOnClickListener { v ->
                            Complex.resetProgress(context)
                            notifyItemChanged(1)
                        }
                        return
                    }
                }
                // Banner timing: on app days 2 and 3 it shows once at least an hour has passed
                // since the last showing; on any other day it needs 40 hours. Example: day 5 with
                // 39 hours keeps the row collapsed, 40 hours shows it.
                val days = Utils.daysPassedFromAppStart(context)
                val hours = MoneyShower.getHomeBannerHoursLastShowed(context)
                if (days == 2 && hours >= 1) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                    showBanner(vh)
                    // Recording the show time resets the hours counter that gates the next
                    // display.
                    MoneyShower.setHomeBannerShowedDate(context)
                }
                else if (days == 3 && hours >= 1) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                    showBanner(vh)
                    MoneyShower.setHomeBannerShowedDate(context)
                }
                else if (hours >= 40) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                    showBanner(vh)
                    MoneyShower.setHomeBannerShowedDate(context)
                } else {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }

            // Program card: before rendering, a finished complex 1 (day 21 with 21 workouts done)
            // moves the active complex to 2, and complex 2 at day 35 with 14 done moves it to 3.
            2 -> {
                val vh = holder as HomeProgramVH
                var complex = Complex(context, Complex.getActiveComplex(context))
                if (complex.cid == 1 && complex.activeTrain == 21 && complex.trainCntDone == 21) {
                    Complex.setActiveComplex(context, 2)
                    complex = Complex(context, 2)
                }
                // Checked after the first switch on the possibly replaced complex, so one bind can
                // advance from 1 to 2 and then test complex 2.
                if (complex.cid == 2 && complex.activeTrain == 35 && complex.trainCntDone == 14) {
                    Complex.setActiveComplex(context, 3)
                    complex = Complex(context, 3)
                }
                Glide.with(context)
                    .load(ComplexInfo.getHomeIcon(context, complex.cid))
                    .into(vh.ms1BG)
                // Ids 1 to 3 are built-in programs with a name prefix and difficulty icon; higher
                // ids are personal programs, whose icon is made INVISIBLE so it still keeps its
                // space.
                vh.ms1Pref.setText(if (complex.cid <= 3) R.string.pNamePrefix else R.string.personalProgram)
                vh.ms1Name.setText(complex.name)
                vh.ms1Hard.setImageResource(
                    ComplexInfo.getHardLevelNewWhite(
                        complex.cid
                    )
                )
                vh.ms1Hard.visibility = if (complex.cid <= 3) View.VISIBLE else View.INVISIBLE
                // The start button text uses the day number of the complex's active training.
                val trainTemp = ComplexTrain(context, complex.activeTrain)
                vh.ms1Start.text =
                    context.getString(R.string.start).toString() + " " + context.getString(
                        R.string.day
                    ) + " " + trainTemp.cday
                // The first open of a program shows its intro dialog for the complex captured at
                // bind time; later opens read the active complex again at click time.
                vh.ms1BG.setOnClickListener {
                    if (DialogViewProgram.isNeedFirstShow(context, complex.cid)) DialogViewProgram(
                        context,
                        null,
                        complex.cid,
                        false,
                        false
                    ) else ProgramViewerActivity.start(
                        context, Complex.getActiveComplex(context)
                    )
                }
                vh.ms1Start.setOnClickListener { v -> TrainingStartActivity.startNextWorkout(context) }
                NotificationClass.getNextPlannedWorkout(context)
            }

            // Popular grid: two columns with 20 dp spacing and a fresh adapter on every bind.
            3 -> {
                val vh = holder as PopularVH
                // Decorations are removed first because the same holder is rebound, and each bind
                // would otherwise stack another spacing decoration.
                while (vh.fhpRV.itemDecorationCount > 0) {
                    vh.fhpRV.removeItemDecorationAt(0)
                }
                vh.fhpRV.addItemDecoration(GridSpacingItemDecoration(2, MUtils2.dpToPx(20), false))
                val glm = GridLayoutManager(context, 2)
                vh.fhpRV.setLayoutManager(glm)
                val adapter = HomePopularListAdapter(context)
                adapter.setClickListener(object : HomePopularListAdapter.ItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // Only the first two items (positions 0 and 1) start a workout; taps on
                        // later items are ignored.
                        if (position > 1) return
                        TrainingStartActivity.startAddingWorkout(
                            context,
                            adapter.awList[position]
                        )
                    }
                })
                vh.fhpRV.setAdapter(adapter)
                // Opening all programs works only when the host is MainActivity; any other host
                // ignores the tap.
                vh.fhpAll.setOnClickListener { view ->
                    if (context is MainActivity) {
                        val ma = context as MainActivity
                        ma.openAllPrograms()
                    }
                }
            }

            4 -> {
                val vh = holder as AdsVH
                // The row is shown only when AdsMain reports a native ad was placed into the view;
                // otherwise it is collapsed to zero size.
                if (AdsMain.showNativeAds(context, vh.fhAds)) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }

            // Breath programs: horizontal list with a 20-unit divider drawable, cleared and
            // re-added per bind for the same reason as row 3.
            5 -> {
                val vh = holder as BProgramsVH;
                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                val myDrawable = ContextCompat.getDrawable(context, R.drawable.list_divider_vertical_20)
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                if (myDrawable != null) dividerItemDecoration.setDrawable(myDrawable)
                while (vh.fhbRV.itemDecorationCount > 0) {
                    vh.fhbRV.removeItemDecorationAt(0)
                }
                vh.fhbRV.addItemDecoration(dividerItemDecoration)
                val adapter =
                    HomeBreathListAdapter(context)
                adapter.setClickListener(object : HomeBreathListAdapter.ItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // List positions start at 0 while the breath screen receives position + 1,
                        // so the first item opens program 1.
                        BreathStartActivity.start(context, position + 1)
                    }
                })
                vh.fhbRV.setAdapter(adapter)
                vh.fhbAll.setOnClickListener { view -> BreathProgramsActivity.start(context) }
                // The hint stays visible until more than five breath programs are completed.
                if (MTrainDone.getCompletedBreathPrograms(context) <= 5) {
                    vh.fhbComment.visibility = View.VISIBLE
                    vh.fhbComment.text = context.getString((R.string.fhbComment))
                } else {
                    vh.fhbComment.visibility = View.GONE
                }
            }

            // Water card, shown only while water tracking is on; the holder is cast inside that
            // branch.
            6 -> {
                if (MWater.isWaterTracked(context)) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                    val vh = holder as WaterVH
                    val waterGoal = MWater.getWaterGoal(context)
                    vh.fhwVolume.text =  MUtils2.setSpan(
                        context,converter.getWaterValue(mData.water),
                         R.style.NumberHome,
                        " " + converter.getWaterUnit(),
                        R.style.SubTitle1
                    )
                    vh.fhwGoal.text =
                        "/ ${context.getString(R.string.fhwGoal)} ${converter.getWaterValue(
                            waterGoal
                        )}"
                    // Goal and intake are truncated to Int for the bar, and progress is capped at
                    // the goal: goal 2000 with 2500 drunk fills the bar at 2000.
                    vh.fhwProgress.setMax(waterGoal.toInt())
                    vh.fhwProgress.setProgress(Math.min(mData.water.toInt(), waterGoal.toInt()))
                    // The no-data note shows for intake below 1, i.e. nothing recorded yet.
                    vh.fhwNoData.visibility = if (mData.water < 1) View.VISIBLE else View.GONE
                    vh.fhwAdd.setOnClickListener { v ->
                        WaterAddActivity.start(
                            context,
                            WaterAddActivity.Companion.Source.HOME
                        )
                    }
                    // Both the add button and the whole card open the add-water screen with the
                    // HOME source.
                    vh.fhwParent.setOnClickListener { v ->

                        WaterAddActivity.start(
                            context,
                            WaterAddActivity.Companion.Source.HOME
                        )

                    }
                    vh.fhwStat.setOnClickListener { v -> WaterStatisticsActivity.start(context) }
                } else {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }

            // Measurements card: each of chest, waist, hips and legs shows its value with the
            // length suffix when its has-flag is set, otherwise a dash with the suffix in subtitle
            // style.
            7 -> {
                val vh = holder as MeasVH
                vh.mvMeasurementsAll.setOnClickListener {
                    // Like row 3, the body-data screen opens only when hosted in MainActivity.
                    if (context is MainActivity) (context as MainActivity?)?.showBodyData()
                }
                vh.mvCurrentAdd.setOnClickListener { v -> AddMeasureActivity.Start(context, -1) }
                vh.mvChest.text = if (mData.hasGryd)  MUtils2.setSpan(
                    context, converter.getValueEmpty(mData.gryd, false), R.style.NumberHome2,
                    " " + converter.sufL, R.style.SubTitle1
                )
                else MUtils2.setSpan(context, "— " + converter.sufL, R.style.SubTitle1)
                vh.mvWaist.text = if (mData.hasTalia)  MUtils2.setSpan(
                    context, converter.getValueEmpty(mData.talia, false), R.style.NumberHome2,
                    " " + converter.sufL, R.style.SubTitle1
                )
                else  MUtils2.setSpan(context, "— " + converter.sufL, R.style.SubTitle1)
                vh.mvHips.text = if (mData.hasBedra)  MUtils2.setSpan(
                    context, converter.getValueEmpty(mData.bedra, false), R.style.NumberHome2,
                    " " + converter.sufL, R.style.SubTitle1
                )
                else  MUtils2.setSpan(context, "— " + converter.sufL, R.style.SubTitle1)
                vh.mvlegs.text = if (mData.hasLegs)  MUtils2.setSpan(
                    context, converter.getValueEmpty(mData.legs, false), R.style.NumberHome2,
                    " " + converter.sufL, R.style.SubTitle1
                )
                else  MUtils2.setSpan(context, "— " + converter.sufL, R.style.SubTitle1)
            }

            // Photo card binds a fixed image; both the card and its add text open the gallery.
            8 -> {
                val vh = holder as PhotoVH
                Glide.with(context)
                    .load(R.drawable.splash_person)
                    .into(vh.mvPhotoI)
                vh.mvPhotoL.setOnClickListener { view -> PhotoGalleryActivity.start(context) }
                vh.mvAdd.setOnClickListener { view -> PhotoGalleryActivity.start(context) }
            }

            // Breath info card; artwork depends on the sex flag, and the tap opens the breath info
            // screen.
            9 -> {
                val vh = holder as CustomVH
                vh.mvFastWorkout.setOnClickListener { view -> BreathInfoActivity.start(context) }
                Glide.with(context)
                    .load(if (sex) R.drawable.home_breath_info_male else R.drawable.home_breath_info_female)
                    .into(vh.mvFastWorkoutI)
            }
        }
    }

    /**
     * Holder for row 8.
     */
    inner class PhotoVH(view: View) : RecyclerView.ViewHolder(view) {
        var mvPhotoL: ConstraintLayout
        var mvPhotoI: ImageView
        var mvAdd: TextView

        init {
            mvPhotoL = view.findViewById(R.id.mvPhotoL)!!
            mvPhotoI = view.findViewById(R.id.mvPhotoI)!!
            mvAdd = view.findViewById(R.id.mvAdd)!!
        }
    }

    /**
     * Holder for row 7; mvCurrentAdd is looked up before the four measurement fields, which does
     * not affect binding.
     */
    inner class MeasVH(view: View) : RecyclerView.ViewHolder(view) {
        var mvMeasurementsAll: ImageView
        var mvChest: TextView
        var mvWaist: TextView
        var mvHips: TextView
        var mvlegs: TextView
        var mvCurrentAdd: TextView

        init {
            mvMeasurementsAll = view.findViewById(R.id.mvMeasurementsAll)!!
            mvCurrentAdd = view.findViewById(R.id.mvCurrentAdd)!!
            mvChest = view.findViewById(R.id.mvChest)!!
            mvWaist = view.findViewById(R.id.mvWaist)!!
            mvHips = view.findViewById(R.id.mvHips)!!
            mvlegs = view.findViewById(R.id.mvlegs)!!
        }
    }

    /**
     * Inflates one layout per view type; as types equal positions 0 to 9, the else branch falls
     * back to the milestone layout only for numbers outside that range.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                vh =
                    MilestoneVH(
                        LayoutInflater.from(context).inflate(R.layout.main_home_progress, parent, false)
                    )
            }

            1 -> vh =
                FillProVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_premium, parent, false)
                )

            2 -> vh =
                HomeProgramVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_programs, parent, false)
                )

            3 -> vh =
                PopularVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_in_trend, parent, false)
                )

            4 -> vh =
                AdsVH(
                    LayoutInflater.from(context).inflate(R.layout.list_ads, parent, false)
                )

            5 -> vh =
                BProgramsVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_breath, parent, false)
                )

            6 -> vh =
                WaterVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_water, parent, false)
                )

            7 -> vh =
                MeasVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_parameters, parent, false)
                )

            8 -> vh =
                PhotoVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_photo, parent, false)
                )

            9 -> vh =
                CustomVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_breath_info, parent, false)
                )

            else -> vh =
                MilestoneVH(
                    LayoutInflater.from(context).inflate(R.layout.main_home_progress, parent, false)
                )
        }
        return vh
    }

    /**
     * Reloads data, units, sex and pro status, recomputes the milestone, then rebinds rows 0 to 4,
     * 6 and 7. Rows 5, 8 and 9 keep their current binding until the list rebinds them for another
     * reason.
     */
    fun updateMe() {
        mData = MData(context)
        converter = Converter(context)
        sex = MParameters.getSex(context)
        hasPro = Money.isProEnabled(context)

        mData.calculateMilestone()
        notifyItemChanged(0)
        notifyItemChanged(1)
        notifyItemChanged(2)
        notifyItemChanged(3)
        notifyItemChanged(4)
        notifyItemChanged(6)
        notifyItemChanged(7)
    }

    /**
     * The row count is fixed, so every card always has a slot, and hidden cards are collapsed
     * rather than removed.
     */
    override fun getItemCount(): Int {
        return 10
    }

    /**
     * Loads the same state as updateMe, including the milestone calculation, before the first
     * bind, so row 0 can read mData right away.
     */
    init {
        this.context = context
        mData = MData(context)
        converter = Converter(context)
        sex = MParameters.getSex(context)
        hasPro = Money.isProEnabled(context)
        mData.calculateMilestone()
    }
}

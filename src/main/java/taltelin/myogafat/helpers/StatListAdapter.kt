/*
 * Builds a statistics screen as a RecyclerView of eight fixed cards, where each position is also
 * its own view type and has its own binding and holder. Each bind runs raw SQL against the
 * tdcomplex (workouts) and tmeasures (measurements) tables, folds the rows into per-day maps, and
 * feeds MPAndroidChart line charts, a week calendar with decorators, or plain text fields. Two
 * pieces of state are shared between cards. totalWorkouts is written by the info card and read by
 * the workouts chart card. bodyChoice is loaded from SharedPreferences at construction, toggled by
 * the body-chart chips and saved back. updateMe rebuilds the MData and Converter helpers and
 * rebinds the BMI, weight and body cards.
 */
package taltelin.myogafat.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import java.util.Locale
import taltelin.myogafat.AddMeasureActivity
import taltelin.myogafat.HistoryActivity
import taltelin.myogafat.HistoryCalendarActivity
import taltelin.myogafat.HistoryWorkoutViewerActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.ads.AdsMain
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.databinding.MainStat7dayBinding
import taltelin.myogafat.databinding.MainStatAdsBinding
import taltelin.myogafat.databinding.MainStatBmiBinding
import taltelin.myogafat.databinding.MainStatChartBodyBinding
import taltelin.myogafat.databinding.MainStatChartWeightBinding
import taltelin.myogafat.databinding.MainStatChartWorkoutsBinding
import taltelin.myogafat.databinding.MainStatHistoryBinding
import taltelin.myogafat.databinding.MainStatInfoBinding

/**
 * Range is suppressed because every column lookup passes getColumnIndex straight into a getter.
 * SetTextI18n is suppressed because several cards set text built by string concatenation.
 */
@SuppressLint("Range", "SetTextI18n")
class StatListAdapter(private val context: Activity, val sqlDB: SQLiteDatabase) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the count(*) of all tdcomplex rows, set only when the info card at position 0 binds.
     * The workouts chart divides total duration by it, so if that card binds first the average
     * falls back to 0.
     */
    var totalWorkouts = 0

    /**
     * The type constants double as adapter positions, because getItemViewType returns the position
     * and notifyItemChanged is called with these constants. Reordering cards means changing these
     * values together.
     */
    private val TYPEINFO = 0
    private val TYPECAL = 1
    private val TYPEADS = 2
    private val TYPEBMI = 3
    private val TYPEWEIGHT = 4
    private val TYPEBODY = 5
    private val TYPEWORKOUTS = 6
    private val TYPEHIS = 7
    /**
     * Replaced by updateMe. The BMI card reads its weight field.
     */
    private var mData: MData = MData(context)
    /**
     * Formats weight and length values together with their unit suffixes. updateMe recreates it so
     * that a changed unit setting is picked up.
     */
    private var converter: Converter = Converter(context)
    /**
     * Lower bound for the measurement and workout queries. It is compared as a yyyy-MM-dd string
     * against strftime output, where text order matches date order.
     */
    private val dateFromBasic = "2022-01-01"

    /**
     * The count is fixed at one card per type constant 0..7, whether or not the card has data.
     * Empty cards show placeholders, and the ad card collapses itself.
     */
    override fun getItemCount() = 8

    /**
     * Mapping each position to its own view type keeps RecyclerView from recycling one card's
     * holder into a different card.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Holds four visibility flags for the body chart series, in the order chest, waist, hips,
     * legs, as indexed in the TYPEBODY branch. 1 shows a series and 0 hides it; by default chest
     * and waist are shown.
     */
    private val bodyChoice = mutableListOf(1, 1, 0, 0)
    /**
     * Parses the saved space-separated flags into bodyChoice. A token that is not an integer
     * becomes 1, so "1 0 x 1" gives [1, 0, 1, 1].
     */
    private fun getBodyChoice() {
        bodyChoice.apply {
            // The "myprefs" file and the "saveBodyChoise" key must match saveBodyChoise exactly,
            // spelling included, or the choice will not round-trip.
            val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            val savedData =
                prefs.getString("saveBodyChoise", "1 1 0 0") ?: "1 1 0 0"
            val values = savedData.split(" ").map { it.toIntOrNull() ?: 1 }
            for (i in 0..3) this[i] = values[i]
        }
    }

    /**
     * Writes the four flags back in the same order and format that getBodyChoice parses. apply()
     * stores them asynchronously.
     */
    private fun saveBodyChoise() {
        val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        prefs.edit().putString(
            "saveBodyChoise",
            "${bodyChoice[0]} ${bodyChoice[1]} ${bodyChoice[2]} ${bodyChoice[3]}"
        ).apply()
    }

    /**
     * This runs after the property initialisers, so bodyChoice already exists. The chips therefore
     * show the saved state on the very first bind.
     */
    init {
        getBodyChoice()
    }

    /**
     * Each holder only carries its generated binding. onBindViewHolder casts by itemViewType, so
     * the holder class created for a type in onCreateViewHolder must match the cast in the bind
     * branch for that type.
     */
    inner class VHInfo(val binding: MainStatInfoBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VH7Day(val binding: MainStat7dayBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHAds(val binding: MainStatAdsBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VHBmi(val binding: MainStatBmiBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VHHistory(val binding: MainStatHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VHChartWeight(val binding: MainStatChartWeightBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VHChartWorkout(val binding: MainStatChartWorkoutsBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VHChartBody(val binding: MainStatChartBodyBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the item view itself. The
     * else branch covers TYPEINFO and any unlisted type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPECAL -> VH7Day(
                MainStat7dayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            TYPEADS -> VHAds(
                MainStatAdsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            TYPEWEIGHT -> VHChartWeight(
                MainStatChartWeightBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            TYPEBODY -> VHChartBody(
                MainStatChartBodyBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            TYPEWORKOUTS -> VHChartWorkout(
                MainStatChartWorkoutsBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )

            TYPEHIS -> VHHistory(
                MainStatHistoryBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            TYPEBMI -> VHBmi(MainStatBmiBinding.inflate(LayoutInflater.from(context), parent, false))
            else -> VHInfo(MainStatInfoBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    /**
     * Each branch rebuilds its card completely on every bind, including fresh queries.
     * notifyItemChanged with a type constant is therefore how a card gets refreshed after its data
     * changes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPECAL -> {
                val binding = (holder as VH7Day).binding
                binding.fsCalWeek.topbarVisible = false
                val dates = HashSet<CalendarDay>()
                val mhash = HashMap<CalendarDay, Int>()
                var workoutsWeek = 0
                // This calendar is moved to the locale's first day of the week, and its date
                // becomes the lower bound of the week's workout query.
                val startcal = Utils.getCalendar("")
                startcal[Calendar.DAY_OF_WEEK] = startcal.firstDayOfWeek
                // Selects completed entries with ldoing > 1 dated on or after the week start. The
                // bound is compared as text, so the mdate format must sort the same way as the
                // "-"-joined date line.
                val cur: Cursor = sqlDB.rawQuery(
                    "select _id, mdate, ldoing, actids, " +
                            "case when ctid is null then -1 else ctid end as ctid from tdcomplex where " +
                            "ldoing > 1 and mdate >= '" + Utils.getDateLine(startcal, "-") + "'", null
                )
                if (cur.getCount() > 0) {
                    var caltemp: Calendar
                    var caldarDay: CalendarDay
                    cur.moveToFirst()
                    while (!cur.isAfterLast) {
                        // Calendar.MONTH is zero-based, while CalendarDay.from takes months 1..12,
                        // so a March date (MONTH 2) becomes month 3.
                        caltemp = Utils.getCalendar(cur.getString(cur.getColumnIndex("mdate")))
                        caldarDay = CalendarDay.from(
                            caltemp.get(Calendar.YEAR),
                            caltemp.get(Calendar.MONTH) + 1, caltemp.get(Calendar.DAY_OF_MONTH)
                        )
                        dates.add(caldarDay)
                        // When a day has several workouts, later rows overwrite earlier ones, so
                        // the tap target for that day is the last row returned.
                        mhash[caldarDay] = cur.getInt(cur.getColumnIndex("_id"))
                        cur.moveToNext()
                    }
                    // This is a row count, not a count of distinct days, so two workouts on the
                    // same day count as 2.
                    workoutsWeek = cur.getCount()
                }
                cur.close()
                val ed = EventDecorator(context, R.drawable.calendar_week_bg_stat, dates, mhash)
                binding.fsCalWeek.setDateTextAppearance(R.style.CalendarText)
                binding.fsCalWeek.setHeaderTextAppearance(R.style.CalendarHeader)
                binding.fsCalWeek.setWeekDayTextAppearance(R.style.CalendarWeekday)
                // Old decorators are removed before the new one is added, so repeated binds do not
                // stack decorators on the calendar.
                binding.fsCalWeek.removeDecorators()
                binding.fsCalWeek.addDecorator(ed)
                // Only days carrying a decorator open the workout viewer with their stored _id.
                // Taps on other days do nothing.
                binding.fsCalWeek.setOnDateChangedListener { widget, date, selected ->
                    if (ed.dates.contains(date)) {
                        HistoryWorkoutViewerActivity.start(context, ed.mhash[date]!!)
                    }
                }
                // Shows the week's count against the goal from DialogWorkoutsWeek.getWorkoutsWeek,
                // for example 3 done of 5 gives ": 3/5" after the label. Locale.US keeps the
                // digits ASCII.
                binding.fsWorkoutsCount.text = context.getString(R.string.workoutsWeek) + ": " + String.format(
                    Locale.US,
                    "%d/%d",
                    workoutsWeek,
                    DialogWorkoutsWeek.getWorkoutsWeek(context)
                )
                binding.stCalendar.setOnClickListener { HistoryCalendarActivity.start(context) }
                // Opens the weekly-goal dialog. Its callback rebinds position TYPECAL (1), so the
                // "x/y" text picks up the new goal.
                binding.fsCalendarL.setOnClickListener {
                    DialogWorkoutsWeek(
                        context,
                        object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                            override fun result() {
                                notifyItemChanged(TYPECAL)
                            }
                        })
                }
            }

            TYPEWEIGHT -> {
                var firstWeightDate = ""
                val dateLabels = ArrayList<String>()
                val binding = (holder as VHChartWeight).binding
                // The limit lines are removed explicitly, because this branch adds new month and
                // goal lines on every bind and they would otherwise pile up.
                ChartsHelper.prepareChart2(context, binding.stChart3)
                ChartsHelper.clearChart(binding.stChart3)
                binding.stChart3.axisLeft.removeAllLimitLines()
                binding.stChart3.xAxis.removeAllLimitLines()
                val measuredWeight = LinkedHashMap<String, Float>()
                var data = ""
                // val0 and val1 track the minimum and maximum weight, seeded so that the first
                // positive reading replaces both.
                var val0 = 1000f
                var val1 = 0f
                var valFirst = -1f
                var valLast = -1f
                var totalWeight = 0f
                var countWeight = 0
                // Takes the newest 200 valid weight rows, then re-sorts them ascending so the loop
                // sees the oldest first. Empty and '-1.0' weights are dropped in SQL, and m_date
                // is the day key used for grouping.
                val cur: Cursor = sqlDB.rawQuery(
                    "select * from (select _id, mdate, strftime('%Y-%m-%d',mdate) as m_date, " +
                            "weight from tmeasures where " +
                            "weight!='' and weight!='-1.0' and strftime('%Y-%m-%d',mdate) >= '" + dateFromBasic + "'" +
                            "order by mdate desc limit 200) order by mdate asc", null
                )
                if (cur.getCount() > 0) {
                    var kg: Float
                    cur.moveToFirst()
                    while (!cur.isAfterLast) {
                        kg =
                            Converter.getDoubleData(cur.getString(cur.getColumnIndex("weight")))
                        // Non-positive values from Converter.getDoubleData are skipped. They are
                        // then excluded from min, max, average, first and last.
                        if (kg > 0) {
                            if (kg < val0) val0 = kg
                            if (kg > val1) val1 = kg
                            totalWeight += kg.toFloat()
                            // valFirst is the oldest positive reading and valLast the newest.
                            // Together they give the signed change shown below.
                            if (countWeight == 0) valFirst = kg.toFloat()
                            countWeight++
                            data = cur.getString(cur.getColumnIndex("m_date"))
                            if (firstWeightDate == "") firstWeightDate = data
                            // Same-day readings are averaged as a running pair, not a true mean.
                            // For 80, 82 and 84 on one day the steps are (80+82)/2 = 81, then
                            // (81+84)/2 = 82.5.
                            if (measuredWeight.containsKey(data)) {
                                measuredWeight[data] = (measuredWeight[data]!! + kg.toFloat()) / 2
                            } else {
                                measuredWeight[data] = kg.toFloat()
                            }
                            valLast = kg.toFloat()
                        }
                        cur.moveToNext()
                    }
                    // The chart is enabled as soon as any row came back. If every row was filtered
                    // out, the map stays empty and the next block switches it back to the
                    // placeholder.
                    ChartsHelper.setDataOnChartEnabled(context, binding.stChart3, binding.stChart3L, true, "", -1, 1)
                }
                cur.close()
                // With no usable weight, the chart shows the "no data" text and drawable, and the
                // summary row is hidden.
                if (measuredWeight.isEmpty()) {
                    ChartsHelper.setDataOnChartEnabled(
                        context,
                        binding.stChart3,
                        binding.stChart3L,
                        false,
                        context.getString(R.string.ndWeight),
                        R.drawable.nd_chart_weight,
                        1
                    )
                    binding.fssWeightData.visibility = View.GONE
                } else {
                    // The x range runs from six months before the Utils.getCalendar("") reference
                    // to three days after it. If the first measurement is later than that start,
                    // the range begins 14 days before it instead. A first reading 10 days back
                    // therefore starts the axis 24 days back.
                    val todaycal = Utils.getCalendar("")
                    todaycal.add(Calendar.DAY_OF_MONTH, 3)
                    val datecal = Utils.getCalendar("")
                    datecal.add(Calendar.MONTH, -6)
                    if (Utils.getCalendar(firstWeightDate).after(datecal)) {
                        datecal.time = Utils.getCalendar(firstWeightDate).time
                        datecal.add(Calendar.DAY_OF_MONTH, -14)
                    }
                    val yVals1 = ArrayList<Entry>()
                    val yValsLabels = ArrayList<Entry>()
                    var temp: String
                    var eventNum = 0
                    // Each day gets one x index. yVals1 adds a zero point for every day so the
                    // axis covers the whole range, while yValsLabels only holds days that have a
                    // measured weight.
                    while (datecal.before(todaycal)) {
                        temp = Utils.getDateLine(datecal, "-")
                        dateLabels.add(temp)
                        yVals1.add(Entry(eventNum.toFloat(), 0f)) // blank
                        if (measuredWeight.containsKey(temp)) yValsLabels.add(
                            Entry(
                                eventNum.toFloat(),
                                measuredWeight[temp]?:0f
                            )
                        )
                        // On the first day of each month, a zero-width limit line carries the
                        // month label from DTFormatter.getM at that x index.
                        if (datecal[Calendar.DAY_OF_MONTH] == 1) {
                            val xl =
                                LimitLine(eventNum.toFloat(), DTFormatter.getM(datecal))
                            xl.lineWidth = 0f
                            xl.textColor = ContextCompat.getColor(context, R.color.white2)
                            xl.textSize = 10f
                            binding.stChart3.xAxis.addLimitLine(xl)
                        }
                        eventNum++
                        datecal.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    // Averages every positive reading, not the per-day averages. countWeight is at
                    // least 1 here, because the map is non-empty.
                    val avgw = totalWeight / countWeight
                    var direction = ""
                    // The sign runs from the oldest to the newest reading, so 82 then 80 gives "-"
                    // with a magnitude of 2. Equal readings leave an empty sign, and the text
                    // later becomes "-".
                    if (valFirst > valLast) direction = "-" else if (valFirst < valLast) direction =
                        "+"
                    // A single reading has no range or change to show, so the summary row is
                    // hidden.
                    if (countWeight <= 1) {
                        binding.fssWeightData.visibility = View.GONE
                    } else {
                        binding.fssWeightData.visibility = View.VISIBLE
                        binding.fssMeasurements.text = countWeight.toString() + ""
                        // Shows one value when min and max are equal; otherwise it shows
                        // "min/max", with the unit suffix only after the max.
                        if (val0 == val1) binding.fssMinWeight.text =
                            String.format(
                                "%s",
                                converter.getValWe(val0, false)
                            ) else binding.fssMinWeight.text =
                            String.format(
                                "%s/%s",
                                converter.getValWe(val0, false),
                                converter.getValWe(val1, true)
                            )
                        binding.fssAvgWeight.text = converter.getValWe(avgw, true)
                        binding.fssWeightChange.text = String.format(
                            "%s%s",
                            direction,
                            converter.getValWe(Math.abs(valFirst - valLast), true)
                        )
                        if (direction == "") binding.fssWeightChange.text = "-"
                    }

                    // Wish weight
                    val dataSets1 =
                        ArrayList<ILineDataSet>()
                    // A positive goal weight widens val0 or val1 so that its dashed limit line
                    // falls inside the axis range.
                    var wishWeight = MData.getWishWeight(context)
                    if (wishWeight > 0) {
                        if (wishWeight < val0) val0 = wishWeight else if (wishWeight > val1) val1 =
                            wishWeight
                        val ll1 = LimitLine(wishWeight, "")
                        ll1.enableDashedLine(8f, 8f, 8f)
                        ll1.lineColor = ContextCompat.getColor(context, R.color.white)
                        binding.stChart3.axisLeft.addLimitLine(ll1)
                    }

                    // Pads the axis by 2 units on each side, so readings of 70..75 give 68..77. If
                    // r1 is not positive, the axis bounds are left as they were.
                    val r1 = val0 - 2
                    val r2 = val1 + 2
                    if (r1 > 0 && r1 < r2) {
                        binding.stChart3.axisLeft.axisMinimum = r1
                        binding.stChart3.axisLeft.axisMaximum = r2
                    }

                    // The first dataset holds the real weights, and the second holds the zero
                    // baseline that spans all days. The value formatter blanks labels for values
                    // of 0 or less, so baseline points show no text.
                    var set1 = LineDataSet(
                        yValsLabels,
                        String.format("%s, %s", context.getString(R.string.weight), converter.sufW)
                    )
                    ChartsHelper.prepareDataSet(context, set1, R.color.white)
                    dataSets1.add(set1)
                    set1 = LineDataSet(yVals1, "")
                    dataSets1.add(set1)
                    val tmdata = LineData(dataSets1)
                    tmdata.setValueTextColor(ContextCompat.getColor(context, R.color.white))
                    tmdata.setValueFormatter(object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return if (value > 0) converter.getValWe(value, false) else ""
                        }
                    })
                    // The axis labels drop ".0" from the formatted weight, so "70.0" becomes "70".
                    binding.stChart3.axisLeft.setValueFormatter(object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return if (value > 0) converter.getValWe(value, false).replace(
                                ".0",
                                ""
                            ) else ""
                        }
                    })
                    binding.stChart3.xAxis.setValueFormatter(
                        DateLabelFormatter(dateLabels)
                    )

                    binding.stChart3.data = tmdata
                    // Shows a window of 7 to 8 days scrolled near the end. For 200 day indices,
                    // the view moves to x = 198.
                    binding.stChart3.setVisibleXRangeMinimum(7f)
                    val mult = 8f
                    binding.stChart3.moveViewToX((yVals1.size - 2).toFloat())
                    binding.stChart3.setVisibleXRangeMaximum(mult)
                }
                // Opens the measurement entry screen with -1.
                binding.stChart3Add.setOnClickListener { AddMeasureActivity.Start(context, -1) }
            }

            TYPEBODY -> {
                val dateLabels = ArrayList<String>()
                val binding = (holder as VHChartBody).binding
                // The chips mirror bodyChoice. Each click stores the new flag, saves all four and
                // rebinds this card, which rebuilds the chart with only the selected series.
                binding.st25Chest.isChecked = bodyChoice[0] == 1
                binding.st25Waist.isChecked = bodyChoice[1] == 1
                binding.st25Hips.isChecked = bodyChoice[2] == 1
                binding.st25Legs.isChecked = bodyChoice[3] == 1
                binding.st25Chest.setOnClickListener {
                    bodyChoice[0] = if (binding.st25Chest.isChecked) 1 else 0
                    saveBodyChoise()
                    notifyItemChanged(TYPEBODY)
                }
                binding.st25Waist.setOnClickListener {
                    bodyChoice[1] = if (binding.st25Waist.isChecked) 1 else 0
                    saveBodyChoise()
                    notifyItemChanged(TYPEBODY)
                }
                binding.st25Hips.setOnClickListener {
                    bodyChoice[2] = if (binding.st25Hips.isChecked) 1 else 0
                    saveBodyChoise()
                    notifyItemChanged(TYPEBODY)
                }
                binding.st25Legs.setOnClickListener {
                    bodyChoice[3] = if (binding.st25Legs.isChecked) 1 else 0
                    saveBodyChoise()
                    notifyItemChanged(TYPEBODY)
                }
                ChartsHelper.prepareChart(context, binding.stChart4)
                ChartsHelper.clearChart(binding.stChart4)
                binding.stChart4.xAxis.removeAllLimitLines()
                var firstBodyDate = ""
                var d1 = ""
                var val0 = 1000f
                var val1 = 0f
                var valTemp: Float
                var valTempInt: Int
                var temp: String
                // No value filter is applied in SQL, so each column's positivity is checked in the
                // loop. As in the weight card, the newest 200 rows are taken and then processed
                // oldest first.
                val cur: Cursor = sqlDB.rawQuery(
                    "select * from (select _id, mdate, strftime('%Y-%m-%d',mdate) as m_date, " +
                            "talia, bedra,  gryd, legs from tmeasures " +
                            "where " +
                            "strftime('%Y-%m-%d',mdate) >= '" + dateFromBasic + "'" +
                            "order by mdate desc limit 200) order by mdate asc", null
                )
                val waistMeasured = LinkedHashMap<String, Int>()
                val bedraMeasured = LinkedHashMap<String, Int>()
                var TCountr = 0
                var BCountr = 0
                var TalCountr = 0
                var LegCountr = 0
                val grydMeasured = LinkedHashMap<String, Int>()
                val leg_measured = LinkedHashMap<String, Int>()
                if (cur.getCount() > 0) {
                    cur.moveToFirst()
                    while (!cur.isAfterLast) {
                        d1 = cur.getString(cur.getColumnIndex("m_date"))
                        // The talia value feeds waistMeasured, bedra feeds bedraMeasured, gryd
                        // feeds grydMeasured and legs feeds leg_measured. The four *Countr
                        // variables hold these parsed values.
                        TCountr = Converter.getIntData(
                            cur.getString(
                                cur.getColumnIndex(
                                    "talia"
                                )
                            )
                        )
                        BCountr = Converter.getIntData(
                            cur.getString(
                                cur.getColumnIndex(
                                    "bedra"
                                )
                            )
                        )
                        TalCountr = Converter.getIntData(
                            cur.getString(
                                cur.getColumnIndex(
                                    "gryd"
                                )
                            )
                        )
                        LegCountr = Converter.getIntData(
                            cur.getString(
                                cur.getColumnIndex(
                                    "legs"
                                )
                            )
                        )
                        // The same running pairwise average as the weight card is used here, but
                        // with integer division, so 90 then 91 on one day stores 90.
                        if (TCountr > 0) {
                            valTemp = TCountr.toFloat()
                            if (waistMeasured.containsKey(d1)) waistMeasured[d1] =
                                (waistMeasured[d1]!! + TCountr) / 2
                            else waistMeasured[d1] = TCountr
                            // val0 and val1 are shared by all four measures, so the axis range
                            // also covers series the chips currently hide.
                            if (valTemp < val0) val0 = valTemp
                            if (valTemp > val1) val1 = valTemp
                        }
                        if (TalCountr > 0) {
                            valTemp = TalCountr.toFloat()
                            if (grydMeasured.containsKey(d1)) grydMeasured[d1] =
                                (grydMeasured[d1]!! + TalCountr) / 2
                            else grydMeasured[d1] = TalCountr
                            if (valTemp < val0) val0 = valTemp
                            if (valTemp > val1) val1 = valTemp
                        }
                        if (BCountr > 0) {
                            valTemp = BCountr.toFloat()
                            if (bedraMeasured.containsKey(d1)) bedraMeasured[d1] =
                                (bedraMeasured[d1]!! + BCountr) / 2
                            else bedraMeasured[d1] = BCountr
                            if (valTemp < val0) val0 = valTemp
                            if (valTemp > val1) val1 = valTemp
                        }
                        if (LegCountr > 0) {
                            valTempInt = LegCountr
                            valTemp = valTempInt.toFloat()
                            if (leg_measured.containsKey(d1)) leg_measured[d1] =
                                (leg_measured[d1]!! + valTempInt) / 2
                            else leg_measured[d1] = valTempInt
                            if (valTemp < val0) val0 = valTemp
                            if (valTemp > val1) val1 = valTemp
                        }
                        // firstBodyDate is the first day on which any of the four measures is
                        // positive, and it anchors the start of the x range.
                        if ((TCountr > 0 || TalCountr > 0 || LegCountr > 0 || BCountr > 0) && firstBodyDate == "") firstBodyDate =
                            d1
                        cur.moveToNext()
                    }
                    ChartsHelper.setDataOnChartEnabled(context, binding.stChart4, binding.stChart4L, true, "", -1, 1)
                }
                cur.close()
                // Counts day entries across the four maps. If there are none, the chips are hidden
                // and the placeholder text and drawable are shown.
                val mc: Int = waistMeasured.size + bedraMeasured.size + grydMeasured.size + leg_measured.size
                if (mc == 0) {
                    binding.st25ChipsL.visibility = View.GONE
                    ChartsHelper.setDataOnChartEnabled(
                        context,
                        binding.stChart4,
                        binding.stChart4L,
                        false,
                        context.getString(R.string.fwlND_tv),
                        R.drawable.nd_chart_meas,
                        1
                    )
                } else {
                    binding.st25ChipsL.visibility = View.VISIBLE
                    // Uses the same x range rule as the weight chart: six months back, or 14 days
                    // before the first measurement, up to three days ahead.
                    val todaycal1 = Utils.getCalendar("")
                    todaycal1.add(Calendar.DAY_OF_MONTH, 3)
                    val datecal = Utils.getCalendar("")
                    datecal.add(Calendar.MONTH, -6)
                    if (Utils.getCalendar(firstBodyDate).after(datecal)) {
                        datecal.time = Utils.getCalendar(firstBodyDate).time
                        datecal.add(Calendar.DAY_OF_MONTH, -14)
                    }
                    val yVals41 =
                        ArrayList<Entry>()
                    val yVals42 = ArrayList<Entry>()
                    val yVals43 = ArrayList<Entry>()
                    val yVals451 = ArrayList<Entry>()
                    val yVals45 = ArrayList<Entry>()
                    var eventNum = 0
                    while (datecal.before(todaycal1)) {
                        temp = Utils.getDateLine(datecal, "-")
                        dateLabels.add(temp)
                        // The zero baseline covers every day. Each measure list only gets points
                        // on days where its map has a value.
                        yVals41.add(Entry(eventNum.toFloat(), 0f)) // blank
                        if (grydMeasured.containsKey(temp)) yVals42.add(
                            Entry(
                                eventNum.toFloat(),
                                grydMeasured[temp]?.toFloat()?:0f
                            )
                        )
                        if (waistMeasured.containsKey(temp)) yVals43.add(
                            Entry(
                                eventNum.toFloat(),
                                waistMeasured[temp]?.toFloat()?:0f
                            )
                        )
                        if (bedraMeasured.containsKey(temp)) yVals451.add(
                            Entry(
                                eventNum.toFloat(),
                                bedraMeasured[temp]?.toFloat()?:0f
                            )
                        )
                        if (leg_measured.containsKey(temp)) yVals45.add(
                            Entry(
                                eventNum.toFloat(),
                                leg_measured[temp]?.toFloat()?:0f
                            )
                        )
                        if (datecal[Calendar.DAY_OF_MONTH] == 1) {
                            val xl =
                                LimitLine(eventNum.toFloat(), DTFormatter.getM(datecal))
                            xl.lineWidth = 0f
                            xl.textColor = ContextCompat.getColor(context, R.color.white2)
                            xl.textSize = 10f
                            binding.stChart4.xAxis.addLimitLine(xl)
                        }
                        eventNum++
                        datecal.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    // A series is added only when it has data and its bodyChoice flag is 1, each
                    // with its own colour. With all chips off, only the baseline remains.
                    val dataSets =
                        ArrayList<ILineDataSet>()
                    var setCom: LineDataSet
                    if (grydMeasured.isNotEmpty() && bodyChoice[0] == 1) {
                        setCom = LineDataSet(
                            yVals42,
                            String.format("%s, %s", context.getString(R.string.chest), converter.sufL)
                        )
                        ChartsHelper.prepareDataSet(context, setCom, R.color.bmiColor5)
                        setCom.setDrawFilled(false)
                        dataSets.add(setCom)
                    }
                    if (waistMeasured.isNotEmpty() && bodyChoice[1] == 1) {
                        setCom = LineDataSet(
                            yVals43,
                            String.format("%s, %s", context.getString(R.string.waist), converter.sufL)
                        )
                        ChartsHelper.prepareDataSet(context, setCom, R.color.bmiColor1)
                        setCom.setDrawFilled(false)
                        dataSets.add(setCom)
                    }
                    if (bedraMeasured.isNotEmpty() && bodyChoice[2] == 1) {
                        setCom = LineDataSet(
                            yVals451,
                            String.format("%s, %s", context.getString(R.string.hips), converter.sufL)
                        )
                        ChartsHelper.prepareDataSet(context, setCom, R.color.bmiColor2)
                        setCom.setDrawFilled(false)
                        dataSets.add(setCom)
                    }
                    if (leg_measured.isNotEmpty() && bodyChoice[3] == 1) {
                        setCom = LineDataSet(
                            yVals45,
                            String.format("%s, %s", context.getString(R.string.legs), converter.sufL)
                        )
                        ChartsHelper.prepareDataSet(context, setCom, R.color.bmiColor4)
                        setCom.setDrawFilled(false)
                        dataSets.add(setCom)
                    }
                    // The blank baseline always goes in last, so the axis spans the full date
                    // range even when no measure series is shown.
                    setCom = LineDataSet(yVals41, "")
                    dataSets.add(setCom)
                    // Pads the axis by 3 units, so values of 80..100 give 77..103. As with the
                    // weight chart, the bounds are only set when the lower one is positive.
                    val r5 = val0 - 3
                    val r6 = val1 + 3
                    if (r5 > 0 && r5 < r6) {
                        binding.stChart4.axisLeft.axisMinimum = r5
                        binding.stChart4.axisLeft.axisMaximum = r6
                    }
                    val mlfData1 =
                        LineData(dataSets)
                    mlfData1.setValueTextColor(ContextCompat.getColor(context, R.color.white))
                    // Values are shown as whole numbers from converter.getValueEmpty followed by a
                    // double-quote mark. Zero baseline points get no label.
                    mlfData1.setValueFormatter(object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return if (value > 0) converter.getValueEmpty(
                                value.toDouble().toInt(),
                                false
                            ) + "\"" else ""
                        }
                    })
                    binding.stChart4.axisLeft.setValueFormatter(object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return if (value > 0) converter.getValueEmpty(
                                value.toDouble().toInt(),
                                false
                            ) + "\"" else ""
                        }
                    })

                    binding.stChart4.xAxis.setValueFormatter(
                        DateLabelFormatter(dateLabels)
                    )
                    binding.stChart4.legend.setEnabled(false)

                    binding.stChart4.data = mlfData1
                    binding.stChart4.setVisibleXRangeMinimum(7f)
                    val mult = 8f
                    // Uses the same 7 to 8 day window scrolled to two indices before the last day
                    // as the weight chart.
                    binding.stChart4.moveViewToX((yVals41.size - 2).toFloat())
                    binding.stChart4.setVisibleXRangeMaximum(mult)
                }
                binding.stChart4Add.setOnClickListener { AddMeasureActivity.Start(context, -1) }
            }

            TYPEWORKOUTS -> {
                var cal: Calendar
                val binding = (holder as VHChartWorkout).binding
                ChartsHelper.prepareChart(context, binding.stChart1)
                ChartsHelper.prepareChart(context, binding.stChart2)
                ChartsHelper.clearChart(binding.stChart1)
                ChartsHelper.clearChart(binding.stChart2)
                val d1Measured = ArrayList<Entry>()
                val d0Measured = ArrayList<Entry>()
                // total duration of all days
                var d1Null = 0
                // index of the day on the x axis
                var d0Null = 0
                var d1 = 0f
                var d0 = 0f
                // d1Max and d1Min bound the daily durations, and d01Max and d01Min bound the daily
                // calories. Each is seeded so the first day replaces it.
                var d1Max = -1f
                var d1Min = 99999f
                var d01Max = -1f
                var d01Min = 9999f
                var tS2 = ""
                // Sums ldoing and lcalory per day for rows with ldoing > 0, keeps the newest 200
                // days, and re-sorts them ascending. This differs from the calendar card's ldoing
                // > 1 filter.
                val cur2 = sqlDB.rawQuery("select * from (select    _id,    strftime('%Y-%m-%d',mdate) as m_date,    sum(ldoing) as ld,    sum(lcalory) " +
                    "as lc from tdcomplex where ldoing > 0 and strftime('%Y-%m-%d',mdate) >= '" + dateFromBasic + "'" +
                    " group by strftime('%Y-%m-%d',mdate)" +
                    "order by mdate desc limit 200) order by m_date asc", null)
                val lineDates = ArrayList<String>()
                if (cur2.count > 0) {
                    cur2.moveToFirst()
                    while (!cur2.isAfterLast) {
                        // Each workout day gets the next x index, so days without workouts are
                        // skipped rather than left blank. lineDates holds the label for each
                        // index.
                        d1 = cur2.getInt(cur2.getColumnIndex("ld")).toFloat()
                        if (d1 > d1Max) d1Max = d1
                        if (d1 < d1Min) d1Min = d1
                        d1Null = d1Null + d1.toInt()
                        d1Measured.add(Entry(d0Null.toFloat(), d1))
                        d0 = cur2.getFloat(cur2.getColumnIndex("lc"))
                        if (d0 > d01Max) d01Max = d0
                        if (d0 < d01Min) d01Min = d0
                        d0Measured.add(Entry(d0Null.toFloat(), d0))
                        d0Null++
                        tS2 = cur2.getString(cur2.getColumnIndex("m_date"))
                        cal = Utils.getCalendar(tS2)
                        lineDates.add(ChartsHelper.getChartDate(cal, 0))
                        cur2.moveToNext()
                    }
                    ChartsHelper.setDataOnChartEnabled(
                        context,
                        binding.stChart1,
                        binding.stChart1L,
                        true,
                        "",
                        -1,
                        1
                    )
                    ChartsHelper.setDataOnChartEnabled(
                        context,
                        binding.stChart2,
                        binding.stChart2L,
                        true,
                        "",
                        -1,
                        1
                    )
                    // The cursor is closed separately in both branches, because the else branch
                    // returns before reaching the code below.
                    cur2.close()
                    binding.fssWorkoitsData.visibility = View.VISIBLE
                    // This divides the summed duration of the queried days by totalWorkouts from
                    // the info card, using integer division, so 125 over 2 gives 62. It gives 0 if
                    // the info card has not set a count yet.
                    val totalTimeAvg = if (totalWorkouts > 0) d1Null / totalWorkouts else 0
                    binding.fsWorkoutsChartAvg.text = DTFormatter.getLength(context, totalTimeAvg, false)
                    val d1MinInt = d1Min.toInt()
                    val d1MaxInt = d1Max.toInt()
                    // Shows one length when the shortest and longest days are equal; otherwise it
                    // shows "min / max".
                    if (d1MinInt == d1MaxInt) binding.fsWorkoutsChartMinMax.text =
                        DTFormatter.getLength(context, d1MinInt, true).toString() + ""
                    else binding.fsWorkoutsChartMinMax.text =
                        DTFormatter.getLength(context, d1MinInt, true) +
                                " / " + DTFormatter.getLength(context, d1MaxInt, true)
                    binding.fssWorkoutsChart.text = totalWorkouts.toString() + ""
                    binding.fssTotalTime.text = DTFormatter.getLength(context, d1Null, true)
                } else {
                    ChartsHelper.setDataOnChartEnabled(
                        context,
                        binding.stChart1,
                        binding.stChart1L,
                        false,
                        context.getString(R.string.ndWorkouts),
                        R.drawable.nd_chart_train,
                        1
                    )
                    ChartsHelper.setDataOnChartEnabled(
                        context,
                        binding.stChart2,
                        binding.stChart2L,
                        false,
                        context.getString(R.string.ndKcal),
                        R.drawable.nd_chart_kcal,
                        1
                    )
                    binding.fssWorkoitsData.visibility = View.GONE
                    cur2.close()
                    // Returns from onBindViewHolder entirely, which skips the chart setup below
                    // once both placeholders are shown.
                    return
                }
                // Chart Workouts
                val dataSet =
                    ChartsHelper.prepareDataSet(
                        context,
                        LineDataSet(d1Measured, ""),
                        R.color.white
                    )
                val d1line = LineData(dataSet)
                d1line.setValueFormatter(WorkoutValueFormatter())
                binding.stChart1.axisLeft.valueFormatter = WorkoutAxisFormatter()

                binding.stChart1.xAxis.setValueFormatter(
                    DateLabelFormatter(lineDates)
                )
                // Pads the duration axis by 30 on each side, with the minimum clamped at 0, so
                // days of 20..50 give an axis of 0..80.
                binding.stChart1.axisLeft.axisMaximum = d1Max + 30
                val d1minlocal: Float = d1Min - 30
                binding.stChart1.axisLeft.axisMinimum = if (d1minlocal < 0) 0f else d1minlocal
                binding.stChart1.data = d1line
                binding.stChart1.invalidate()

                // Chart Kcalories
                val dataSet1 = ChartsHelper.prepareDataSet(
                    context,
                    LineDataSet(d0Measured, ""),
                    R.color.white
                )
                val d2line = LineData(dataSet1)
                d2line.setValueFormatter(CaloriesValueFormatter())
                binding.stChart2.axisLeft.valueFormatter = CaloriesAxisFormatter()
                binding.stChart2.xAxis.setValueFormatter(
                    DateLabelFormatter(lineDates)
                )
                // Scales the calorie axis to 80% and 120% of the extremes, so 200..500 gives
                // 160..600.
                binding.stChart2.axisLeft.axisMaximum = d01Max * 1.2f
                binding.stChart2.axisLeft.axisMinimum = d01Min * 0.8f
                binding.stChart2.data = d2line
                binding.stChart2.invalidate()
            }

            TYPEHIS -> {
                val binding = (holder as VHHistory).binding
                // The "view all" button opens HistoryActivity with 0. The card has no data of its
                // own.
                binding.fsViewAll.setOnClickListener { HistoryActivity.start(context, 0) }
            }

            TYPEADS -> {
                val binding = (holder as VHAds).binding
                // If a native ad is shown, the card gets full width and wraps its content.
                // Otherwise it is hidden and given zero-size layout params, so the row takes no
                // space in the list.
                if(AdsMain.showNativeAds(context, binding.fssAds)) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                } else {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(0, 0)
                }
            }

            TYPEINFO -> {
                val binding = (holder as VHInfo).binding
                // An aggregate without GROUP BY always returns one row, so the count check below
                // passes even for an empty table. Null lcalory values count as 0.
                val cur1: Cursor = sqlDB.rawQuery(
                    "select  sum(case when lcalory is null then 0 else lcalory end) as calories," +
                            " sum(ldoing) as times," +
                            " count(*) as totale" +
                            " from tdcomplex ", null
                )
                if (cur1.getCount() > 0) {
                    cur1.moveToFirst()
                    // Setting totalWorkouts here is the only place that feeds the workouts chart
                    // average, and it is refreshed only when this card binds.
                    totalWorkouts = cur1.getInt(cur1.getColumnIndex("totale"))
                    binding.stWorkouts.setText("" + totalWorkouts)
                    val minutes1 = cur1.getInt(cur1.getColumnIndex("times"))
                    // Rounds the summed ldoing down to a multiple of 60, so 135 becomes 120.
                    val tL = minutes1 - minutes1 % 60
                    binding.stTime.text = DTFormatter.getLength(context, tL, false)
                    binding.stCalories.text = "" + cur1.getFloat(cur1.getColumnIndex("calories"))
                        .toInt()
                }
                cur1.close()
            }
            TYPEBMI -> {
                val binding = (holder as VHBmi).binding
                // The BMI comes from the current mData weight. A value of 0 or less is still
                // shown, but dimmed to 40% opacity.
                val bmi = MData.getBmi(context, mData.weight)
                binding.fsBmiView.setValue(bmi)
                binding.fsBmiView.alpha = if (bmi>0) 1f else .4f
                binding.fsBmiViewInfo.setOnClickListener {
                    DialogInfo(context, context.getString(R.string.bmi1), context.getString(R.string.bmi2))
                }
            }
        }
    }

    /**
     * Recreates MData and Converter so that new measurements and unit settings are used, then
     * rebinds the BMI, weight and body cards by position. The info, calendar and workouts cards
     * are not refreshed here.
     */
    fun updateMe() {
        mData = MData(context)
        converter = Converter(context)
        mData.calculateMilestone()
        notifyItemChanged(TYPEBMI)
        notifyItemChanged(TYPEWEIGHT)
        notifyItemChanged(TYPEBODY)
    }
}

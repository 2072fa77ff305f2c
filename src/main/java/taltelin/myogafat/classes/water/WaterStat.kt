/*
 * Shows monthly water intake statistics: a bar chart of each day's total as a percentage of the
 * goal, monthly averages, a one-week calendar marked with each day's goal percentage, and two
 * streak counts. onCreate opens a readable database, anchors period to the first day of the
 * current month and calls setPeriod. setPeriod redraws the chart and the averages, and the
 * previous and next buttons call it again after moving period by one month. The calendar has its
 * own anchor, periodCal, which the widget's month listener moves before fillCalendar queries that
 * week. setAverage, setChart and fillCalendar each reuse and close the shared cursor c.
 */
package taltelin.myogafat.classes.water

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.prolificinteractive.materialcalendarview.CalendarDay
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.databinding.ActivityWaterStatBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.ChartsHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils
import java.util.Calendar
import kotlin.math.min

class WaterStat : AppCompatActivity() {
    lateinit var binding: ActivityWaterStatBinding

    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null
    /**
     * Shared cursor that each query method reassigns and closes when it is done; onDestroy closes
     * it again in case a query was left open.
     */
    var c: Cursor? = null
    /**
     * Daily goal used to turn each day's total into a percentage of the goal in setChart and
     * fillCalendar.
     */
    private var goal = 0f
    /**
     * Kept on day 1 of the shown month, so adding or subtracting a month never hits a shorter
     * month's day clamping and drift into another month.
     */
    lateinit var period: Calendar
    /**
     * First day of the week shown in the chain calendar, separate from period so the chart and the
     * calendar page independently.
     */
    private lateinit var periodCal: Calendar
    lateinit var converter: Converter
    /**
     * Plays the exit animation that mirrors the enter animation used in start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterStatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.awstToolbar)
        if (supportActionBar != null) supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.waterStat)
        converter = Converter(this)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase
        period = Utils.getCalendar("")
        periodCal = Utils.getCalendar("")
        // Anchors period to the first of the month; the month buttons rely on this when they add
        // whole months.
        period[Calendar.DAY_OF_MONTH] = 1
        goal = MWater.getWaterGoal(this)
        ChartsHelper.prepareChart(this, binding!!.awsChart)
        // Needs binding, converter, sqlDB and goal set above, because setChart and setAverage read
        // all four.
        setPeriod()
        binding!!.awsMonthsPrev.setOnClickListener{ period!!.add(Calendar.MONTH, -1); setPeriod() }
        binding!!.awsMonthsNext.setOnClickListener{ period!!.add(Calendar.MONTH, 1); setPeriod() }
        binding!!.awsChainCal.setTopbarVisible(false)
        binding!!.awsChainCal.setDateTextAppearance(R.style.CalendarText)
        binding!!.awsChainCal.setWeekDayTextAppearance(R.style.CalendarWeekday)
        // Moves periodCal to the start of the current week, e.g. a Thursday becomes Monday when
        // the week starts on Monday.
        periodCal[Calendar.DAY_OF_WEEK] = periodCal.firstDayOfWeek
        fillCalendar()
        // CalendarDay months are 1-based and Calendar months are 0-based, hence the minus one
        // before fillCalendar redraws the week.
        binding!!.awsChainCal.setOnMonthChangedListener { widget, date ->
            periodCal[date.year, date.month - 1] = date.day
            fillCalendar()
        }

        // Fills the two streak labels, the longest and the one counted up to today, each followed
        // by the days suffix.
        val steak = MWaterSteak(this)
        binding!!.awsChain22.text = steak.maxSteak.toString() + " " + getString(R.string.day_s)
        binding!!.awsChain12.text = steak.getMaxSteakTodayToStat().toString() + " " + getString(R.string.day_s)
        binding!!.awstHistory.setOnClickListener{ WaterList.start(this)  }
    }

    /**
     * Returns true without inflating anything, so the bar shows no menu items; only the up button
     * is handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception while closing the cursor, database or helper is swallowed.
        try {
            if (c != null) c!!.close()
            sqlDB?.close()
            helper?.close()
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun setAverage() {
        // Averages mvolume over every row in the month, so this is the average per entry, not per
        // day; the month key must match the YYYY-MM text that strftime produces.
        c = sqlDB!!.rawQuery("select  avg(mvolume) as mv from twater where  strftime('%Y-%m',mdate) = '${
            Utils.getDateLine(
                period,
                "m"
            )
        }'", null)
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                val average = c!!.getFloat(c!!.getColumnIndex("mv"))
                binding.awsSt12.text = "${converter.getWaterValue(average.toInt())} ${converter.getWaterUnit()}"
            }
        }
        c?.close()
        // Inner query yields one row per day that has entries, with that day's total and entry
        // count.
        val q = "select  sum(mvolume) as mv, count(*) as cn from twater where  strftime('%Y-%m',mdate) = '${
            Utils.getDateLine(
                period,
                "m"
            )
        }' group by strftime('%Y-%m-%d',mdate)"
        // Averages over days with entries only; e.g. days with 2, 1 and 3 entries totalling 1500,
        // 1000 and 2000 give freq 2 and vol 1500, and toInt truncates both.
        c = sqlDB!!.rawQuery("select avg(cn) as freq, avg(mv) as vol from ($q)", null)
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                val cnt = c!!.getFloat(c!!.getColumnIndex("freq"))
                val vol = c!!.getFloat(c!!.getColumnIndex("vol"))
                binding.awsSt22.text = "${cnt.toInt()} ${getString(R.string.awsSt22)}"
                binding.awsSt32.text = "${converter.getWaterValue(vol.toInt())} ${converter.getWaterUnit()} / ${getString(R.string.day).lowercase()}"
            }
        }
        c?.close()
    }

    fun setChart() {
        val valuesTotal = java.util.ArrayList<BarEntry>()
        val valuesGoal = java.util.ArrayList<BarEntry>()
        val labels = java.util.ArrayList<String>()
        // One bar per calendar day, e.g. 29 for February 2024; every day is pre-filled with a zero
        // total and a 100 goal bar, so days without entries still show, at x = day − 1.
        val daysCount = period.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..daysCount) {
            val x = (i - 1).toFloat()
            valuesTotal.add(BarEntry(x, 0f))
            valuesGoal.add(BarEntry(x, 100f))
            labels.add(i.toString())
        }
        c = sqlDB!!.rawQuery("select  sum(mvolume) as mv, strftime('%Y-%m-%d',mdate) as m_date  from twater where  strftime('%Y-%m',mdate) = '${
            Utils.getDateLine(
                period,
                "m"
            )
        }' group by strftime('%Y-%m-%d',mdate)", null)
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                while (!c!!.isAfterLast) {
                    // Capping at the goal keeps bars at or below 100; with a goal of 2000, a 2500
                    // total gives 100 and a 500 total gives 25.
                    val value = min(c!!.getFloat(c!!.getColumnIndex("mv")), goal)
                    val percent = value * 100 / goal
                    // Characters from index 8 of YYYY-MM-DD are the day, e.g. "07" becomes 7; text
                    // that is not a number becomes -1, and the bound check skips it.
                    val date = c!!.getString(c!!.getColumnIndex("m_date")).substring(8).toIntOrNull() ?: -1
                    if (date > 0 && date <= valuesTotal.size) {
                        valuesTotal[date - 1] = BarEntry((date - 1).toFloat(), percent)
                    }
                    c!!.moveToNext()
                }
            }
        }
        c?.close()
        // Both sets use the same x positions, so each day's total bar and goal bar occupy the same
        // slot.
        val setTotal = BarDataSet(valuesTotal, "")
        setTotal.color = ContextCompat.getColor(this, R.color.waterMain)
        val setGoal = BarDataSet(valuesGoal, "")
        setGoal.color = ContextCompat.getColor(this, R.color.waterChart2)
        val dataSets = java.util.ArrayList<IBarDataSet>()
        dataSets.add(setTotal)
        dataSets.add(setGoal)
        val data = BarData(dataSets)
        data.setDrawValues(false)
        data.barWidth = 0.6f
        // Both axes are fixed to 0–100 because the values are percentages.
        binding.awsChart.axisLeft.axisMaximum = 100f
        binding.awsChart.axisLeft.axisMinimum = 0f
        binding.awsChart.axisRight.axisMaximum = 100f
        binding.awsChart.axisRight.axisMinimum = 0f
        binding.awsChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Values up to 1 are printed as "0%" rather than a fractional label.
                return if (value <= 1f) "0%" else "${value.toInt()}%"
            }
        }
        binding.awsChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                val index = value.toInt()
                // Maps the bar index back to its day-of-month label; indices out of range get an
                // empty label.
                return if (index >= 0 && index < labels.size) labels[index] else ""
            }
        }
        binding.awsChart.data = data
        binding.awsChart.animateY(1000)
        binding.awsChart.invalidate()
    }

    private fun setPeriod() {
        // Updates the month title first, then redraws the chart and averages for the new period.
        binding.awsMonths.text = DTFormatter.getMY(period)
        setChart()
        setAverage()
    }

    // Decorates the week starting at periodCal, only for days after the first app start and up to today
    fun fillCalendar(){
        // The end date is seven days on; BETWEEN is inclusive, so the query spans eight dates, but
        // the loop below marks only the first seven.
        val pC = periodCal.clone() as Calendar
        pC.add(Calendar.DAY_OF_MONTH, 7)
        val dates: MutableMap<CalendarDay, Int> = HashMap<CalendarDay, Int>()
        val datesCDay: HashSet<CalendarDay> = HashSet<CalendarDay>()
        // Zero-padded YYYY-MM-DD strings sort the same as the dates, so the text comparison in
        // BETWEEN selects the right range.
        c = sqlDB!!.rawQuery("select  sum(mvolume) as mv, strftime('%Y-%m-%d',mdate) as m_date  from twater where  strftime('%Y-%m-%d',mdate) between '${Utils.getDateLine(periodCal, "-")}' and '${Utils.getDateLine(pC, "-")}' group by strftime('%Y-%m-%d',mdate)", null)
        if (c != null) {
            if (c!!.count > 0) {
                c!!.moveToFirst()
                while (!c!!.isAfterLast) {
                    val value = min(c!!.getFloat(c!!.getColumnIndex("mv")), goal)
                    val percent = value * 100 / goal
                    val date_ = c!!.getString(c!!.getColumnIndex("m_date"))
                    val calendar = Utils.getCalendar(date_)
                    // Calendar months are 0-based and CalendarDay months are 1-based, hence the
                    // plus one.
                    val cDay = CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
                    datesCDay.add(cDay)
                    // The percentage is truncated, e.g. 1500 of a 2000 goal is stored as 75.
                    dates[cDay] = percent.toInt()
                    c!!.moveToNext()
                }
            }
        }
        c?.close()
        // The first start time is cleared to midnight and moved back a day, so after() still
        // includes the first day; a start on 10 May 14:00 becomes 9 May 00:00, and 10 May 00:00
        // passes.
        val firstAppDay = Utils.getCalendar(
            getSharedPreferences(
                "myprefs",
                MODE_PRIVATE
            ).getString("setAppFirstStartTimeTime", "")
        )
        Utils.clearTime(firstAppDay)
        firstAppDay.add(Calendar.DAY_OF_MONTH, -1)

        val start = periodCal.clone() as Calendar
        // Midnight tomorrow, so before(end) still includes today.
        val end: Calendar = Utils.getCalendar("")
        end.add(Calendar.DAY_OF_MONTH, 1)
        Utils.clearTime(end)
        Utils.clearTime(start)
        // Walks the seven days from the week start; a day inside the allowed range with no rows is
        // decorated with 0.
        for (i in 0..6) {
            val day = CalendarDay.from(start[Calendar.YEAR], start[Calendar.MONTH] + 1,
                start[Calendar.DAY_OF_MONTH])
            if (start.after(firstAppDay) && start.before(end)) {
                binding.awsChainCal.addDecorator(
                    WaterCalendarDecorator(
                        this,
                        day,
                        dates[day] ?: 0
                    ))
            }
            start.add(Calendar.DAY_OF_MONTH, 1)
        }
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    companion object {
        /**
         * Launches this screen with a slide-in animation that finish and onBackPressed reverse.
         */
        fun start(activity: Activity){
            val intent = Intent(activity, WaterStat::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}

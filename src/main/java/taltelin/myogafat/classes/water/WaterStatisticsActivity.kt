/*
 * Shows monthly water-intake statistics. It draws a bar chart of each day's total as a percent of
 * the goal, shows monthly averages, decorates a one-week calendar strip and shows streak counts.
 * onCreate opens a readable database. setPeriod then redraws the chart and averages whenever
 * `period` moves by a month, while fillCalendar reruns for the week in `periodCal` when the
 * calendar reports a change. Every query reuses the single `c` cursor field and closes it before
 * the next one, and onDestroy closes the cursor, database and helper. `goal` must be loaded before
 * any chart or calendar code runs, because both divide by it.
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
import androidx.activity.addCallback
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
import taltelin.myogafat.databinding.ActivityWaterStatisticsBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.ChartsHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.math.min

class WaterStatisticsActivity : AppCompatActivity() {
    /**
     * First day of the month shown by the chart and averages; the previous and next buttons shift
     * it by one month.
     */
    lateinit var period: Calendar
    /**
     * Start of the week shown in the calendar strip; fillCalendar reads seven days onward from it.
     */
    private lateinit var periodCal: Calendar
    lateinit var converter: Converter
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    /**
     * Cursor shared by setAverage, setChart and fillCalendar; each closes it after use.
     */
    var c: Cursor? = null
    /**
     * Daily goal used to turn daily volume into a percentage capped at 100.
     */
    private var goal = 0f
    private fun goBack(){
        // Back presses go through the overridden finish, so MUtils3.overrideClose runs for them as
        // well.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    lateinit var binding: ActivityWaterStatisticsBinding
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WaterStatisticsActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.awstToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.waterStat)
        converter = Converter(this)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase
        period = Utils.getCalendar("")
        periodCal = Utils.getCalendar("")
        // Pinned to day 1 so that month steps never get clamped at month ends; for example, 31 Jan
        // plus one month would land on the last day of February and stay there.
        period.set(Calendar.DATE, 1)
        // Loaded before setPeriod, because setChart divides by it.
        goal = MWater.getWaterGoal(this)
        ChartsHelper.prepareChart(this, binding.awsChart)
        setPeriod()
        binding.awsMonthsPrev.setOnClickListener {
            period.add(Calendar.MONTH, -1)
            setPeriod()
        }
        binding.awsMonthsNext.setOnClickListener {
            period.add(Calendar.MONTH, 1)
            setPeriod()
        }
        binding.awsChainCal.setTopbarVisible(false)
        binding.awsChainCal.setDateTextAppearance(R.style.CalendarText)
        binding.awsChainCal.setWeekDayTextAppearance(R.style.CalendarWeekday)
        // Moves back to the first day of the current week, so the strip starts on the locale's
        // week start.
        periodCal.set(Calendar.DAY_OF_WEEK, periodCal.firstDayOfWeek)
        fillCalendar()
        binding.awsChainCal.setOnMonthChangedListener { _, date ->
            periodCal.set(date.year, date.month-1, date.day)
            fillCalendar()
        }
        val steak = MWaterSteak(this)
        binding.awsChain22.text = steak.maxSteak.toString() + " " + getString(R.string.day_s)
        binding.awsChain12.text = steak.getMaxSteakTodayToStat().toString() + " " + getString(R.string.day_s)
        binding.awstHistory.setOnClickListener {
            WaterHistoryActivity.start(this)
        }
        goBack()
    }
    private fun setPeriod(){
        binding.awsMonths.text = DTFormatter.getMY(period)
        setChart()
        setAverage()
    }
    fun setAverage(){
        // Averages single records, not daily totals; the filter matches only if getDateLine gives
        // the same year-month form as strftime('%Y-%m').
        c = sqlDB?.rawQuery("select  avg(mvolume) as mv from twater where  strftime('%Y-%m',mdate) = '" + Utils.getDateLine(period, "m") + "'", null)
        // An aggregate without GROUP BY always returns one row, so this branch runs even for a
        // month with no records.
        if (c!!.count > 0) {
            c!!.moveToFirst()
            val freq = c!!.getFloat(c!!.getColumnIndex("mv"))
            binding.awsSt12.text = converter.getWaterValue(freq.toInt()).toString() + " " + converter.getWaterUnit()
        }
        c?.close()
        // Inner query yields one row per day that has records, holding that day's total and its
        // record count.
        val s1 = "select  sum(mvolume) as mv, count(*) as cn from twater where  strftime('%Y-%m',mdate) = '" + Utils.getDateLine(period, "m") + "' group by strftime('%Y-%m-%d',mdate)"
        // Averages only over days with records; for example, days with 2, 3 and 4 drinks give a
        // frequency of 3, and empty days are not counted.
        c = sqlDB?.rawQuery("select avg(cn) as freq, avg(mv) as vol from ($s1)", null)
        if (c!!.count > 0) {
            c!!.moveToFirst()
            val freq = c!!.getFloat(c!!.getColumnIndex("freq"))
            val vol = c!!.getFloat(c!!.getColumnIndex("vol"))
            // toInt truncates, so an average of 2.7 drinks shows as 2.
            binding.awsSt22.text = freq.toInt().toString() + " " + getString(R.string.awsSt22)
            binding.awsSt32.text = converter.getWaterValue(vol.toInt()).toString() + " " + converter.getWaterUnit() + " / " + getString(R.string.day).lowercase(
                Locale.ROOT)
        }
        c?.close()
    }
    fun fillCalendar(){
        val start = periodCal.clone() as Calendar
        val end = periodCal.clone() as Calendar
        // BETWEEN is inclusive, so the query covers eight dates, though only seven days are
        // decorated below.
        end.add(Calendar.DATE, 7)

        val map: MutableMap<CalendarDay, Int> = HashMap()
        val dates = HashSet<CalendarDay>()
        val s = "select  sum(mvolume) as mv, strftime('%Y-%m-%d',mdate) as m_date  from twater where  strftime('%Y-%m-%d',mdate) between '" + Utils.getDateLine(start, "-") + "' and '" + Utils.getDateLine(end, "-") + "' group by strftime('%Y-%m-%d',mdate)"
        c = sqlDB!!.rawQuery(s, null)
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                val steps = c!!.getFloat(c!!.getColumnIndex("mv"))
                // Capped at the goal; with a goal of 2000, 2500 gives 100 and 1000 gives 50.
                val perc = (min(steps, goal) * 100 / goal)
                val key = Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date")) )
                // Key built the same way as in the loop below, so map lookups match by year,
                // 1-based month and day.
                val cal = CalendarDay.from(key.get(Calendar.YEAR), key.get(Calendar.MONTH) + 1, key.get(
                    Calendar.DAY_OF_MONTH))
                dates.add(cal)
                map[cal] = perc.toInt()
                c!!.moveToNext()
            }
        }
        c?.close()
        // Stored first-start time of the app; days before it get no decorator.
        val firstDayWork = Utils.getCalendar(
            getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString(
                "setAppFirstStartTimeTime",
                ""
            ))
        Utils.clearTime(firstDayWork)
        // Shifted back one day so that the first-start day itself passes the strict `after` check.
        firstDayWork.add(Calendar.DATE, -1)
        val startMiniChainDate = periodCal.clone() as Calendar
        val today = Utils.getCalendar("")
        // Tomorrow at midnight, so `before(today)` includes the current day but excludes future
        // days.
        today.add(Calendar.DATE, 1)
        Utils.clearTime(today)
        Utils.clearTime(startMiniChainDate)
        for (i in 0..6) {
            val calendarDay = CalendarDay.from(startMiniChainDate.get(Calendar.YEAR),
                startMiniChainDate.get(Calendar.MONTH) + 1,
                startMiniChainDate.get(Calendar.DAY_OF_MONTH))
            // Days with no records inside the allowed range are still decorated, with 0 percent.
            if (startMiniChainDate.after(firstDayWork) && (startMiniChainDate.before(today))) {
                binding.awsChainCal.addDecorator(WaterCalendarDecorator(this,
                calendarDay,map[calendarDay]?:0))
            }
            startMiniChainDate.add(Calendar.DATE, 1)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating any items; the up arrow is handled in
        // onOptionsItemSelected.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Errors while closing are swallowed so that destruction always completes.
        try {
            c?.close()
            sqlDB?.close()
            helper?.close()
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    fun setChart(){
        val dates : MutableList<BarEntry> = ArrayList()
        val labels : MutableList<BarEntry> = ArrayList()
        val labelsX : MutableList<String> = ArrayList()
        // One slot per day of the month, with x = day − 1; every slot starts at 0 so that empty
        // days still get a bar.
        for (i in 1..period.getActualMaximum(Calendar.DATE)){
            dates.add(BarEntry(i.toFloat()-1, 0.toFloat()))
            // Constant 100 series, drawn in a second colour as a full-height backdrop behind each
            // day's bar.
            labels.add(BarEntry(i.toFloat()-1, 100.toFloat()))
            labelsX.add(i.toString())
        }

        val s = "select  sum(mvolume) as mv, strftime('%Y-%m-%d',mdate) as m_date  from twater where  strftime('%Y-%m',mdate) = '" + Utils.getDateLine(period, "m") + "' group by strftime('%Y-%m-%d',mdate)"
        c = sqlDB?.rawQuery(s, null)
        if (c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                val steps = c!!.getFloat(c!!.getColumnIndex("mv"))
                val perc = (min(steps, goal) * 100 / goal)
                // day of month taken from the "yyyy-MM-dd" date
                val key = c!!.getString(c!!.getColumnIndex("m_date")).substring(8).toIntOrNull()?:-1
                // Skips unparsable or out-of-range days; for example, "07" becomes 7 and fills
                // slot 6.
                if (key > 0 && key <= dates.size){
                    dates[key-1] = BarEntry((key-1).toFloat(), perc)
                }
                c!!.moveToNext()
            }
        }
        c?.close()
        val iSetGood = BarDataSet(dates, "").also {
            it.color = ContextCompat.getColor(this, R.color.waterMain)
        }
        val iSetPlaceholder = BarDataSet(labels, "").also {
            it.color = ContextCompat.getColor(this, R.color.waterChart2)
        }

        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(iSetGood)
        dataSets.add(iSetPlaceholder)
        val chartData = BarData(dataSets)
        chartData.setDrawValues(false)
        chartData.barWidth=0.6f
        binding.awsChart.axisLeft.axisMaximum = 100f
        binding.awsChart.axisLeft.axisMinimum = 0f
        binding.awsChart.axisRight.axisMaximum = 100f
        binding.awsChart.axisRight.axisMinimum = 0f
        binding.awsChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Values at or below 1 are shown as "0%".
                return if (value <= 1){ "0%" } else {"${value.toInt()}%" }
            }
        }
        binding.awsChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                val index = value.toInt()
                // x positions outside the day list get an empty label.
                if (index >= 0 && index < labelsX.size) {
                    return labelsX[index]
                }
                return ""
            }
        }
        binding.awsChart.setData(chartData)
        // Data is replaced on each month change, and the one-second rise animation replays each
        // time.
        binding.awsChart.animateY(1000)
        binding.awsChart.invalidate()
    }
}

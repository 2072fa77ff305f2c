/*
 * Shows workout and body-measurement statistics in a fragment, reading rows from a local SQLite
 * database into totals, a weekly calendar and four line charts. onViewCreated opens the readable
 * database and the converter, prepares the charts and wires the click handlers. onStart then calls
 * fillAlldata, which runs setWeekProgress, setStatData and showCharts in that order. showCharts
 * picks the period setting and the dateFrom cutoff that the three chart builders use in their
 * queries. Every query shares the one cursor field c and closes it when done, and binding is
 * usable only between onCreateView and onDestroyView.
 */
package taltelin.myogafat

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar
import java.util.Locale

import taltelin.myogafat.classes.DialogConfigurateCharts
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.databinding.FragmentStatisticsBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.ChartsHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.DialogInfo
import taltelin.myogafat.helpers.DialogWorkoutsWeek
import taltelin.myogafat.helpers.EventDecorator
import taltelin.myogafat.helpers.Utils

class Statistics : Fragment() {

    private var _binding: FragmentStatisticsBinding? = null

    /**
     * Set in onViewCreated and used with !! by every query method, so fillAlldata and the chart
     * builders must not run before onViewCreated.
     */
    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null

    /**
     * Count of this week's workouts, written by setWeekProgress and read by setWorkoutsWeek to
     * build the "done/goal" text; it stays zero until the first weekly query runs.
     */
    private var cntOfWorkouts = 0
    var converter: Converter? = null

    /**
     * Period choice from DialogConfigurateCharts, set in showCharts before the builders run; they
     * pass it to ChartsHelper.getChartDate to format the x-axis date labels.
     */
    private var typeOfCharts = 0
    /**
     * One cursor shared by every query method: each query overwrites it, so each method closes it
     * before the next query opens, and onDestroy closes whatever is still open.
     */
    var c: Cursor? = null

    /**
     * Lower bound in yyyy-mm-dd form, compared as text against strftime('%Y-%m-%d', mdate); with
     * that fixed-width format, text order equals date order. It is set in showCharts, and a chart
     * type outside 0..3 leaves the previous value in place.
     */
    private var dateFrom: String = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; the binding getter throws after this, so no view code
        // may run past this point.
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called from onStart and from the configure-charts dialog callback, so it reruns all queries
     * and redraws everything each time it is called.
     */
    internal fun fillAlldata() {
        setWeekProgress()
        setStatData()
        showCharts()
    }

    /**
     * Reads up to 100 tdcomplex rows with ldoing > 0 from dateFrom onward, oldest first, and plots
     * ldoing on stChart1 and lcalory on stChart2. It also fills the workout summary: count, total,
     * average and min/max. Example: ldoing values 600, 900 and 1200 give a total of 2700, an
     * average of 900, a min/max of 600/1200 and a left axis from 570 to 1230.
     */
    private fun chartWorkouts1() {
        val l = ArrayList<Entry>()
        val l2 = ArrayList<Entry>()
        val l3 = ArrayList<String>()
        c = sqlDB!!.rawQuery("select " +
                "   _id, " +
                "   strftime('%Y-%m-%d',mdate) as m_date, " +
                "   ldoing, " +
                "   lcalory " +
                "from tdcomplex where ldoing > 0 and strftime('%Y-%m-%d',mdate) >= '$dateFrom'" +
                "order by mdate asc limit 100", null)
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            var i = 0
            // Start values lie outside the expected data so that the first row replaces them;
            // minL2 starts at 9999 and mintime at 99999.
            var maxL = -1.toFloat()
            var minL2 = 9999.toFloat()
            var i2 = 0
            var F :Float
            // Holds the integer sum of ldoing during the loop; it is divided into the average only
            // after the loop.
            var avrg = 0
            var mintime = 99999.toFloat()
            var maxtime = -1.toFloat()
            while (!c!!.isAfterLast) {
                F  = c!!.getInt(c!!.getColumnIndex("ldoing")).toFloat()
                if (F > maxtime) maxtime = F
                if (F < mintime) mintime = F
                avrg += F.toInt()
                // The x value is the row position, not the date, so points are evenly spaced per
                // workout; l3 holds the date label at the same index for the x-axis formatter.
                val x = i.toFloat()
                l.add(Entry(x, F))
                F = c!!.getFloat(c!!.getColumnIndex("lcalory"))
                if (F > maxL) maxL = F
                if (F < minL2) minL2 = F
                l2.add(Entry(x, F))
                i++
                i2++
                l3.add(ChartsHelper.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
                c!!.moveToNext()
            }
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChart1, binding.stChart1L, true, "", -1, 1)
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChart2, binding.stChart2L, true, "", -1, 1)
            c?.close()
            binding.fssWorkoitsData.visibility = View.VISIBLE
            // total time, kept before avrg becomes the average
            val tt = avrg
            if (i2 > 0)
                avrg /= i2
            else
                avrg = 0
            binding.fsWorkoutsChartAvg.setText(DTFormatter.getLength(requireContext(), avrg, false))
            binding.fsWorkoutsChartMinMax.setText(String.format("%s / %s",
                    DTFormatter.getLength(requireContext(), mintime.toInt(), false),
                    DTFormatter.getLength(requireContext(), maxtime.toInt(), false)
            ))
            binding.fssWorkoutsChart.setText(i2.toString())
            binding.fssTotalTime.setText(DTFormatter.getLength(requireContext(), tt, false))
            val ch1 = LineData(ChartsHelper.prepareDataSet(context,
                    LineDataSet(l, ""),
                    R.color.white))
            // Point labels are blank for values of zero or less, so empty points show no text.
            ch1.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value > 0) DTFormatter.getLength(requireContext(), value.toInt(), false) else ""
                }
            })
            binding.stChart1.axisLeft.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value > 0) DTFormatter.getLength(requireContext(), value.toInt(), false) else ""
                }
            })
            // Turns an x position back into its date label; positions outside l3 (axis ticks
            // beyond the data) get an empty label.
            binding.stChart1.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < l3.size) l3[index] else ""
                }
            })
            // Pads the duration axis by 30 units on each side and clamps the bottom at zero, e.g.
            // mintime 20 becomes -10, then 0.
            binding.stChart1.axisLeft.axisMaximum = maxtime + 30
            mintime -= 30
            if (mintime < 0) mintime = 0.toFloat()
            binding.stChart1.axisLeft.axisMinimum = mintime
            binding.stChart1.setData(ch1)
            binding.stChart1.invalidate()

            val ch2 = LineData(ChartsHelper.prepareDataSet(context,
                    LineDataSet(l2, ""),
                    R.color.white))
            ch2.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value > 0) value.toInt().toString() else ""
                }
            })
            binding.stChart2.axisLeft.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value > 0) value.toInt().toString() else ""
                }
            })
            binding.stChart2.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < l3.size) l3[index] else ""
                }
            })
            // The calorie axis spans 80% of the minimum to 120% of the maximum, e.g. 200..500
            // gives 160..600.
            binding.stChart2.axisLeft.axisMaximum = maxL * 1.2f
            binding.stChart2.axisLeft.axisMinimum = minL2 * 0.8f
            binding.stChart2.setData(ch2)
            binding.stChart2.invalidate()
        } else {
            // With no rows, both charts switch to their no-data text and icon, and the summary
            // block is hidden.
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChart1, binding.stChart1L, false, getString(R.string.fslND), R.drawable.stat_workout, 1)
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChart2, binding.stChart2L, false, getString(R.string.fslND), R.drawable.stat_cal2, 1)
            binding.fssWorkoitsData.visibility = View.GONE
            c?.close()
        }
    }

    /**
     * Plots weight from tmeasures rows from dateFrom onward, oldest first, up to 100 rows. It
     * fills the weight summary and passes the latest weight to setBmi. Rows are filtered twice: in
     * SQL, blank and '-1.0' values are skipped, and after parsing, values of zero or less are
     * skipped.
     */
    private fun chartWeight3() {
        if (context == null) return
        val l3 = ArrayList<Entry>()
        var minVal = 1000f
        var maxVal = 0f
        val l4 = ArrayList<String>()
        c = sqlDB!!.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, weight from tmeasures where weight!='' and weight!='-1.0' and strftime('%Y-%m-%d',mdate) >= '$dateFrom'order by mdate asc limit 100", null)
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            var i = 0
            var wval = 0f
            // Stays -1 if no row parses to a positive weight; that case is handled by the l3.size
            // == 0 branch below.
            var lastVal = -1f
            var avrg = 0f
            var minthisweek = -1f
            var wight = 0f
            var cntofval = 0
            while (!c!!.isAfterLast) {
                wight = Converter.getDoubleData(c!!.getString(c!!.getColumnIndex("weight")))
                if (wight > 0) {
                    l3.add(Entry(i.toFloat(), wight))
                    // The x index advances only for accepted weights, so l3 and l4 stay aligned by
                    // index.
                    i++
                    l4.add(ChartsHelper.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
                    if (wight < minVal) minVal = wight
                    if (wight > maxVal) maxVal = wight
                    wval += wight
                    // Holds the first (oldest) accepted weight in the range; it is compared with
                    // lastVal to get the sign and size of the change.
                    if (cntofval == 0) minthisweek = wight
                    cntofval++
                    lastVal = wight
                }
                c!!.moveToNext()
            }
            c!!.close()
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChart3, binding.stChart3L, true, "", -1, 1)
            setBmi(lastVal)
            // Every row was rejected after parsing: the chart is disabled again and BMI is reset
            // with -1 after the setBmi(lastVal) call above.
            if (l3.size == 0) {
                ChartsHelper.setDataOnChartEnabled(activity, binding.stChart3, binding.stChart3L, false, getString(R.string.fwlND), R.drawable.stat_weight4, 1)
                binding.fssWeightData.visibility = View.GONE
                setBmi(-1f)
            } else {
                avrg = wval / cntofval
                // Example: a first weight of 70 and a last of 68.5 give "-" and then 1.5; equal
                // values give an empty sign.
                val pers = if (minthisweek > lastVal) "-" else if (minthisweek < lastVal) "+" else ""
                // A single measurement has no range or change to show, so the summary stays
                // hidden.
                if (cntofval <= 1) {
                    binding.fssWeightData.visibility = View.GONE
                } else {
                    binding.fssWeightData.visibility = View.VISIBLE
                    binding.fssMeasurements.setText(cntofval.toString())
                    binding.fssMinWeight.setText(String.format("%s/%s", converter!!.getValWe(minVal, false), converter!!.getValWe(maxVal, true)))
                    binding.fssAvgWeight.setText(converter!!.getValWe(avrg, true))
                    binding.fssWeightChange.setText(String.format("%s%s", pers, converter!!.getValWe(Math.abs(minthisweek - lastVal), true)))
                    // When first and last weights are equal, a plain "-" replaces the formatted
                    // zero change.
                    if (pers == "") binding.fssWeightChange.setText("-")
                }
                // Pads the axis by 1.5 on each side, e.g. 60..62 becomes 58.5..63.5; the limits
                // are applied only if the padded minimum is still positive and below the maximum.
                minVal -= 1.5f
                maxVal += 1.5f
                if (minVal > 0 && minVal < maxVal) {
                    binding.stChart3.axisLeft.setAxisMinimum(minVal)
                    binding.stChart3.axisLeft.setAxisMaximum(maxVal)
                }
                val description = String.format("%s, %s", getString(R.string.weight), getString(if (MParameters.getUnit(context)) R.string.txt_kg else R.string.txt_lb))
                val ch3 = LineData(ChartsHelper.prepareDataSet(context, LineDataSet(l3, description), R.color.white))
                ch3.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                ch3.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value > 0) converter!!.getValWe(value, false) else ""
                    }
                })
                binding.stChart3.axisLeft.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Axis labels drop ".0" so that whole values read as integers.
                        return if (value > 0) converter!!.getValWe(value, false).replace(".0", "") else ""
                    }
                })
                binding.stChart3.xAxis.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val index = value.toInt()
                        return if (index >= 0 && index < l4.size) l4[index] else ""
                    }
                })
                binding.stChart3.setData(ch3)
            }
        } else {
            c?.close()
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChart3, binding.stChart3L, false, getString(R.string.fwlND), R.drawable.stat_weight4, 1)
            binding.fssWeightData.visibility = View.GONE
            setBmi(-1f)
        }
    }

    /**
     * Plots the talia, bedra and gryd columns of tmeasures as up to three lines on stChart4, with
     * one shared y-axis. Each column is parsed with Converter.getIntData, and only positive values
     * become points.
     */
    private fun chartParameters4() {
        if (context == null) return

        var y: Float

        var minVal = 1000f
        var maxVal = 0f

        // l1 takes talia, l2 bedra and l3 gryd; they are labelled waist, hips and chest below.
        var l1: ArrayList<Entry> = ArrayList<Entry>()
        var l2: ArrayList<Entry> = ArrayList<Entry>()
        var l3: ArrayList<Entry> = ArrayList<Entry>()
        val l4 = ArrayList<String>()
        c = sqlDB!!.rawQuery("select _id, strftime('%Y-%m-%d',mdate) as m_date, talia, bedra,  gryd from tmeasures where strftime('%Y-%m-%d',mdate) >= '$dateFrom'order by mdate asc limit 100", null)
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            var i = 0
            while (!c!!.isAfterLast) {
                val talia = Converter.getIntData(c!!.getString(c!!.getColumnIndex("talia")))
                val bedra = Converter.getIntData(c!!.getString(c!!.getColumnIndex("bedra")))
                val gryd = Converter.getIntData(c!!.getString(c!!.getColumnIndex("gryd")))
                // minVal and maxVal are shared across all three series, so the single left axis
                // covers every line.
                if (talia > 0) {
                    y = talia.toFloat()
                    l1.add(Entry(i.toFloat(), y))
                    if (y < minVal) minVal = y
                    if (y > maxVal) maxVal = y
                }
                if (bedra > 0) {
                    y = bedra.toFloat()
                    l2.add(Entry(i.toFloat(), y))
                    if (y < minVal) minVal = y
                    if (y > maxVal) maxVal = y
                }
                if (gryd > 0) {
                    y = gryd.toFloat()
                    l3.add(Entry(i.toFloat(), y))
                    if (y < minVal) minVal = y
                    if (y > maxVal) maxVal = y
                }
                // The x index and its date label advance only when a row has at least one positive
                // value. A row with just one value leaves the other series without a point at that
                // x.
                if (talia > 0 || bedra > 0 || gryd > 0) {
                    l4.add(ChartsHelper.getChartDate(Utils.getCalendar(c!!.getString(c!!.getColumnIndex("m_date"))), typeOfCharts))
                    i++
                }
                c!!.moveToNext()
            }
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChart4, binding.stChart4L, true, "", -1, 1)
            c?.close()
            // No series has any point: the chart shows its no-data state and the method returns
            // before any data is set.
            if (l3.size + l1.size + l2.size == 0) {
                ChartsHelper.setDataOnChartEnabled(activity, binding.stChart4, binding.stChart4L, false, getString(R.string.fwlND), R.drawable.stat_meas2, 1)
                c?.close()
                return
            }
            // Series are added chest first, then waist, then hips, each with its own colour and
            // with fill turned off, so overlapping lines stay readable.
            val ch3lines = ArrayList<ILineDataSet>()
            if (l3.size > 0) {
                val linedataset = LineDataSet(l3, String.format("%s, %s", getString(R.string.chest), getString(if (converter!!.unit) R.string.txt_sm else R.string.txt_ftin)))
                ChartsHelper.prepareDataSet(context, linedataset, R.color.graphColor3)
                linedataset.setDrawFilled(false)
                ch3lines.add(linedataset)
            }
            if (l1.size > 0) {
                val linedataset = LineDataSet(l1, String.format("%s, %s", getString(R.string.waist), getString(if (converter!!.unit) R.string.txt_sm else R.string.txt_ftin)))
                ChartsHelper.prepareDataSet(context, linedataset, R.color.graphColor1)
                linedataset.setDrawFilled(false)
                ch3lines.add(linedataset)
            }
            if (l2.size > 0) {
                val linedataset = LineDataSet(l2, String.format("%s, %s", getString(R.string.hips), getString(if (converter!!.unit) R.string.txt_sm else R.string.txt_ftin)))
                ChartsHelper.prepareDataSet(context, linedataset, R.color.graphColor2)
                linedataset.setDrawFilled(false)
                ch3lines.add(linedataset)
            }
            // Pads the axis by 3 on each side; as with weight, the limits apply only while the
            // minimum stays positive and below the maximum.
            minVal -= 3f
            maxVal += 3f
            if (minVal > 0 && minVal < maxVal) {
                binding.stChart4.axisLeft.axisMinimum = minVal
                binding.stChart4.axisLeft.axisMaximum = maxVal
            }
            val ch4 = LineData(ch3lines)
            ch4.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            ch4.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Values are cut to Int before converter.getValueEmpty, and a double-quote
                    // sign is appended to the result.
                    return if (value > 0) converter!!.getValueEmpty(value.toInt(), false) + "\"" else ""
                }
            })
            binding.stChart4.axisLeft.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value > 0) converter!!.getValueEmpty(value.toInt(), false) + "\"" else ""
                }
            })
            binding.stChart4.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < l4.size) l4[index] else ""
                }
            })
            // The legend is enabled here because this chart can hold several labelled series.
            binding.stChart4.legend.setEnabled(true)
            binding.stChart4.setData(ch4)
        } else {
            ChartsHelper.setDataOnChartEnabled(activity, binding.stChart4, binding.stChart4L, false, getString(R.string.fwlND), R.drawable.stat_meas2, 1)
            c?.close()
        }
    }

    /**
     * Non-null view on _binding; reading it outside the onCreateView..onDestroyView window throws.
     */
    val binding get() = _binding!!

    /**
     * Callers pass -1 when there is no weight. The BMI panel is shown only when MData.getBmi
     * returns a positive value.
     */
    private fun setBmi(weight: Float) {
        val bmi = MData.getBmi(context, weight)
        binding.fsBmiView.setValue(MData.getBmi(context, weight))
        binding.fsBmiViewL.visibility = if (bmi > 0) View.VISIBLE else View.GONE
    }

    /**
     * The weekly-goal dialog callback refreshes only the workouts-per-week text. The
     * chart-configuration callback reruns fillAlldata so that the new period takes effect.
     */
    private fun setClickers() {
        binding.fsCalendarL.setOnClickListener {
            DialogWorkoutsWeek(requireContext(), DialogWorkoutsWeek.DialogWorkoutsWeekResult { setWorkoutsWeek() })
        }
        binding.stChart3Add.setOnClickListener { AddMeasure.Start(requireActivity(), -1) }
        binding.stChart4Add.setOnClickListener { AddMeasure.Start(requireActivity(), -1) }
        binding.stCalendar.setOnClickListener { CalendarView.start(requireActivity()) }
        binding.fsViewAll.setOnClickListener {
            History.start(requireActivity(), 0)
        }
        binding.fsConfigureCharts.setOnClickListener {
            DialogConfigurateCharts(requireContext(), DialogConfigurateCharts.DialogConfigurateChartsResult { fillAlldata() })
        }
        binding.fsData.setOnClickListener {
            History.start(requireActivity(), 0)
        }
        binding.fsBmiViewInfo.setOnClickListener {
            DialogInfo(
                    requireContext(),
                    getString(R.string.bmi1),
                    getString(R.string.bmi2)

            )
        }
    }

    /**
     * Totals over the whole tdcomplex table, with no date filter; null lcalory counts as 0. The
     * total time is cut down to a multiple of 60 before display, e.g. 3725 becomes 3720.
     */
    private fun setStatData() {
        c = sqlDB!!.rawQuery("select  sum(case when lcalory is null then 0 else lcalory end) as calories, sum(ldoing) as times, count(*) as totale from tdcomplex ", null)
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            binding.stWorkouts.setText(c!!.getInt(c!!.getColumnIndex("totale")).toString())
            var tt = c!!.getInt(c!!.getColumnIndex("times"))
            val ss = tt % 60
            tt -= ss
            binding.stTime.setText(DTFormatter.getLength(requireContext(), tt, false))
            binding.stCalories.setText(c!!.getFloat(c!!.getColumnIndex("calories")).toInt().toString())
        }
        c?.close()
    }

    /**
     * Marks this week's workouts on fsCalWeek and counts them. The week starts at today moved to
     * the calendar's firstDayOfWeek, and only rows with ldoing > 1 and mdate on or after that
     * start are read.
     */
    private fun setWeekProgress() {
        if (context == null) return
        val weekDates = HashSet<CalendarDay>()
        val hash = HashMap<CalendarDay, Int>() // day - workout id

        val c0 = Utils.getCalendar("")
        c0.set(Calendar.DAY_OF_WEEK, c0.firstDayOfWeek)
        c = sqlDB!!.rawQuery("select _id, mdate, ldoing, actids, case when ctid is null then -1 else ctid end as ctid from tdcomplex where ldoing > 1 and mdate >= '${Utils.getDateLine(c0, "-")}'", null)
        cntOfWorkouts = 0
        if (c != null && c!!.count > 0) {
            c!!.moveToFirst()
            while (!c!!.isAfterLast) {
                val cal = Utils.getCalendar(c!!.getString(c!!.getColumnIndex("mdate")))
                // Calendar.MONTH is zero-based, hence the +1 when building the CalendarDay.
                val day = CalendarDay.from(cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH])
                weekDates.add(day)
                // Two workouts on one day give one entry in the set, and the later row's id
                // overwrites the earlier one in hash.
                hash[day] = c!!.getInt(c!!.getColumnIndex("_id"))
                c!!.moveToNext()
            }
            // The count is of rows, not distinct days, so two workouts on one day count twice.
            cntOfWorkouts = c!!.count
        }
        c?.close()
        val decorator = EventDecorator(context, R.drawable.calendar_week_bg, weekDates, hash)
        binding.fsCalWeek.setDateTextAppearance(R.style.CalendarText)
        binding.fsCalWeek.setHeaderTextAppearance(R.style.CalendarHeader)
        binding.fsCalWeek.setWeekDayTextAppearance(R.style.CalendarWeekday)
        // Old decorators are removed first so that repeated fillAlldata calls do not stack
        // highlights.
        binding.fsCalWeek.removeDecorators()
        binding.fsCalWeek.addDecorator(decorator)
        // Tapping a highlighted day opens the workout id stored for that day; other days do
        // nothing.
        binding.fsCalWeek.setOnDateChangedListener { _, date, _ ->
            if (decorator.dates.contains(date)) {
                val idc = decorator.mhash[date]
                WorkoutDoneViewer.start(requireActivity(), idc!!.toInt())
            }
        }

        setWorkoutsWeek()
    }

    internal fun setWorkoutsWeek() {
        // Locale.US keeps the digits in ASCII; the result reads as count/goal, e.g. "3/5". Only
        // the "3/5" part gets the accent style.
        val d = String.format(Locale.US, "%d/%d", cntOfWorkouts, requireContext().let{DialogWorkoutsWeek.getWorkoutsWeek(it)})
        val wc = getString(R.string.workoutsWeek)
        val textWeek = wc + ": " + d
        binding.fsWorkoutsCount.text = Utils.formatStyles(context, textWeek, wc,
                R.style.Body, d, R.style.BodyAccent)
    }

    /**
     * Clears all four charts, then sets typeOfCharts and dateFrom before calling the builders,
     * which depend on both. Type 0 goes back 30 days, type 1 goes back 7 days, type 2 starts at
     * the first day of the current month, and type 3 uses a fixed early date.
     */
    private fun showCharts() {
        ChartsHelper.clearChart(binding.stChart1)
        ChartsHelper.clearChart(binding.stChart2)
        ChartsHelper.clearChart(binding.stChart3)
        ChartsHelper.clearChart(binding.stChart4)
        typeOfCharts = DialogConfigurateCharts.getChartType(requireContext())
        val cal = Utils.getCalendar("")
        val s = "-"
        when (typeOfCharts) {
            0 -> {
                cal.add(Calendar.DAY_OF_MONTH, -30)
                dateFrom = Utils.getDateLine(cal, s)
            }
            1 -> {
                cal.add(Calendar.DAY_OF_MONTH, -7)
                dateFrom = Utils.getDateLine(cal, s)
            }
            2 -> {
                cal.set(Calendar.DAY_OF_MONTH, 1)
                dateFrom = Utils.getDateLine(cal, s)
            }
            3 -> dateFrom = "2016-01-01"
        }
        chartWorkouts1()
        chartWeight3()
        chartParameters4()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An existing helper is reused; only a missing one is created.
        helper = helper ?: PDBHelper(context)
        sqlDB = helper!!.readableDatabase
        binding.fsCalWeek.setTopbarVisible(false)
        // The chart builders dereference converter with !!, so it must be set here before onStart
        // triggers fillAlldata.
        converter = Converter(context)
        ChartsHelper.prepareChart(context, binding.stChart1)
        ChartsHelper.prepareChart(context, binding.stChart2)
        ChartsHelper.prepareChart(context, binding.stChart3)
        ChartsHelper.prepareChart(context, binding.stChart4)
        setClickers()
    }

    /**
     * Closes the cursor, then the database, then the helper; any exception from these calls is
     * swallowed so the rest of teardown still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            c?.close()
            sqlDB?.close()
            helper?.close()
        } catch (ignored: Exception) {}
    }

    /**
     * Refreshing on every start redraws the data after returning from screens such as AddMeasure
     * or History.
     */
    override fun onStart() {
        super.onStart()
            fillAlldata()
    }

    companion object {
        fun init(): Statistics {
            return Statistics()
        }
    }
}

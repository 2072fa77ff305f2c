/*
 * Shows a month calendar that marks each day holding a `tdcomplex` row with `ldoing` above 1 or
 * any `tmeasures` row, and lists that day's entries below it. `onCreate` binds the layout and
 * calls `setCalendar`, which reads the marked days, installs the decorator and a date listener,
 * and preselects today. When a marked day is chosen, `setList` reads that day's workouts and
 * measurements into `Lister` rows of type 1 or 2 and gives them to a new `CalendarListAdapter`. A
 * click on a row opens `WorkoutDoneViewer` or `AddMeasure` with the row's id. Each read opens and
 * closes its own `PDBHelper` and database.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.Locale

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.databinding.ActivityCalendarViewBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.CalendarListAdapter
import taltelin.myogafat.helpers.CalendarViewDecorator
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class CalendarView : AppCompatActivity() {
    var ads: Ads? = null
    private lateinit var binding: ActivityCalendarViewBinding

    /**
     * Needs `binding` to be set already, so it may only run after inflation in `onCreate`.
     */
    private fun setCalendar() {
        val dates = HashSet<CalendarDay>()
        val pdbHelper = PDBHelper(this)
        val sql = pdbHelper.readableDatabase
        // UNION drops repeated day strings across both tables, and the `HashSet` also ignores
        // duplicates, so each day is stored once.
        val c = sql.rawQuery(
                "select   strftime('%Y-%m-%d',mdate) as m_date from tdcomplex where ldoing > 1 " +
                        "union " +
                        "select   strftime('%Y-%m-%d',mdate) as m_date from tmeasures ", null)
        if (c != null && c.count > 0) {
            c.moveToFirst()
            while (!c.isAfterLast) {
                val calendar = Utils.getCalendar(c.getString(c.getColumnIndex("m_date")))
                // `Calendar.MONTH` is zero-based, so 1 is added and `CalendarDay` months run 1 to
                // 12; `setList` relies on this when it formats the month straight back into the
                // `%Y-%m-%d` key.
                dates.add(CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]))
                c.moveToNext()
            }
        }
        c?.close()
        sql.close()
        pdbHelper.close()
        // The decorator gets the same set that drives the marks, and the listener below asks this
        // same decorator whether a tapped day has entries.
        val calendarViewDecorator = CalendarViewDecorator(this, R.drawable.calendar_week_bg, dates)
        binding.cvCalendar.setDateTextAppearance(R.style.CalendarText)
        binding.cvCalendar.setHeaderTextAppearance(R.style.CalendarHeader)
        binding.cvCalendar.setWeekDayTextAppearance(R.style.CalendarWeekday)
        binding.cvCalendar.addDecorator(calendarViewDecorator)
        binding.cvCalendar.setOnDateChangedListener { _, date, _ ->
            if (calendarViewDecorator.shouldDecorate(date)) {
                setList(date)
                binding.acvND.visibility = View.GONE
                binding.acvList.visibility = View.VISIBLE
            } else {
                binding.acvND.visibility = View.VISIBLE
                binding.acvList.visibility = View.GONE
            }
        }
        val calendarNow = Utils.getCalendar("")
        val todayCal = CalendarDay.from(calendarNow[Calendar.YEAR], calendarNow[Calendar.MONTH] + 1, calendarNow[Calendar.DAY_OF_MONTH])
        binding.cvCalendar.selectedDate = todayCal
        // The preselected day is checked against the set directly, because setting `selectedDate`
        // here does not go through the listener's branch above.
        if (dates.contains(todayCal)) {
            setList(todayCal)
            binding.acvND.visibility = View.GONE
            binding.acvList.visibility = View.VISIBLE
        } else {
            binding.acvND.visibility = View.VISIBLE
            binding.acvList.visibility = View.GONE
        }
    }

    private fun setList(selDate: CalendarDay) {
        // Rebuilds the `%Y-%m-%d` key from 1-based fields; year y, month 3, day 5 gives "y-03-05",
        // the same text `strftime` produces in the SQL, so string equality matches the day.
        val date = String.format(Locale.US, "%d-%02d-%02d", selDate.year, selDate.month, selDate.day)
        val li: MutableList<Lister> = ArrayList()
        val pdbHelper = PDBHelper(this)
        val sql = pdbHelper.readableDatabase
        // The left join keeps workouts without a program row; `actids` falls back to `act_ids`,
        // and `level` and `cday` become 0 when null, so the checks below see 0 instead of null.
        // Newest rows come first.
        var cursorWorkouts = sql.rawQuery(
                "select t1._id as _id, " +
                        "mdate, ldoing, " +
                        "case when actids is null then act_ids else actids end as actids, " +
                        "ctid, " +
                        "case when level is null then 0 else level end as level, " +
                        " case when cday is null then 0 else cday end as cday, name, lcalory, ccid from tdcomplex t1 left outer join" +
                        " (select t1._id as _id, ccid, level, cday, act_ids, name from "
                        .plus("tcomplextrain").plus(" t1 left join ").plus("tcomplex").plus(" t2 on t1.ccid = t2.cid)")
                        .plus(" t2 on t1.ctid = t2._id where  strftime('%Y-%m-%d',mdate) = '$date'")
                        .plus(" order by mdate desc"),
                null
        )
        if (cursorWorkouts != null && cursorWorkouts.count > 0) {
            cursorWorkouts.moveToFirst()
            while (!cursorWorkouts.isAfterLast) {
                var complexName = getString(R.string.customProgram)
                // A negative `ctid` keeps the custom-program label.
                if (cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("ctid")) >= 0) {
                    val cday = cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("cday"))
                    val level = cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("level"))
                    // For `ccid` 3 or less, the name comes from `ComplexInfo`; otherwise the
                    // stored name is used, and a null becomes an empty string.
                    var name =
                            if (cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("ccid")) <= 3)
                                ComplexInfo.getName(this, cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("ccid")))
                            else
                                cursorWorkouts.getString(cursorWorkouts.getColumnIndex("name")) ?: ""
                    // The "name, day" label needs both `level` and `cday` above 0 and a non-empty
                    // name; any zero, such as from the null defaults, falls back to the
                    // custom-program label.
                    complexName = if (level > 0 && cday > 0 && name != "") {
                        String.format(Locale.US, "%s, %d", name, Complex.getFinalDay(level, cday))
                    } else {
                        getString(R.string.customProgram)
                    }
                }
                val calendar = Utils.getCalendarTime(cursorWorkouts.getString(cursorWorkouts.getColumnIndex("mdate")))
                // The space count plus one gives the id count: "3 7 12" has 6 characters and 4
                // without spaces, so 6 − 4 + 1 = 3, and an empty string gives 0.
                val actIDs = cursorWorkouts.getString(cursorWorkouts.getColumnIndex("actids"))
                // number of space-separated exercise ids
                val actCount = if (actIDs != "") actIDs.length - actIDs.replace(" ".toRegex(), "").length + 1 else 0
                val time: String = DTFormatter.getT(calendar)
                // For type 1: `v` is `lcalory`, `v1` is `ldoing`, `v2` is the id count, `v3` is
                // `ccid`, and `id` is the `tdcomplex` row id that the click handler passes on.
                li.add(
                        Lister(
                                1,
                                time,
                                complexName,
                                cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("lcalory")).toFloat(),
                                cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("ldoing")),
                                actCount,
                                cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("ccid")),
                                cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("_id"))
                        )
                )
                cursorWorkouts.moveToNext()
            }
        }
        cursorWorkouts?.close()
        // The same variable is reused after closing the workout cursor. This query has no ORDER
        // BY, so measurements follow all workouts in whatever order SQLite returns them.
        cursorWorkouts = sql.rawQuery("select * from " + "tmeasures" + " where  strftime('%Y-%m-%d',mdate) = '" + date + "'", null)
        if (cursorWorkouts != null && cursorWorkouts.count > 0) {
            cursorWorkouts.moveToFirst()
            while (!cursorWorkouts.isAfterLast) {
                val calendar = Utils.getCalendarTime(cursorWorkouts.getString(cursorWorkouts.getColumnIndex("mdate")))
                val time: String = DTFormatter.getT(calendar)
                // For type 2: `v` holds `weight`, `v1` to `v3` hold `gryd`, `talia` and `bedra`
                // through `Converter`, and `id` is the `tmeasures` row id.
                li.add(Lister(
                        2,
                        time,
                        "test",
                        Converter.getDoubleData(cursorWorkouts.getString(cursorWorkouts.getColumnIndex("weight"))),
                        Converter.getClearedValueOfInt(cursorWorkouts.getString(cursorWorkouts.getColumnIndex("gryd"))),
                        Converter.getClearedValueOfInt(cursorWorkouts.getString(cursorWorkouts.getColumnIndex("talia"))),
                        Converter.getClearedValueOfInt(cursorWorkouts.getString(cursorWorkouts.getColumnIndex("bedra"))),
                        cursorWorkouts.getInt(cursorWorkouts.getColumnIndex("_id"))
                ))
                cursorWorkouts.moveToNext()
            }
        }
        cursorWorkouts?.close()
        sql.close()
        pdbHelper.close()
        // A new adapter replaces the old one on every selection, so rows from an earlier day never
        // stay.
        val adapter = CalendarListAdapter(this, li)
        adapter.setClickListener(object : CalendarListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // `type` picks the target screen, so the numbers 1 and 2 set above must match
                // these branches.
                when (adapter.getList()[position].type) {
                    1 -> WorkoutDoneViewer.start(this@CalendarView, adapter.getList()[position].id)
                    2 -> AddMeasure.Start(this@CalendarView, adapter.getList()[position].id)
                }
            }
        }
        )
        binding.acvList.adapter = adapter
    }

    /**
     * The base context is passed through `LocaleHelper.onAttach` before the activity reads any
     * resources, so strings such as `customProgram` resolve through what that helper returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * The exit animation is set after `super.finish()` and mirrors the entry slide set in `start`.
     */
    override fun finish() {
        ads!!.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.cvLabel)
        setSupportActionBar(binding.acvToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the divider drawable is missing, the decoration keeps its default drawable.
        ContextCompat.getDrawable(this, R.drawable.list_divider2)?.let {
            itemDecorator.setDrawable(it)
        }
        binding.acvList.addItemDecoration(itemDecorator)
        setCalendar()
        // finish, also reached by back, dereferences ads with !!, so it must be set here before it
        // can run.
        ads = Ads(this)
    }

    /**
     * Returns true without inflating items; the up arrow still reaches `onOptionsItemSelected`
     * through the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A shared row type for both kinds of entry; what `v` and `v1` to `v3` mean depends on `type`.
     */
    inner class Lister(
        val type: Int,
        val time: String,
        val text: String,
        val v: Float,
        val v1: Int,
        val v2: Int,
        val v3: Int,
        val id: Int
    )

    companion object {
        /**
         * Opens the screen with a slide from the right; `finish` plays the reverse.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CalendarView::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}

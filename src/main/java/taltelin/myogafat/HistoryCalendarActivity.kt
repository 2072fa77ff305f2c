/*
 * Shows a month calendar that marks every day with a workout record whose ldoing is above 1 or
 * with a measurement record, and lists that day's entries when a marked day is selected. onCreate
 * calls setCalendar once; it reads all marked dates into a set that both the highlight decorator
 * and the selection listener use, then preselects a day. setList queries tdcomplex, joined with
 * program tables, and tmeasures for one day, wraps the rows as typed Lister items and installs a
 * new CalendarListAdapter. Its clicks open the workout viewer or the measure editor by row id.
 * Back and the toolbar Up button both end in finish, which uses the ads object created in
 * onCreate.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.prolificinteractive.materialcalendarview.CalendarDay
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.ads.Ads
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.databinding.ActivityHistoryCalendarBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.CalendarListAdapter
import taltelin.myogafat.helpers.CalendarViewDecorator
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils
import java.util.Calendar
import java.util.HashSet
import java.util.Locale

class HistoryCalendarActivity : AppCompatActivity() {

    companion object {
        /**
         * The caller's transition is applied through MUtils3.overrideOpen after startActivity, so
         * it affects the opening of this screen.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HistoryCalendarActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    /**
     * Inflated in onCreate before setCalendar, and every method below reads views through it.
     */
    private lateinit var binding: ActivityHistoryCalendarBinding
    /**
     * The callback is tied to this activity's lifecycle and replaces the default back handling, so
     * system back also goes through the overridden finish.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun setCalendar() {
        // Kept as a set so that several records on one day add only one entry.
        val datesToDecor: HashSet<CalendarDay> = HashSet()
        val helper = PDBHelper(this)
        val db = helper.readableDatabase
        // Both halves reduce mdate to the 'YYYY-MM-DD' text, so records at different times of one
        // day merge, and UNION drops the repeated date strings. Workouts count only when ldoing is
        // above 1.
        val c = db.rawQuery(
            "select   strftime('%Y-%m-%d',mdate) as m_date from tdcomplex where ldoing > 1 union select   strftime('%Y-%m-%d',mdate) as m_date from tmeasures ",
            null
        )
        if (c.count > 0) {
            c.moveToFirst()
            while (!c.isAfterLast) {
                val d = Utils.getCalendar(c.getString(c.getColumnIndex("m_date")))
                // Calendar.MONTH is zero-based, so March arrives as 2 and becomes 3, the same 1-12
                // month that setList zero-pads into its date string.
                val tDay = CalendarDay.from(
                    d.get(Calendar.YEAR),
                    d.get(Calendar.MONTH) + 1,
                    d.get(Calendar.DAY_OF_MONTH)
                )
                datesToDecor.add(tDay)
                c.moveToNext()
            }
        }
        // The cursor, database and helper are all closed here, and setList opens its own helper
        // for each selection.
        c.close()
        db.close()
        helper.close()
        binding.cvCalendar.setRightArrow(R.drawable.ic_cal_next)
        binding.cvCalendar.setLeftArrow(R.drawable.ic_cal_prev)
        // This decorator is also consulted by the date listener through shouldDecorate, so only
        // highlighted days load a list.
        val doneDecorator = CalendarViewDecorator(this, R.drawable.calendar_week_bg, datesToDecor)
        binding.cvCalendar.setDateTextAppearance(R.style.CalendarText)
        binding.cvCalendar.setHeaderTextAppearance(R.style.CalendarHeader)
        binding.cvCalendar.setWeekDayTextAppearance(R.style.CalendarWeekday)
        binding.cvCalendar.addDecorator(doneDecorator)
        // On an unmarked day only the placeholder is shown and the previous adapter stays attached
        // behind it.
        binding.cvCalendar.setOnDateChangedListener { widget, date, selected ->
            if (doneDecorator.shouldDecorate(date)) {
                setList(date)
                showND(false)
            } else {
                showND(true)
            }
        }
        // The date Utils.getCalendar returns here becomes the initial selection.
        val cald = Utils.getCalendar("")
        val tDay = CalendarDay.from(
            cald.get(Calendar.YEAR),
            cald.get(Calendar.MONTH) + 1,
            cald.get(Calendar.DAY_OF_MONTH)
        )
        binding.cvCalendar.selectedDate = tDay
        // The initial selection applies the same marked or unmarked branch as the listener, using
        // a direct set lookup.
        if (datesToDecor.contains(tDay)) {
            setList(tDay)
            showND(false)
        } else {
            showND(true)
        }
    }

    /**
     * One list row. Type 1 is a workout: v holds calories, v1 ldoing, v2 the exercise count, v3
     * ccid and v4 -1. Type 2 is a measurement: v holds weight and v1 to v4 hold gryd, talia, bedra
     * and legs. id is the source row's _id, which is passed on click.
     */
    inner class Lister(
        val type: Int,
        val time: String,
        val text: String,
        val v: Float,
        val v1: Int,
        val v2: Int,
        val v3: Int,
        val id: Int,
        val v4: Int,
    )

    private fun setList(cd: CalendarDay) {
        var c: Cursor
        var cday: CalendarDay = cd
        /**
         * The padding must match strftime('%Y-%m-%d') exactly for the text comparison, so month 3
         * and day 7 become 03 and 07. Locale.US keeps the digits ASCII.
         */
        val tDay: String = String.format(Locale.US, "%d-%02d-%02d", cday.year, cday.month, cday.day)

        val list: ArrayList<Lister> = ArrayList()
        val helper = PDBHelper(this)
        val db = helper.readableDatabase
        /**
         * The left join keeps workouts that have no tcomplextrain row. actids falls back to the
         * program's act_ids, and a null level or cday becomes 0 so the naming check below rejects
         * it. Rows come newest first.
         */
        c = db.rawQuery("select t1._id as _id, mdate, ldoing, " +
                "case when actids is null then act_ids else actids end as actids," +
                " ctid," +
                " case when level is null then 0 else level end as level," +
                " case when cday is null then 0 else cday end as cday," +
                " name," +
                " lcalory," +
                " ccid from tdcomplex t1" +
                " left outer join (select t1._id as _id, ccid, level, cday, act_ids, name from tcomplextrain t1 left join tcomplex t2 on t1.ccid = t2.cid) t2" +
                " on t1.ctid = t2._id" +
                " where  strftime('%Y-%m-%d',mdate) = '" + tDay + "' order by mdate desc", null
        )
        if (c.count > 0) {
            c.moveToFirst()
            while (!c.isAfterLast) {
                // Stays the custom-program label unless ctid is at least 0 and level, cday and the
                // resolved name are all usable.
                var cname: String = getString(R.string.customProgram)
                if (c.getInt(c.getColumnIndex("ctid")) >= 0) {
                    val cday = c.getInt(c.getColumnIndex("cday"))
                    val level = c.getInt(c.getColumnIndex("level"))
                    // ccid values up to 3 take their names from ComplexInfo, while higher ones use
                    // the joined name column, with null treated as empty.
                    val sName = if (c.getInt(c.getColumnIndex("ccid")) <= 3)
                        ComplexInfo.getName(this, c.getInt(c.getColumnIndex("ccid")))
                    else
                        (c.getString(c.getColumnIndex("name")) ?: "")
                    // The label reads like "name, N", where N is Complex.getFinalDay(level, cday).
                    cname = if (level > 0 && cday > 0 && sName != "")
                        (String.format(Locale.US, "%s, %d", sName, Complex.getFinalDay(level, cday)))
                    else
                        getString(R.string.customProgram)
                }
                val time: Calendar = Utils.getCalendarTime(c.getString(c.getColumnIndex("mdate")))
                val actIds = c.getString(c.getColumnIndex("actids"))
                // number of space-separated exercise ids
                val actCount =
                    if (actIds != "") actIds.length - actIds.replace(" ".toRegex(), "").length + 1 else 0
                list.add(
                    Lister(
                        1, DTFormatter.getT(time), cname,
                        c.getInt(c.getColumnIndex("lcalory")).toFloat(),
                        c.getInt(c.getColumnIndex("ldoing")), actCount, c.getInt(c.getColumnIndex("ccid")),
                        c.getInt(c.getColumnIndex("_id")), -1
                    )
                )
                c.moveToNext()
            }
        }
        c.close()

        /**
         * Measurements are appended after all workouts, so the list shows workouts first. This
         * query has no ORDER BY.
         */
        c = db.rawQuery("select * from tmeasures where  strftime('%Y-%m-%d',mdate) = '" + tDay + "'", null)
        if (c.count > 0) {
            c.moveToFirst()
            while (!c.isAfterLast) {
                val time: Calendar = Utils.getCalendarTime(c.getString(c.getColumnIndex("mdate")))
                list.add(
                    Lister(
                        2, DTFormatter.getT(time), "test",
                        Converter.getDoubleData(c.getString(c.getColumnIndex("weight"))).toFloat(),
                        Converter.getClearedValueOfInt(c.getString(c.getColumnIndex("gryd"))),
                        Converter.getClearedValueOfInt(c.getString(c.getColumnIndex("talia"))),
                        Converter.getClearedValueOfInt(c.getString(c.getColumnIndex("bedra"))),
                        c.getInt(c.getColumnIndex("_id")),
                        Converter.getClearedValueOfInt(c.getString(c.getColumnIndex("legs")))
                    )
                )

                c.moveToNext()
            }

        }
        c.close()
        db.close()
        helper.close()
        /**
         * A fresh adapter is built on every selection and replaces the previous one.
         */
        val adapter = CalendarListAdapter(this, list)
        adapter.setClickListener(object : CalendarListAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The row type picks the target screen, and both targets receive the source row's
                // _id.
                when (adapter.list[position].type) {
                    1 -> HistoryWorkoutViewerActivity.start(
                        this@HistoryCalendarActivity,
                        adapter.list[position].id
                    )
                    2 -> AddMeasureActivity.Start(
                        this@HistoryCalendarActivity,
                        adapter.list[position].id
                    )
                }
            }
        })
        binding.acvList.adapter = adapter
    }

    /**
     * true shows the no-data text and image, with Glide loading the image on each call, and hides
     * the list. false does the reverse.
     */
    private fun showND(show: Boolean) {
        if (!show) {
            binding.acvND.visibility = View.GONE
            binding.acvNoPhoto.visibility = View.GONE
            binding.acvList.visibility = View.VISIBLE
        } else {
            binding.acvND.visibility = View.VISIBLE
            binding.acvNoPhoto.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.nd_workout).into(binding.acvNoPhoto)
            binding.acvList.visibility = View.GONE
        }
    }

    override fun attachBaseContext(base: Context) {
        // The base context goes through LocaleHelper.onAttach before super, so this activity
        // resolves its resources from the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(base))

    }

    var ads: Ads? = null

    override fun finish() {
        // Reached from both the back callback and the Up button, so the banner call runs on either
        // exit. overrideClose runs after super.finish so it applies to this closing.
        ads!!.showBigBannerAlways(true)
        super.finish()
        MUtils3.overrideClose(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding becomes the content view before MUtils2 receives its root and app bar.
        binding = ActivityHistoryCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, binding.acvAppBar)
        setTitle(R.string.cvLabel)
        // The toolbar must be the support action bar before Up can be enabled on it.
        setSupportActionBar(binding.acvToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(this, R.drawable.list_divider2)
        if (divider != null) {
            decoration.setDrawable(divider)
        }
        // The divider is attached before setCalendar can install an adapter.
        binding.acvList.addItemDecoration(decoration)
        setCalendar()
        ads = Ads(this)
        goBack()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating anything, so the toolbar gets no menu items.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The Up arrow leads to the same finish as system back.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

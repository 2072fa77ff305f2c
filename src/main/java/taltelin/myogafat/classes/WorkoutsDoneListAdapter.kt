/*
 * Binds the rows of the finished-workout list from a cursor. newView inflates a row binding once
 * and keeps it as the view's tag; bindView reuses that binding to fill the date, name, exercise
 * count, duration and calories of the cursor's current row. For the month header, bindView peeks
 * at the previous row and then moves the cursor back to its own row. getName picks the row's label
 * from the ctid, level, cday and ccid columns.
 */
package taltelin.myogafat.classes

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import taltelin.myogafat.R
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.databinding.ListHistoryWorkoutBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Finished workouts, newest first, from HistoryWorkoutFragment's query (tdcomplex joined with its
 * program workout: _id, mdate, ldoing, actids, ctid, level, cday, name, lcalory, ccid). A month
 * header shows above the first workout of each month; lsDate's tag holds the row's _id for the
 * list's click handler.
 */
class WorkoutsDoneListAdapter(context: Context, cursor: Cursor) : CursorAdapter(context, cursor, 0) {

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        val binding = ListHistoryWorkoutBinding.inflate(LayoutInflater.from(context), parent, false)
        // Keeping the binding in the tag lets bindView reuse a recycled row without looking its
        // views up again.
        binding.root.tag = binding
        return binding.root
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val binding = view.tag as ListHistoryWorkoutBinding
        val date = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndexOrThrow("mdate")))
        binding.lsDate.tag = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
        binding.lsDate.text = DTFormatter.getDMT(date)
        binding.lsCmp.text = getName(context, cursor)
        val actIds = cursor.getString(cursor.getColumnIndexOrThrow("actids")) ?: ""
        // actids is a space-separated id list, so "3 7 12" counts 3, and a null or blank value
        // counts 0.
        binding.lsExer.text = (if (actIds.isBlank()) 0 else actIds.trim().split(" ").size).toString()
        binding.lsTimeD.text = Utils.getTimeWrite(cursor.getInt(cursor.getColumnIndexOrThrow("ldoing")))
        binding.lsCalory.text = cursor.getInt(cursor.getColumnIndexOrThrow("lcalory")).toString()

        val position = cursor.position
        var newMonth = true
        // The first row always gets a header. For later rows the cursor steps back one row and is
        // then returned to this position, which the adapter expects unchanged.
        if (position > 0 && cursor.moveToPosition(position - 1)) {
            val previous = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndexOrThrow("mdate")))
            // The year is compared too, so the same month number in two different years still
            // starts a new header.
            newMonth = previous[Calendar.MONTH] != date[Calendar.MONTH] || previous[Calendar.YEAR] != date[Calendar.YEAR]
            cursor.moveToPosition(position)
        }
        binding.lsseparator.visibility = if (newMonth) View.VISIBLE else View.GONE
        if (newMonth) binding.lsseparator.text = DTFormatter.getMY(date)
    }

    /**
     * A quick workout (ctid below -1) by its name, a program workout as "program, day", anything
     * else as the custom workout.
     */
    private fun getName(context: Context, cursor: Cursor): String {
        val ctid = cursor.getInt(cursor.getColumnIndexOrThrow("ctid"))
        // A quick workout is stored as -(id + 1), so ctid -4 gives abs(-4 + 1) = 3, the third
        // quick workout.
        if (ctid < -1) return AddingWorkout(context, abs(ctid + 1)).workoutName
        val level = cursor.getInt(cursor.getColumnIndexOrThrow("level"))
        val cday = cursor.getInt(cursor.getColumnIndexOrThrow("cday"))
        // ctid -1, or a level or day of 0 or below, means the workout is not tied to a program
        // day.
        if (ctid < 0 || level <= 0 || cday <= 0) return context.getString(R.string.customProgram)
        val ccid = cursor.getInt(cursor.getColumnIndexOrThrow("ccid"))
        // ccid values up to PROGRAMS_COUNT are built-in programs named by ComplexInfo; higher ones
        // use the stored name column, where null becomes "".
        val name = if (ccid <= ComplexInfo.PROGRAMS_COUNT) ComplexInfo.getName(context, ccid)
        else cursor.getString(cursor.getColumnIndexOrThrow("name")) ?: ""
        // An empty name falls back to the custom label. Locale.US keeps the day number in plain
        // digits whatever the app language is.
        return if (name == "") context.getString(R.string.customProgram)
        else String.format(Locale.US, "%s, %d", name, Complex.getFinalDay(level, cday))
    }
}

/*
 * Builds locale-aware date, time and duration strings for display, all through static companion
 * functions that need no instance state. Most date helpers format a Calendar with the default
 * locale's MEDIUM date and SHORT time styles, join parts with ", " and return an empty string if
 * formatting throws. getMediumDateInstanceWithoutYears backs the year-less variants (getDMT, getDM
 * and the fallback of getDMTToday) by stripping the year field from the locale's MEDIUM pattern.
 * getLength turns a count of seconds into hour, minute and second text from string resources, in a
 * long or a compact style.
 */
package taltelin.myogafat.helpers

import android.content.Context
import taltelin.myogafat.R
import java.text.DateFormat
import java.text.DateFormat.getDateInstance
import java.text.DateFormat.getTimeInstance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DTFormatter {
    companion object {
        /**
         * Reads the device's 12/24-hour setting for the given context; none of the formatters
         * below use it, since they rely on the locale's SHORT time style.
         */
        fun is24(context: Context): Boolean = android.text.format.DateFormat.is24HourFormat(context)
        /**
         * Day and month without the year, then the short time; any exception, including a failed
         * cast in the helper, yields "".
         */
        fun getDMT(date: Calendar): String {
            return try {
                getMediumDateInstanceWithoutYears().format(date.time) +
                        ", " +
                        getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date.time)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * A new formatter is built on each call, so changing its pattern affects no other caller.
         */
        private fun getMediumDateInstanceWithoutYears(): DateFormat {
            val host = getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
            // Assumes the JDK returns a SimpleDateFormat; otherwise this throws
            // ClassCastException, which every caller's try turns into "".
            val formatter = host as SimpleDateFormat
            val pattern = formatter.toPattern()
            // Removes each run of y letters together with the neighbouring separators and quoted
            // literals on both sides, so that no stray comma or space is left behind; for the
            // pattern "MMM d, y" the match is ", y" and the result is "MMM d".
            val newPattern = pattern.replace(("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*").toRegex(), "")
            formatter.applyPattern(newPattern)
            return formatter
        }

        fun getDM(date: Calendar): String {
            return try {
                getMediumDateInstanceWithoutYears().format(date.time)
            } catch (e: Exception) {
                ""
            }
        }

        fun getDMYT(date: Calendar): String {
            return try {
                getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date.time) +
                        ", " +
                        getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date.time)
            } catch (e: Exception) {
                ""
            }
        }

        fun getDMY(date: Calendar): String {
            return try {
                getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date.time)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Shows a localized "today" or "yesterday" label plus the time, or else the year-less date
         * plus the time. The day comparison happens outside the try, so errors from Utils are not
         * caught here.
         */
        fun getDMTToday(context: Context, date: Calendar): String {
            val today = Utils.getCalendar("")
            val todayStr = Utils.getDateLine(today, "-")
            // The same calendar object is shifted back one day, so todayStr must be captured
            // before this line.
            today.add(Calendar.DAY_OF_MONTH, -1)
            val yesterdayStr = Utils.getDateLine(today, "-")
            val calStr = Utils.getDateLine(date, "-")
            return try {
                // Days are matched by the string form from Utils.getDateLine rather than by
                // comparing Calendar fields.
                when (calStr) {
                    todayStr -> {
                        context.getString(R.string.calToday) + ", " +
                                getTimeInstance(
                                    DateFormat.SHORT,
                                    Locale.getDefault()
                                ).format(date.time)
                    }
                    yesterdayStr -> {
                        context.getString(R.string.calYesterday) + ", " +
                                getTimeInstance(
                                    DateFormat.SHORT,
                                    Locale.getDefault()
                                ).format(date.time)
                    }
                    else -> {
                        getMediumDateInstanceWithoutYears().format(date.time) + ", " +
                                getTimeInstance(
                                    DateFormat.SHORT,
                                    Locale.getDefault()
                                ).format(date.time)
                    }
                }
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * length is in seconds; for example 3725 gives h=1, m=2, s=5, which is "1 <hourShort> 2
         * <minutesExtraShort>" when isShort and uses minutesShort with a trailing dot otherwise.
         */
        fun getLength(
            context: Context,
            length: Int,
            isShort: Boolean,
            noSec: Boolean = false
        ): String {
            val h = length / 60 / 60
            val m = length / 60 % 60
            val s = if (m > 0 && noSec) 0 else length % 60
            // Branches are checked in order; whole hours (m == 0) print only the hour and ignore
            // any seconds.
            return when {
                //only h, >= 1h
                h > 0 && m == 0 -> "$h ${context.getString(R.string.hourShort)}."

                //h and minutes, >= 1h
                h > 0 && isShort -> "$h ${context.getString(R.string.hourShort)} $m ${context.getString(
                    R.string.minutesExtraShort
                )}"
                h > 0 && !isShort -> "$h ${context.getString(R.string.hourShort)} $m ${context.getString(
                    R.string.minutesShort
                )}."

                //only m, before 1h
                (!isShort) && m == 0 && s == 0 -> "$length ${context.getString(
                    R.string.minutesShort
                )}."
                (!isShort) && m == 0 -> "$length ${context.getString(R.string.sec)}."
                // Here h and m are 0, so length is under a minute and is printed as seconds, for
                // example 45 gives "45<ShowSpinnerSec>".
                isShort && m == 0 -> "$length${context.getString(R.string.ShowSpinnerSec)}"
                isShort && s == 0 -> "$m${context.getString(R.string.minutesExtraShort)}"
                // For example 90 gives m=1, s=30, so "1<minutesExtraShort> 30<ShowSpinnerSec>".
                isShort && s > 0 -> "$m${context.getString(R.string.minutesExtraShort)} $s${context.getString(
                    R.string.ShowSpinnerSec
                )}"
                (!isShort) && s == 0 -> "$m ${context.getString(R.string.minutesShort)}."
                (!isShort) && s > 0 -> "$m ${context.getString(R.string.minutesShort)} $s ${context.getString(
                    R.string.sec
                )}."

                else -> getLengthDigital(length)
            }
        }

        /**
         * Minutes are not wrapped at 60, so 3725 gives "62:05"; String.format uses the default
         * locale's digits.
         */
        private fun getLengthDigital(lengthSec: Int): String {
            return String.format("%02d:%02d", lengthSec / 60, lengthSec % 60)
        }

        fun getT(date: Calendar): String {
            return try {
                getTimeInstance(
                    DateFormat.SHORT,
                    Locale.getDefault()
                ).format(date.time)
            } catch (e: Exception) {
                ""
            }
        }

        fun getM(date: Calendar): String {
            var d = SimpleDateFormat("MMM", Locale.getDefault()).format(date.time)
            // The empty check keeps substring from failing; the first letter of the abbreviated
            // month is upper-cased with the default locale.
            return if (d == "") "" else d.substring(0, 1).uppercase(Locale.getDefault()) +
                    d.substring(1)
        }
        fun getMY(date: Calendar): String {
            // "LLLL" is the standalone full month name, followed by the four-digit year, and the
            // first letter is capitalized the same way.
            var d = SimpleDateFormat("LLLL, yyyy", Locale.getDefault()).format(date.time)
            return if (d == "") "" else d.substring(0, 1).uppercase(Locale.getDefault()) +
                    d.substring(1)
        }

    }
}

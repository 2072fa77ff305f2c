/*
 * Models a workout as two index-aligned lists, exercise ids and their durations in seconds, plus
 * shared prepare, work and rest times and a circle count. Each constructor sets the timings from a
 * bundle, the stored custom settings, an int array or its arguments, then calls parseExercises to
 * fill both lists from a space-separated line. Every edit adds or removes at matching positions in
 * both lists so they stay the same length. The exercies getter writes the lists back in the format
 * parseExercises reads, and the time and calorie getters total them.
 */
package taltelin.myogafat.classes.training

import android.content.Context
import android.os.Bundle
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.MActivity
import java.util.Locale

class Workout {
    var exerIds: MutableList<Int> = ArrayList()
    var exerTimes: MutableList<Int> = ArrayList()
    lateinit var context: Context
    var timeDo = 0
    var timeRest = 0
    var timePrepare = 0
    var circles = 0
    var hard = 1
    var hasDifferentTime = false

    constructor(context: Context, bundle: Bundle) {
        this.context = context
        timeDo = bundle.getInt("TIME_DO", MSettings.getCustomWorkTime(context))
        timePrepare = bundle.getInt("TIME_PREPARE", MSettings.getCustomReadyTime(context))
        timeRest = bundle.getInt("TIME_REST", MSettings.getCustomRestTime(context))
        circles = 1
        val exes = bundle.getString("EXERCISES", "")
        // Runs after timeDo is set, because ids without a time of their own take timeDo as their
        // duration.
        parseExercises(exes)
    }

    constructor(context: Context, exercies: String) {
        this.context = context
        timeDo = MSettings.getCustomWorkTime(context)
        timeRest = MSettings.getCustomRestTime(context)
        timePrepare = MSettings.getCustomReadyTime(context)
        circles = 1
        parseExercises(exercies)
    }

    /**
     * data needs at least five values, in the order work, prepare, rest, circles, hard.
     */
    constructor(context: Context, exercies: String, data: IntArray) {
        this.context = context
        timeDo = data[0]
        timePrepare = data[1]
        timeRest = data[2]
        circles = data[3]
        hard = data[4]
        parseExercises(exercies)
    }

    constructor(
        context: Context,
        timePrepare: Int,
        timeDo: Int,
        timeRest: Int,
        circles: Int,
        exercies: String,
    ) {
        this.context = context
        this.timeDo = timeDo
        this.timeRest = timeRest
        this.timePrepare = timePrepare
        this.circles = circles
        parseExercises(exercies)
    }

    fun checkDeleted() {
        val allExer = MActivity.getAllExer(context)
        // walk backwards so removals don't shift the indices still to be checked
        for (i in exerIds.indices.reversed()) {
            // Only ids above ExerciseData.EXERCISES_COUNT are checked, and they are dropped with
            // their times when MActivity.getAllExer no longer lists them.
            if (exerIds[i] > ExerciseData.EXERCISES_COUNT && !allExer.contains(exerIds[i])
            ) {
                exerIds.removeAt(i)
                exerTimes.removeAt(i)
            }
        }
    }
    /**
     * Counts work time only, leaving out prepare and rest; for example, 600 seconds gives about
     * 141.7.
     */
    val calories:Float
    get() {
        //get cal sec is 0,236111111111
        return  getWorkTime() * 0.2361111f
    }
    /**
     * Spans 95% of calories up to calories, both rounded. If the two ends round to the same
     * integer, the low end drops by one: 10.0 and 9.5 both print as 10, so the result is "9 - 10".
     */
    val caloryRange: String
    get(){
        val cMax: Float = calories
        val cMin = cMax* 0.95f
        val cMaxInt = String.format(Locale.US, "%.0f", cMax)
        val cMinInt = String.format(Locale.US, "%.0f", cMin)
        val string = String.format(Locale.US, "%.0f - %.0f", if (cMaxInt==cMinInt) cMin-1 else cMin, cMax)
        return string
    }

    /**
     * For ids [3, 7] with times [30, 45] this gives "3:30 7:45"; empty lists give an empty string.
     */
    val exercies: String get() {
        var e = ""
        for (i in exerIds.indices) {
            if (e.isNotEmpty()) e += " "
            e = e + exerIds[i] + ":" + exerTimes[i]
        }
        return e
    }

    val exercisesCount: Int get() {
        return exerIds.size
    }
    fun getExercisesNoTime(): String {
        var e = ""
        for (i in exerIds.indices) {
            if (e.isNotEmpty()) e += " "
            e = e + exerIds[i]
        }
        return e
    }

    /**
     * A two-sided exercise counts twice plus 5 seconds, and each exercise adds prepare and rest.
     * One two-sided 30-second exercise with prepare 10, rest 15 and 2 circles gives (65 + 25) * 2
     * = 180.
     */
    val workoutTime: Int get() {
        var worktime: Int = 0
        for (i in exerIds.indices) {
            worktime += if (ExerciseData.getSides(context, exerIds[i]) == 2)
                (exerTimes[i] * 2) + 5 // 5 SECONDS - 2 SIDES
            else exerTimes[i]
        }
        return (worktime + ((timePrepare + timeRest) * exerIds.size)) * circles
    }

    /**
     * The same per-exercise sum as workoutTime, without the prepare and rest time.
     */
    private fun getWorkTime(): Int {
        var worktime: Int = 0
        for (i in exerIds.indices) {
            worktime += if (ExerciseData.getSides(context, exerIds[i]) == 2)
                (exerTimes[i] * 2) + 5 // 5 SECONDS - 2 SIDES
            else exerTimes[i]
        }
        return worktime * circles
    }

    fun parseExercises(exercisesLine: String) {
        hasDifferentTime = false
        exerIds.clear()
        exerTimes.clear()
        // An empty line leaves both lists empty, and a token that isn't an integer makes toInt
        // throw NumberFormatException.
        if (exercisesLine.isNotEmpty()) {
            val exerData = exercisesLine.split(" ")
            for (s in exerData) {
                if (!s.contains(":")) {
                    exerIds.add(s.toInt())
                    exerTimes.add(timeDo)
                } else {
                    hasDifferentTime = true
                    val exerD = s.split(":")
                    exerIds.add(exerD[0].toInt())
                    exerTimes.add(exerD[1].toInt())
                }
            }
        }
        // All-equal times, or an empty list where both are null, mark the workout as uniform. For
        // example, "3:40 5:40" sets timeDo to 40.
        if (exerTimes.minOrNull() == exerTimes.maxOrNull()) {
            hasDifferentTime = false
            if (exerTimes.size > 0) timeDo = exerTimes[0]
        }
    }

    /**
     * Only the first occurrence of id is removed.
     */
    fun removeFromList(id: Int) {
        if (exerIds.contains(id)) {
            val ind = exerIds.indexOf(id)
            exerIds.removeAt(ind)
            exerTimes.removeAt(ind)
        }
    }

    fun setTimes(forseTime:Boolean) {
        if(forseTime){
            for(i in exerIds.indices) exerTimes[i]=timeDo
        }
    }

    /**
     * Adds hardType to every duration, and a negative value shortens them.
     */
    fun setTimesHardType(hardType: Int) {
        for(i in exerIds.indices) exerTimes[i]=  exerTimes[i]+hardType
    }

    /**
     * A uniform workout changes timeDo and copies it to every exercise. Otherwise each time shifts
     * on its own. A decrease applies only from 15 up and anything lower becomes 10, so 20 - 5
     * gives 15 and 12 - 5 gives 10.
     */
    fun uppendDoTime(time: Int) {
        if (!hasDifferentTime) {
            if (time > 0) timeDo += time else {
                if(timeDo>=15) timeDo += time else timeDo=10
            }
            setTimes(true)
        }
        else {
            if (time > 0) for (i in exerIds.indices)  exerTimes[i] += time
            else for (i in exerIds.indices) {
                if( exerTimes[i]>=15) exerTimes[i] += time else  exerTimes[i] = 10
            }
            setTimes(false)
        }
    }

    /**
     * exerTimesNew must be at least as long as exerIdsNew. An id that is already present gets its
     * time replaced at its first occurrence.
     */
    fun uppendLists(exerIdsNew: MutableList<Int>, exerTimesNew: MutableList<Int>) {
        if (exerIdsNew.size > 0) {
            for (i in exerIdsNew.indices) {
                if (!exerIds.contains(exerIdsNew[i])) {
                    exerIds.add(exerIdsNew[i])
                    exerTimes.add(exerTimesNew[i])
                } else {
                    exerTimes[exerIds.indexOf(exerIdsNew[i])] = exerTimesNew[i]
                }
            }
        }
    }

    /**
     * hasDifferentTime is not recomputed here.
     */
    fun setNewLists(exerIdsNew: MutableList<Int>, exerTimesNew: MutableList<Int>) {
        exerIds.clear()
        exerIds.addAll(exerIdsNew)
        exerTimes.clear()
        exerTimes.addAll(exerTimesNew)
    }

}

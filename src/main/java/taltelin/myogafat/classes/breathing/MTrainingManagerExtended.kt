/*
 * Runs one breathing training session on top of MTrainingManager. It rebuilds the session from
 * Intent extras, walks a cursor of circle index and step index through the circles list, and
 * writes that state back into an Intent with the same keys. Each circle holds four step times and
 * breathing ways, indexed 0 inhale, 1 delay, 2 exhale, 3 delay. setNextStep and goToNextCycle skip
 * steps whose time is zero. currentStepName and stepToSpeak turn the cursor into display and
 * spoken text, and setPaused and setStartTime keep the timing fields.
 */
package taltelin.myogafat.classes.breathing

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.Locale
import taltelin.myogafat.R
import taltelin.myogafat.TrainingActivity
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MUtils3

class MTrainingManagerExtended : MTrainingManager {


    var currentCircle = 0
    var currentStep = 0
    var timePassed = 0
    var startTime: Long = 0
    var inTransition = false
    /**
     * Holds timePassed as it was restored from the Intent or as it stood at the last pause.
     */
    var timePassedBefore = 0
    var isPaused = false
    /**
     * Read from the Intent. When it is false, the constructor calls uppendToTime. putExtra always
     * writes false here.
     */
    var dataPrepared = false


    constructor(context: Context, trainId: Int) : super(context, trainId) {}

    private fun getExtra(intent: Intent) {
        // Each read falls back to its default when extras or the key is absent. For example, a
        // missing train id gives -1 and a missing length gives 120.
        id = intent.extras?.getInt(mtm_trainId, -1)?:-1
        lineCircles = intent.extras?.getString(mtm_circles, "")?:""
        mantras = intent.extras?.getString(mtm_mantras, "")?:""
        soundsSettings = intent.extras?.getString(mtm_sound_profile, "")?:""
        breatheTypeDefault = intent.extras?.getInt(mtm_breathe_type_default, 0)?:0
        setBreatheWay(intent.extras?.getString(mtm_breathe_way_default, "")?:"")
        timeInProportionDefault = intent.extras?.getFloat(mtm_time_proportion_default, 3f)?:3f
        // timeInProportionDefault0 keeps the value as first read, so later changes to
        // timeInProportionDefault leave it intact.
        timeInProportionDefault0 = timeInProportionDefault
        difficulty = intent.extras?.getInt(mtm_difficulty, 0)?:0
        difficultySettings = intent.extras?.getString(mtm_difficulty_settings, "")?:""
        length = intent.extras?.getInt(mtm_length, 120)?:120
        name = intent.extras?.getString(mtm_name, "")?:""
        currentCircle = intent.extras?.getInt(mtm_current_circle, 0)?:0
        currentStep = intent.extras?.getInt(mtm_current_step, 0)?:0
        timePassed = intent.extras?.getInt(mtm_time_passed, 0)?:0
        timePassedBefore = timePassed
        dataPrepared = intent.extras?.getBoolean(mtm_data_prepared, false)?:false
        lengthFromUser = length
    }

    companion object {
        /**
         * getExtra and putExtra share these keys, so renaming a key on one side only breaks
         * restoring the session.
         */
        const val mtm_trainId = "mtm_trainId"
        const val mtm_circles = "mtm_circles"
        const val mtm_mantras = "mtm_mantras"
        const val mtm_sound_profile = "mtm_sound_profile"
        const val mtm_breathe_type_default = "mtm_breathe_type_default"
        const val mtm_breathe_way_default = "mtm_breathe_way_default"
        const val mtm_time_proportion_default = "mtm_time_proportion_default"
        const val mtm_difficulty = "mtm_difficulty"
        const val mtm_difficulty_settings = "mtm_difficulty_settings"
        const val mtm_length = "mtm_length"
        const val mtm_name = "mtm_name"
        const val mtm_current_circle = "mtm_current_circle"
        const val mtm_current_step = "mtm_current_step"
        const val mtm_time_passed = "mtm_time_passed"
        const val mtm_data_prepared = "mtm_data_prepared"

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TrainingActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    constructor(context: Context, intent: Intent) : super(context) {
        getExtra(intent)
        // A difficulty of 0 or less leaves mDifficulty unset. This step runs before initCircles.
        if (difficulty > 0) this.mDifficulty = MDifficulty(context, difficulty, difficultySettings)
        initCircles()
        if (!dataPrepared) uppendToTime()
    }

    private fun goToNextCycle(): Boolean {
        return if (hasNextCycle()) {
            currentCircle++
            inTransition = true
            // Picks the first non-empty step of the new circle. Times [0,2,4,0] start at step 1,
            // and times [0,0,4,0] start at step 2.
            currentStep = if (circles[currentCircle].breatheTime[0] == 0f) 1 else 0
            if(circles[currentCircle].breatheTime[0] == 0f && circles[currentCircle].breatheTime[1] == 0f) currentStep = 2
            true
        } else {
            false
        }
    }

    private fun hasNextCycle(): Boolean {
        // With an empty circles list, size - 1 is -1, so this is false.
        return (currentCircle < circles.size - 1)
    }

    fun addElement() {
        // Inserts the current circle again right after itself, so the same circle runs next.
        circles.add(currentCircle + 1, circles[currentCircle])
    }

    val bDataL: List<Float>
        get() = circles[currentCircle].breatheTime

    fun getBreatheWayName(context: Context, way: Int): String {
        // Way 0 means no named way and yields an empty string. Callers test for that to omit the
        // way.
        return if (way == 0) "" else context.resources.getStringArray(R.array.breathWay)[way]
    }

    val breatheWayStyle: Int get() {
        return circles[currentCircle].breatheWay[currentStep]
    }

    fun getCircle(id: Int): Int {
        // Out-of-range ids, including negatives, fall back to circle 0.
        return if (id >= 0 && id < circles.size) id else 0
    }

    /**
     * Returns two strings. The first is the current step label, with " | way" added when a way is
     * set. The second is "(next: …)", or empty when nothing follows, as at the last step of the
     * last circle.
     */
    val currentStepName: List<String>

        get() {
            var currentStepName = StringBuilder("")
            currentStepName.append(
                    when (currentStep) {
                        0 -> context.getString(R.string.bretheInhale)
                        2 -> context.getString(R.string.breatheExhale)
                        else -> context.getString(R.string.breatheDelay).uppercase(Locale.ROOT)
                    }
            )
            val currentBreatheWayName = getBreatheWayName(context, circles[currentCircle].breatheWay[currentStep])
            if (currentBreatheWayName != "") currentStepName.append(" | $currentBreatheWayName")

            var nextM = ""
            // Step 0 announces the delay when the delay time is above zero. Otherwise it announces
            // the exhale way, or the exhale label, with the exhale time.
            if (currentStep == 0 && circles[currentCircle].breatheTime[1] > 0) {
                nextM = context.getString(R.string.breatheDelay) + " " + DTFormatter.getLength(context,
                        circles[currentCircle].breatheTime[1].toInt(), true)
            } else if (currentStep == 0 && circles[currentCircle].breatheTime[1] == 0f) {
                var nTW = getBreatheWayName(context, circles[currentCircle].breatheWay[2])
                if(nTW == "") nTW = context.getString(R.string.breatheExhale)
                nextM = nTW+" " + DTFormatter.getLength(context, circles[currentCircle].breatheTime[2].toInt(), true)
            } else if (currentStep == 1) {
                var nTW = getBreatheWayName(context, circles[currentCircle].breatheWay[2])
                if(nTW == "") nTW = context.getString(R.string.breatheExhale)
                nextM = nTW+" " + DTFormatter.getLength(context, circles[currentCircle].breatheTime[2].toInt(), true)
            } else if (currentStep == 2 && circles[currentCircle].breatheTime[3] == 0f && hasNextCycle()) {
                // After an exhale with no delay, the next circle's inhale is announced. When that
                // circle's inhale and delay are both zero, its exhale is announced instead,
                // matching where goToNextCycle would start.
                var nTW = getBreatheWayName(context, circles[currentCircle + 1].breatheWay[0])
                if(nTW == "") nTW = context.getString(R.string.bretheInhale)
                nextM = nTW+" " + DTFormatter.getLength(context,
                        circles[currentCircle + 1].breatheTime[0].toInt(), true)
                if(circles[currentCircle + 1].breatheTime[0] == 0f && circles[currentCircle + 1].breatheTime[1] == 0f){
                    val nTW1 = getBreatheWayName(context, circles[currentCircle + 1].breatheWay[2])
                    nextM = context.getString(R.string.breatheExhale)+" "+(if(nTW1=="")"" else nTW1)+" " + DTFormatter.getLength(context,
                            circles[currentCircle + 1].breatheTime[2].toInt(), true)
                }
            } else if (currentStep == 2 && circles[currentCircle].breatheTime[3] > 0) {
                nextM = context.getString(R.string.breatheDelay) + " " + DTFormatter.getLength(context,
                        circles[currentCircle].breatheTime[3].toInt(), true)
            } else if (currentStep == 3 && hasNextCycle()) {
                var nTW = getBreatheWayName(context, circles[currentCircle + 1].breatheWay[0])
                if(nTW == "") nTW = context.getString(R.string.bretheInhale)
                nextM = nTW+" " + DTFormatter.getLength(context,
                        circles[currentCircle + 1].breatheTime[0].toInt(), true)
            }

            return if (nextM != "")
                listOf(currentStepName.toString(), "(" + context.getString(R.string.nextStep) + ": " + nextM + ")")
            else listOf(currentStepName.toString(), "")
        }

    /**
     * Returns 3 seconds when the cursor is out of range, instead of throwing.
     */
    val currentStepTime: Float

        get() = if (currentCircle >= circles.size || currentStep >= circles[currentCircle].breatheTime.size) 3f
        else circles[currentCircle].breatheTime[currentStep]

    val stepToSpeak: String

        get() {
            // Gives the upper-cased step label, followed by ". way" when the current step has a
            // named way. Steps 1 and 3 both say the delay label.
            val breatheTime = (when (currentStep) {
                0 -> context.getString(R.string.bretheInhale).uppercase(Locale.ROOT)
                2 -> context.getString(R.string.breatheExhale).uppercase(Locale.ROOT)
                else -> context.getString(R.string.breatheDelay).uppercase(Locale.ROOT)
            })+if (currentCircle >= 0 && currentCircle < circles.size
                    && currentStep >= 0 && currentStep < circles[currentCircle].breatheWay.size) {
                val name = getBreatheWayName(context, circles[currentCircle].breatheWay[currentStep])
                if (name != "") ". $name" else ""
            } else ""
            return breatheTime

        }

    val isNeedCircleChangeTransition: Boolean
        get() {
            // True only while inTransition is set and the cursor sits on the circle's first step.
            // That is step 0 when the inhale is above zero, or step 2 when inhale plus delay is
            // zero.
            if (circles[currentCircle].breatheTime[0] > 0f && currentStep == 0 && inTransition) return true
            return circles[currentCircle].breatheTime[0] + circles[currentCircle].breatheTime[1] == 0f
                    && currentStep == 2 && inTransition
        }

    val isTrainingDataOk: Boolean
        get() = circles.size > 0

    fun putExtra(intent: Intent) {
        intent.putExtra(mtm_trainId, id)
        intent.putExtra(mtm_circles, lineCircles)
        intent.putExtra(mtm_mantras, mantras)
        intent.putExtra(mtm_sound_profile, soundsSettings)
        intent.putExtra(mtm_breathe_type_default, breatheTypeDefault)
        // Only the inhale and exhale ways are stored, as "inhale:exhale", and setBreatheWay reads
        // this string back in getExtra.
        intent.putExtra(mtm_breathe_way_default, breatheWayDefault[0].toString() + ":" + breatheWayDefault[2].toString())
        intent.putExtra(mtm_time_proportion_default, timeInProportionDefault)
        intent.putExtra(mtm_difficulty, difficulty)
        intent.putExtra(mtm_difficulty_settings, difficultySettings)
        intent.putExtra(mtm_length, length)
        intent.putExtra(mtm_name, name)
        intent.putExtra(mtm_current_circle, currentCircle)
        intent.putExtra(mtm_current_step, currentStep)
        intent.putExtra(mtm_time_passed, timePassed)
        // Always false, so a manager rebuilt from this Intent runs uppendToTime again.
        intent.putExtra(mtm_data_prepared, false)
    }

    fun save(isFull: Boolean) {
        // Saving goes through MTrainDone, which gets this manager.
        MTrainDone(context, this).save(isFull)
    }

    // Steps: 0 inhale, 1 delay, 2 exhale, 3 delay
    fun setNextStep(): Boolean {
        var isNext = true
        when (currentStep) {
            0 -> {
                // With times [4,0,4,0], the sequence is 0, then 2, then the next circle. The
                // second check sends a step whose inhale and delay are both zero straight to
                // exhale.
                currentStep = if (circles[currentCircle].breatheTime[1] != 0f) 1 else 2
                if(circles[currentCircle].breatheTime[0] == 0f && circles[currentCircle].breatheTime[1] == 0f) currentStep = 2
            }
            1 -> currentStep = 2
            // A zero post-exhale delay skips step 3. A false return means no circle is left, which
            // ends the sequence.
            2 -> if (circles[currentCircle].breatheTime[3] != 0f) {
                currentStep = 3
            } else {
                isNext = goToNextCycle()
            }
            3 -> isNext = goToNextCycle()
            else -> isNext = false
        }
        return isNext
    }

    fun setPaused() {
        // Pausing moves the cursor back to inhale and stores timePassed. Resuming only resets
        // startTime.
        isPaused = !isPaused
        if (isPaused){
            currentStep = 0
            timePassedBefore = timePassed
        }
        else setStartTime()
    }

    fun setStartTime() {
        // Wall-clock milliseconds at the start, or at the latest resume.
        startTime = System.currentTimeMillis()
    }

}

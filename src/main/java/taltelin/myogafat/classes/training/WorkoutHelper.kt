/*
 * Holds a workout's timings and calorie estimate as plain fields.
 */
package taltelin.myogafat.classes.training

class WorkoutHelper{
    var time:Int = 0
    var timeDo:Int = 0
    var timePrepare = 0
    var timeRest:Int = 0
    var calories=0f
}

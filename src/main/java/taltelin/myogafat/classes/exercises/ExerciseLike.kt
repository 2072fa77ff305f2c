/*
 * Keeps per-exercise like marks in a map loaded once from shared preferences at construction.
 * getLikeStatus reads the map, and setLikeStatus changes it in memory and logs likes and dislikes.
 * Only saveLikes writes the map back, so changes are lost unless saveLikes is called.
 */
package taltelin.myogafat.classes.exercises

import android.content.Context
import android.content.SharedPreferences
import taltelin.myogafat.classes.money.FALogEvent

class ExerciseLike(val context: Context){
    val likes = getLikesAll()
    enum class LikeStatus{LIKED, NO, NOT_LIKED}
    fun getLikeStatus(exerciseId: Int): LikeStatus {
        if(likes.containsKey(exerciseId)){
            // 1 means liked and -1 means not liked; any other stored value reads as NO.
            if(likes[exerciseId] == 1) return LikeStatus.LIKED
            if(likes[exerciseId] == -1) return LikeStatus.NOT_LIKED
        }
        return LikeStatus.NO
    }
    // Stored as space-separated "id:status" pairs
    fun getLikesAll():MutableMap<Int, Int>{
        val likes = mutableMapOf<Int, Int>()
        val sp: SharedPreferences = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        (sp.getString("getLikes", "") ?: "").split(" ").forEach {
            if(it.contains(":")){
                val l = it.split(":")
                // Parts without a colon are skipped, and a non-numeric id or status becomes 0; for
                // example, "12:1 7:x" gives {12:1, 7:0}.
                likes[l[0].toIntOrNull() ?: 0] = l[1].toIntOrNull() ?: 0
            }
        }
        return likes
    }
    fun saveLikes(){
        var likesString = ""
        likes.forEach {
            if(likesString != "") likesString += " "
            // Builds the format that getLikesAll parses; for example, {12:1, 7:-1} becomes "12:1
            // 7:-1".
            likesString += "${it.key}:${it.value}"
        }
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("getLikes", likesString).apply()
    }

    fun setLikeStatus(exerciseId: Int, status: LikeStatus) {
        when(status){
            LikeStatus.LIKED -> {
                likes[exerciseId] = 1
                FALogEvent.logEventExerciseLike(context, exerciseId)
            }
            LikeStatus.NOT_LIKED -> {
                likes[exerciseId] = -1
                FALogEvent.logEventExerciseNotLike(context, exerciseId)
            }
            LikeStatus.NO -> {
                // NO removes the entry instead of storing 0, and logs nothing.
                if(likes.containsKey(exerciseId)) likes.remove(exerciseId)
            }
        }
    }
}

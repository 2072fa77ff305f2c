/*
 * Maps breathing-program and breathing-way numbers to drawables and localized string-array
 * entries, and decides which programs are locked. Numbers are 1-based, and unknown ones fall back
 * to the first entry, except in getPName, which returns an empty string.
 */
package taltelin.myogafat.classes.breathing

import android.content.Context
import taltelin.myogafat.R

object MPrograms {
    /**
     * Programs 1 to 8 have their own icons; any other number shows the first one.
     */
    fun getIcon(bProg: Int): Int {
        return  when (bProg) {
            1 -> R.drawable.bprog1
            2 -> R.drawable.bprog2
            3 -> R.drawable.bprog3
            4 -> R.drawable.bprog4
            5 -> R.drawable.bprog5
            6 -> R.drawable.bprog6
            7 -> R.drawable.bprog7
            8 -> R.drawable.bprog8
            else -> R.drawable.bprog1
        }
    }
    fun getPName(context: Context, bProg: Int): String{
        val names = context.resources.getStringArray(R.array.pBreNames)
        return if (bProg - 1 in 0..(names.size - 1))
                    names[bProg - 1]
            else ""
    }
    fun getShortDescr(context: Context,pre: Int):String{
        val descr =  context.resources.getStringArray(R.array.pBreShortDescr)
        // pre is 1-based, so pre 1 reads descr[0]; out-of-range values also read descr[0].
        return if (pre - 1 in descr.indices) descr[pre - 1] else descr[0]
    }
    fun getDescr(context: Context,pre: Int):String{
        val descr =  context.resources.getStringArray(R.array.pBreLongDescr)
        return if (pre - 1 in descr.indices) descr[pre - 1] else descr[0]
    }
    fun getPreWorkoutInfo(context: Context,pre: Int):String{
        val descr =  context.resources.getStringArray(R.array.pBreCommand)
        return if (pre - 1 in descr.indices) descr[pre - 1] else descr[0]
    }
    fun getBreatheWayIcon(breatheWay:Int):Int{
        // Ways 3 and 4 use the bw4 and bw3 drawables respectively.
        return when (breatheWay){
            1 -> R.drawable.ic_bw1
            2 -> R.drawable.ic_bw2
            3 -> R.drawable.ic_bw4
            4 -> R.drawable.ic_bw3
            else -> R.drawable.ic_bw1
        }
    }
    fun isLocked(trainId: Int, isProEnabled:Boolean):Boolean{
        // Without pro, only programs 1, 2 and 3 are open.
        return if (isProEnabled) false else (trainId != 1 && trainId != 2 && trainId != 3)
    }
}

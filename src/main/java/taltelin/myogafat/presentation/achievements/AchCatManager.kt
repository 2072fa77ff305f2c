/*
 * Looks up a category's display name in the achCat string array by 1-based id, giving "?" for any
 * out-of-range id.
 */
package taltelin.myogafat.presentation.achievements

import android.content.Context

import taltelin.myogafat.R

class AchCatManager {

    companion object {
        fun getName (c: Context, id: Int):String{
            return if (id in 1..c.resources.getStringArray(R.array.achCat).size){
                c.resources.getStringArray(R.array.achCat)[id-1]
            }else{
                "?"
            }
        }
    }

}

/*
 * Looks up an advice's name or text by index from string arrays, choosing the Russian arrays when
 * the default locale's language is "ru" and the English arrays otherwise.
 */
package taltelin.myogafat.presentation.advice

import android.content.Context
import java.util.Locale
import taltelin.myogafat.R

class AdviceData {
    companion object {
        fun getDescription(context: Context, id: Int): String {
            // The locale is read on every call. An id outside the array's bounds throws
            // ArrayIndexOutOfBoundsException.
            return if(Locale.getDefault().language == "ru") context.resources.getStringArray(R.array.adviceTextRu)[id]
            else context.resources.getStringArray(R.array.adviceTextEn)[id]
        }
        fun getName(context:Context, id:Int):String{
            return if(Locale.getDefault().language == "ru") context.resources.getStringArray(R.array.adviceNameRu)[id]
            else context.resources.getStringArray(R.array.adviceNameEn)[id]
        }
    }
}

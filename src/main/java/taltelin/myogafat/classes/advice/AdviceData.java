/*
 * Looks up advice text and titles by index in string-array resources, using the Russian arrays
 * when the default locale's language is ru and the English arrays for any other language.
 */
package taltelin.myogafat.classes.advice;

import android.content.Context;

import java.util.Locale;

import taltelin.myogafat.R;

public class AdviceData {
    /**
     * The index must lie inside the chosen array or the array access throws; names and
     * descriptions are read with the same index.
     */
    public static String getDescription(Context ctx, int index){
        if (Locale.getDefault().getLanguage().equals("ru"))
            return ctx.getResources().getStringArray(R.array.adviceTextRu)[index];
        else
            return ctx.getResources().getStringArray(R.array.adviceTextEn)[index];
    }
    public static String getName(Context ctx, int index){
        if (Locale.getDefault().getLanguage().equals("ru"))
            return ctx.getResources().getStringArray(R.array.adviceNameRu)[index];
        else
            return ctx.getResources().getStringArray(R.array.adviceNameEn)[index];
    }
}

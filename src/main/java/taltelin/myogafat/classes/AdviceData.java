/*
 * Looks up an advice title or text by index in the adviceName and adviceText string arrays; an
 * index outside the array throws.
 */
package taltelin.myogafat.classes;

import android.content.Context;

import taltelin.myogafat.R;

public class AdviceData {
    public static String getName(Context cont, int pos) {
        return cont.getResources().getStringArray(R.array.adviceName)[pos];
    }
    public static String getDescription(Context cont, int pos) {
        return cont.getResources().getStringArray(R.array.adviceText)[pos];
    }
}

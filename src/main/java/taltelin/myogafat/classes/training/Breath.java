/*
 * Turns the breathing codes stored for an exercise type into one comma-separated line of labels;
 * with no codes it returns an empty string.
 */
package taltelin.myogafat.classes.training;

import android.content.Context;

import java.util.ArrayList;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.exercises.ExerciseData;
import taltelin.myogafat.helpers.Utils;

public class Breath {
    public static String getBreath(Context context, int type) {
        String ret = "";
        int[] breaths = new int[]{R.string.biType4T, R.string.biType5T, R.string.biType3T, R.string.biType6T, R.string.biType7T, R.string.biType1T, R.string.biType2T};
        ArrayList<Integer> bs = Utils.getListFromString(ExerciseData.getBreath(context, type));
        if (!bs.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Integer i : bs) {
                if (!builder.toString().isEmpty()) builder.append(", ");
                // Code i picks breaths[i - 1], so code 3 gives the third entry of the array; codes
                // outside 1..7 add no label.
                if (i>= 1 && i <= 7) builder.append(context.getString(breaths[i - 1]));
            }
            ret = builder.toString();
        }
        return ret;
    }
}

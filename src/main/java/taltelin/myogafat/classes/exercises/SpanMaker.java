/*
 * Turns a plain text into bulleted lines by replacing each ". " with ";\n" and laying one
 * BulletSpan, in the textLight1 colour with a 16-pixel gap, over each resulting piece. Null or
 * empty input gives an empty builder.
 */
package taltelin.myogafat.classes.exercises;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import androidx.core.content.ContextCompat;

import taltelin.myogafat.R;

public class SpanMaker {
    public static SpannableStringBuilder getSpan(Context c, String ss){
        if (ss == null || ss.isEmpty()) return new SpannableStringBuilder("");
        else {
            // every sentence becomes its own bulleted line
            ss = ss.replaceAll("\\. ", ";\n");

            // Splitting on the same separator gives each piece's length, so the spans can be
            // placed in the rewritten text.
            String[] join = ss.split(";\n");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ss);
            int color = ContextCompat.getColor(c, R.color.textLight1);
            int start = 0;
            for (String sj : join) {
                BulletSpan bulletSpan = new BulletSpan(16, color);
                spannableStringBuilder.setSpan(bulletSpan, start, start + sj.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Adding 2 steps over the ";\n". For "A b. C d." the text becomes "A b;\nC d.", so
                // the spans cover 0 to 3 and 5 to 9.
                start += sj.length() + 2;
            }
            return spannableStringBuilder;
        }
    }
}

package taltelin.myogafat.helpers.trainingprogressbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home screen's milestone bar (main_home_progress): the rounded progress bar with its
 * percentage label, RoundedProgress2, under the name that layout gives it.
 */
public class RoundedProgress extends RoundedProgress2 {
    public RoundedProgress(Context context) {
        super(context);
    }

    public RoundedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

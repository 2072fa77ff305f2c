package taltelin.myogafat.helpers.trainingprogressbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home screen's weight-loss bar (main_home_progress): MainProgress's row of ten circles under
 * the name that layout gives it.
 */
public class TrainProgress extends MainProgress {
    public TrainProgress(Context context) {
        super(context);
    }

    public TrainProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

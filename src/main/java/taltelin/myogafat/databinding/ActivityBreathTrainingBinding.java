/*
 * Connects the views of the activity_breath_training layout to typed, final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and calls the private constructor only when all of them are found. If any
 * lookup comes back empty, bind stops at that view and throws with the view's resource name, so a
 * binding that is returned never has a null field. The root is held twice: privately for getRoot
 * and publicly as atParent.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;
import taltelin.myogafat.classes.breathing.BProgress;
import taltelin.myogafat.classes.breathing.BProgressCycles;
import taltelin.myogafat.classes.breathing.CountDown;

/**
 * All fields are final and set once by the private constructor, so a binding always points at the
 * view tree it was built from.
 */
public final class ActivityBreathTrainingBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout. It is the same object as
     * atParent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The type is a custom class from the breathing package. If the view found under this id is of
     * another class, bind fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final BProgress atBProgress;

    @NonNull
    public final BProgressCycles atBProgressCycles;

    @NonNull
    public final ImageView atBg;

    @NonNull
    public final ConstraintLayout atBottomBar;

    @NonNull
    public final ImageView atBreathType;

    @NonNull
    public final ImageView atClose;

    @NonNull
    public final CountDown atCountDownProcess;

    @NonNull
    public final TextView atCountDownText;

    @NonNull
    public final TextView atCountDownTime;

    @NonNull
    public final TextView atCycleT;

    @NonNull
    public final TextView atCycleTT;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the
     * visibility of every view it references.
     */
    @NonNull
    public final Group atGroupCountDown;

    @NonNull
    public final Group atGroupWorking;

    @NonNull
    public final TextView atInstructions;

    @NonNull
    public final TextView atInstructions2;

    /**
     * This field is not found by id. bind stores the root itself here, so atParent and getRoot()
     * give the same object.
     */
    @NonNull
    public final ConstraintLayout atParent;

    @NonNull
    public final ImageView atPause;

    @NonNull
    public final ImageView atSound;

    @NonNull
    public final TextView atSplashScreenDifficulty;

    @NonNull
    public final ScrollView atSplashScreenL;

    @NonNull
    public final ImageView atSplashScreenStart;

    @NonNull
    public final TextView atSplashScreenText;

    @NonNull
    public final TextView atSplashScreenTextT;

    @NonNull
    public final TextView atSplashScreenTitle;

    @NonNull
    public final TextView atTimeT;

    @NonNull
    public final TextView atTimeTT;

    @NonNull
    public final TextView atTimer;

    /**
     * The constructor is private, so instances come only from bind. Many parameters share the
     * TextView type, so if two arguments were swapped in the call in bind, it would still compile
     * but the fields would point at the wrong views.
     */
    private ActivityBreathTrainingBinding(@NonNull ConstraintLayout rootView, @NonNull BProgress atBProgress,
            @NonNull BProgressCycles atBProgressCycles, @NonNull ImageView atBg,
            @NonNull ConstraintLayout atBottomBar, @NonNull ImageView atBreathType, @NonNull ImageView atClose,
            @NonNull CountDown atCountDownProcess, @NonNull TextView atCountDownText,
            @NonNull TextView atCountDownTime, @NonNull TextView atCycleT, @NonNull TextView atCycleTT,
            @NonNull Group atGroupCountDown, @NonNull Group atGroupWorking, @NonNull TextView atInstructions,
            @NonNull TextView atInstructions2, @NonNull ConstraintLayout atParent, @NonNull ImageView atPause,
            @NonNull ImageView atSound, @NonNull TextView atSplashScreenDifficulty,
            @NonNull ScrollView atSplashScreenL, @NonNull ImageView atSplashScreenStart,
            @NonNull TextView atSplashScreenText, @NonNull TextView atSplashScreenTextT,
            @NonNull TextView atSplashScreenTitle, @NonNull TextView atTimeT, @NonNull TextView atTimeTT,
            @NonNull TextView atTimer) {
        this.rootView = rootView;
        this.atBProgress = atBProgress;
        this.atBProgressCycles = atBProgressCycles;
        this.atBg = atBg;
        this.atBottomBar = atBottomBar;
        this.atBreathType = atBreathType;
        this.atClose = atClose;
        this.atCountDownProcess = atCountDownProcess;
        this.atCountDownText = atCountDownText;
        this.atCountDownTime = atCountDownTime;
        this.atCycleT = atCycleT;
        this.atCycleTT = atCycleTT;
        this.atGroupCountDown = atGroupCountDown;
        this.atGroupWorking = atGroupWorking;
        this.atInstructions = atInstructions;
        this.atInstructions2 = atInstructions2;
        this.atParent = atParent;
        this.atPause = atPause;
        this.atSound = atSound;
        this.atSplashScreenDifficulty = atSplashScreenDifficulty;
        this.atSplashScreenL = atSplashScreenL;
        this.atSplashScreenStart = atSplashScreenStart;
        this.atSplashScreenText = atSplashScreenText;
        this.atSplashScreenTextT = atSplashScreenTextT;
        this.atSplashScreenTitle = atSplashScreenTitle;
        this.atTimeT = atTimeT;
        this.atTimeTT = atTimeTT;
        this.atTimer = atTimer;
    }

    /**
     * For a binding made by inflate, this is the freshly inflated layout root. It has a parent
     * only if attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * until some container adds the view.
     */
    @NonNull
    public static ActivityBreathTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or parent.addView throws.
     */
    @NonNull
    public static ActivityBreathTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root and not parent.
        // That root is the view bind must search. parent, when given, is used only to build the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_breath_training, parent, false);
        // The view is added before bind runs. If an id is then missing, bind throws while the view
        // is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind works on any tree that has these ids, not only one made by inflate. rootView must be a
     * ConstraintLayout, and other root types fail with ClassCastException once the earlier lookups
     * succeed.
     */
    @NonNull
    public static ActivityBreathTrainingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below names the first missing view.
        int id;
        // A break is the only way out of this block to the throw below. A full pass returns from
        // inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.atBProgress;
            // findChildViewById returns null when no child in the tree has this id. The result is
            // checked against the declared type, so a view of another class under this id throws
            // ClassCastException here.
            BProgress atBProgress = ViewBindings.findChildViewById(rootView, id);
            if (atBProgress == null) {
                break missingId;
            }

            id = R.id.atBProgressCycles;
            BProgressCycles atBProgressCycles = ViewBindings.findChildViewById(rootView, id);
            if (atBProgressCycles == null) {
                break missingId;
            }

            id = R.id.atBg;
            ImageView atBg = ViewBindings.findChildViewById(rootView, id);
            if (atBg == null) {
                break missingId;
            }

            id = R.id.atBottomBar;
            ConstraintLayout atBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (atBottomBar == null) {
                break missingId;
            }

            id = R.id.atBreathType;
            ImageView atBreathType = ViewBindings.findChildViewById(rootView, id);
            if (atBreathType == null) {
                break missingId;
            }

            id = R.id.atClose;
            ImageView atClose = ViewBindings.findChildViewById(rootView, id);
            if (atClose == null) {
                break missingId;
            }

            id = R.id.atCountDownProcess;
            CountDown atCountDownProcess = ViewBindings.findChildViewById(rootView, id);
            if (atCountDownProcess == null) {
                break missingId;
            }

            id = R.id.atCountDownText;
            TextView atCountDownText = ViewBindings.findChildViewById(rootView, id);
            if (atCountDownText == null) {
                break missingId;
            }

            id = R.id.atCountDownTime;
            TextView atCountDownTime = ViewBindings.findChildViewById(rootView, id);
            if (atCountDownTime == null) {
                break missingId;
            }

            // Lookups run in this fixed order and the first failure wins. For example, if both
            // atCycleT and atTimer are absent, the error names only atCycleT.
            id = R.id.atCycleT;
            TextView atCycleT = ViewBindings.findChildViewById(rootView, id);
            if (atCycleT == null) {
                break missingId;
            }

            id = R.id.atCycleTT;
            TextView atCycleTT = ViewBindings.findChildViewById(rootView, id);
            if (atCycleTT == null) {
                break missingId;
            }

            id = R.id.atGroupCountDown;
            Group atGroupCountDown = ViewBindings.findChildViewById(rootView, id);
            if (atGroupCountDown == null) {
                break missingId;
            }

            id = R.id.atGroupWorking;
            Group atGroupWorking = ViewBindings.findChildViewById(rootView, id);
            if (atGroupWorking == null) {
                break missingId;
            }

            id = R.id.atInstructions;
            TextView atInstructions = ViewBindings.findChildViewById(rootView, id);
            if (atInstructions == null) {
                break missingId;
            }

            id = R.id.atInstructions2;
            TextView atInstructions2 = ViewBindings.findChildViewById(rootView, id);
            if (atInstructions2 == null) {
                break missingId;
            }

            // The root is cast here without an id lookup. This cast comes after the fifteen
            // lookups above, so a root of the wrong type is reported only when those fifteen views
            // exist.
            ConstraintLayout atParent = (ConstraintLayout) rootView;

            id = R.id.atPause;
            ImageView atPause = ViewBindings.findChildViewById(rootView, id);
            if (atPause == null) {
                break missingId;
            }

            id = R.id.atSound;
            ImageView atSound = ViewBindings.findChildViewById(rootView, id);
            if (atSound == null) {
                break missingId;
            }

            id = R.id.atSplashScreenDifficulty;
            TextView atSplashScreenDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (atSplashScreenDifficulty == null) {
                break missingId;
            }

            id = R.id.atSplashScreenL;
            ScrollView atSplashScreenL = ViewBindings.findChildViewById(rootView, id);
            if (atSplashScreenL == null) {
                break missingId;
            }

            id = R.id.atSplashScreenStart;
            ImageView atSplashScreenStart = ViewBindings.findChildViewById(rootView, id);
            if (atSplashScreenStart == null) {
                break missingId;
            }

            id = R.id.atSplashScreenText;
            TextView atSplashScreenText = ViewBindings.findChildViewById(rootView, id);
            if (atSplashScreenText == null) {
                break missingId;
            }

            id = R.id.atSplashScreenTextT;
            TextView atSplashScreenTextT = ViewBindings.findChildViewById(rootView, id);
            if (atSplashScreenTextT == null) {
                break missingId;
            }

            id = R.id.atSplashScreenTitle;
            TextView atSplashScreenTitle = ViewBindings.findChildViewById(rootView, id);
            if (atSplashScreenTitle == null) {
                break missingId;
            }

            id = R.id.atTimeT;
            TextView atTimeT = ViewBindings.findChildViewById(rootView, id);
            if (atTimeT == null) {
                break missingId;
            }

            id = R.id.atTimeTT;
            TextView atTimeTT = ViewBindings.findChildViewById(rootView, id);
            if (atTimeTT == null) {
                break missingId;
            }

            id = R.id.atTimer;
            TextView atTimer = ViewBindings.findChildViewById(rootView, id);
            if (atTimer == null) {
                break missingId;
            }

            // This line is reached only when all twenty-six lookups have succeeded. rootView is
            // cast again for the private field.
            return new ActivityBreathTrainingBinding((ConstraintLayout) rootView, atBProgress,
                    atBProgressCycles, atBg, atBottomBar, atBreathType, atClose, atCountDownProcess,
                    atCountDownText, atCountDownTime, atCycleT, atCycleTT, atGroupCountDown,
                    atGroupWorking, atInstructions, atInstructions2, atParent, atPause, atSound,
                    atSplashScreenDifficulty, atSplashScreenL, atSplashScreenStart, atSplashScreenText,
                    atSplashScreenTextT, atSplashScreenTitle, atTimeT, atTimeTT, atTimer);
        }
        // id still holds the id of the failed lookup. getResourceName turns that number into a
        // name of the form package:id/atTimer, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract: a caller gets either a
        // complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

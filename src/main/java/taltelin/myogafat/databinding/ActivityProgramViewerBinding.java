/*
 * Wraps the activity_program_viewer layout and exposes each of its required children as a public
 * final field, including the app's own Blurer and RoundedProgress2 views. Callers either inflate
 * the layout or pass an already inflated root to bind, and both routes run through bind. bind
 * looks up all eighteen children in the order the fields are declared and only then calls the
 * private constructor. If any id is absent, no binding is made and the thrown NullPointerException
 * names the first missing id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.Blurer;
import taltelin.myogafat.helpers.trainingprogressbar.RoundedProgress2;

public final class ActivityProgramViewerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alcHard;

    @NonNull
    public final TextView alcName;

    @NonNull
    public final ImageView apv2Bg;

    @NonNull
    public final ConstraintLayout apv2BgL;

    @NonNull
    public final TextView apv2Subtitle;

    @NonNull
    public final MaterialToolbar apv2Toolbar;

    /**
     * Declared as Blurer, so the view with this id in the layout must be that class. A view of
     * another class makes the assignment in bind fail with a ClassCastException rather than a
     * missing-view error.
     */
    @NonNull
    public final Blurer apvBlur;

    @NonNull
    public final Blurer apvBlurProgress;

    @NonNull
    public final TextView apvDays;

    @NonNull
    public final LinearLayout apvDaysL;

    @NonNull
    public final RoundedProgress2 apvProgress;

    @NonNull
    public final FrameLayout apvProgressL;

    /**
     * Held as a plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View astTopBgTop;

    @NonNull
    public final Button avcNew;

    @NonNull
    public final LinearLayout avcNoTrain;

    @NonNull
    public final RecyclerView avcRV;

    /**
     * A Barrier is a ConstraintLayout helper with no content of its own, but it sits in the view
     * tree with an id. bind therefore requires it just like the visible views, and removing it
     * from the layout makes binding fail.
     */
    @NonNull
    public final Barrier barrier4;

    @NonNull
    public final ImageView vcNoTrainI;

    private ActivityProgramViewerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alcHard, @NonNull TextView alcName, @NonNull ImageView apv2Bg,
            @NonNull ConstraintLayout apv2BgL, @NonNull TextView apv2Subtitle,
            @NonNull MaterialToolbar apv2Toolbar, @NonNull Blurer apvBlur,
            @NonNull Blurer apvBlurProgress, @NonNull TextView apvDays,
            @NonNull LinearLayout apvDaysL, @NonNull RoundedProgress2 apvProgress,
            @NonNull FrameLayout apvProgressL, @NonNull View astTopBgTop, @NonNull Button avcNew,
            @NonNull LinearLayout avcNoTrain, @NonNull RecyclerView avcRV,
            @NonNull Barrier barrier4, @NonNull ImageView vcNoTrainI) {
        this.rootView = rootView;
        this.alcHard = alcHard;
        this.alcName = alcName;
        this.apv2Bg = apv2Bg;
        this.apv2BgL = apv2BgL;
        this.apv2Subtitle = apv2Subtitle;
        this.apv2Toolbar = apv2Toolbar;
        this.apvBlur = apvBlur;
        this.apvBlurProgress = apvBlurProgress;
        this.apvDays = apvDays;
        this.apvDaysL = apvDaysL;
        this.apvProgress = apvProgress;
        this.apvProgressL = apvProgressL;
        this.astTopBgTop = astTopBgTop;
        this.avcNew = avcNew;
        this.avcNoTrain = avcNoTrain;
        this.avcRV = avcRV;
        this.barrier4 = barrier4;
        this.vcNoTrainI = vcNoTrainI;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgramViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToParent forced to false and added by hand afterwards. A
     * true flag with a null parent therefore throws a NullPointerException at addView before any
     * binding happens.
     */
    @NonNull
    public static ActivityProgramViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_program_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run strictly in field order and stop at the first failure, so at most one missing id
     * is ever reported per call.
     */
    @NonNull
    public static ActivityProgramViewerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.alcHard;
            ImageView alcHard = ViewBindings.findChildViewById(rootView, id);
            if (alcHard == null) {
                break missingId;
            }

            id = R.id.alcName;
            TextView alcName = ViewBindings.findChildViewById(rootView, id);
            if (alcName == null) {
                break missingId;
            }

            // Example: with alcHard and alcName found but apv2Bg absent, control breaks here with
            // id still set to apv2Bg. The message then names apv2Bg even if later views such as
            // avcRV are also missing.
            id = R.id.apv2Bg;
            ImageView apv2Bg = ViewBindings.findChildViewById(rootView, id);
            if (apv2Bg == null) {
                break missingId;
            }

            id = R.id.apv2BgL;
            ConstraintLayout apv2BgL = ViewBindings.findChildViewById(rootView, id);
            if (apv2BgL == null) {
                break missingId;
            }

            id = R.id.apv2Subtitle;
            TextView apv2Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (apv2Subtitle == null) {
                break missingId;
            }

            id = R.id.apv2Toolbar;
            MaterialToolbar apv2Toolbar = ViewBindings.findChildViewById(rootView, id);
            if (apv2Toolbar == null) {
                break missingId;
            }

            id = R.id.apvBlur;
            // findChildViewById returns whatever view carries the id, cast to the declared type at
            // this assignment. A wrong class therefore fails here, not at the null check.
            Blurer apvBlur = ViewBindings.findChildViewById(rootView, id);
            if (apvBlur == null) {
                break missingId;
            }

            id = R.id.apvBlurProgress;
            Blurer apvBlurProgress = ViewBindings.findChildViewById(rootView, id);
            if (apvBlurProgress == null) {
                break missingId;
            }

            id = R.id.apvDays;
            TextView apvDays = ViewBindings.findChildViewById(rootView, id);
            if (apvDays == null) {
                break missingId;
            }

            id = R.id.apvDaysL;
            LinearLayout apvDaysL = ViewBindings.findChildViewById(rootView, id);
            if (apvDaysL == null) {
                break missingId;
            }

            id = R.id.apvProgress;
            // The progress view is the app's own RoundedProgress2 type, so the layout must declare
            // that exact class or a subclass for this id.
            RoundedProgress2 apvProgress = ViewBindings.findChildViewById(rootView, id);
            if (apvProgress == null) {
                break missingId;
            }

            id = R.id.apvProgressL;
            FrameLayout apvProgressL = ViewBindings.findChildViewById(rootView, id);
            if (apvProgressL == null) {
                break missingId;
            }

            id = R.id.astTopBgTop;
            View astTopBgTop = ViewBindings.findChildViewById(rootView, id);
            if (astTopBgTop == null) {
                break missingId;
            }

            id = R.id.avcNew;
            Button avcNew = ViewBindings.findChildViewById(rootView, id);
            if (avcNew == null) {
                break missingId;
            }

            id = R.id.avcNoTrain;
            LinearLayout avcNoTrain = ViewBindings.findChildViewById(rootView, id);
            if (avcNoTrain == null) {
                break missingId;
            }

            id = R.id.avcRV;
            RecyclerView avcRV = ViewBindings.findChildViewById(rootView, id);
            if (avcRV == null) {
                break missingId;
            }

            id = R.id.barrier4;
            Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
            if (barrier4 == null) {
                break missingId;
            }

            id = R.id.vcNoTrainI;
            ImageView vcNoTrainI = ViewBindings.findChildViewById(rootView, id);
            if (vcNoTrainI == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all lookups succeed. A wrong root
            // type that also lacks a child therefore reports the missing id first.
            return new ActivityProgramViewerBinding((ConstraintLayout) rootView, alcHard, alcName,
                    apv2Bg, apv2BgL, apv2Subtitle, apv2Toolbar, apvBlur, apvBlurProgress, apvDays,
                    apvDaysL, apvProgress, apvProgressL, astTopBgTop, avcNew, avcNoTrain, avcRV,
                    barrier4, vcNoTrainI);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the view by its layout name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

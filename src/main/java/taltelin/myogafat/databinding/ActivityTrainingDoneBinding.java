/*
 * Gives typed access to the views of the activity_training_done layout, so callers use fields
 * instead of looking up ids. The inflate overloads build the view tree from
 * R.layout.activity_training_done and pass its root to bind. bind looks up each required id
 * beneath that root in a fixed order; only when every lookup succeeds does it cast the root to
 * CoordinatorLayout and pass all views to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming the first absent id, so an instance exists only with all of
 * its views present. After construction the fields never change, and getRoot returns the root that
 * was bound.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

/**
 * Implements the ViewBinding contract, whose one method is getRoot. The class is final and its
 * constructor private, so every instance comes from bind, which both inflate overloads also end
 * in.
 */
public final class ActivityTrainingDoneBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type is CoordinatorLayout because bind casts
     * the root it receives to that class, and that cast fails with a ClassCastException when the
     * root is any other view type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field from here on is final and is set once by the constructor to the view bind
     * found under the id of the same name. None is null for an instance bind returned. Callers may
     * change the views' state but cannot replace the references.
     */
    @NonNull
    public final ConstraintLayout atNextL;

    @NonNull
    public final ConstraintLayout atNextLCongrL;

    @NonNull
    public final ImageView atNextLCongrLI;

    @NonNull
    public final ImageView atNextLCongrLI2;

    @NonNull
    public final TextView atNextLCongrLT;

    @NonNull
    public final ImageView atNextLIcon;

    @NonNull
    public final LinearLayout atNextLL;

    @NonNull
    public final ConstraintLayout atNextLMeasL;

    @NonNull
    public final TextView atNextLMeasLB;

    @NonNull
    public final ImageView atNextLMeasLI;

    @NonNull
    public final ImageView atNextLMeasLI2;

    @NonNull
    public final TextView atNextLMeasLT;

    @NonNull
    public final ConstraintLayout atNextLNotifL;

    @NonNull
    public final TextView atNextLNotifLB;

    @NonNull
    public final ImageView atNextLNotifLI;

    @NonNull
    public final ImageView atNextLNotifLI2;

    @NonNull
    public final TextView atNextLNotifLT;

    @NonNull
    public final ConstraintLayout atNextLPlanL;

    @NonNull
    public final ImageView atNextLPlanLI;

    @NonNull
    public final ImageView atNextLPlanLI2;

    @NonNull
    public final TextView atNextLPlanLT;

    @NonNull
    public final TextView atNextLTitle;

    /**
     * AppBarLayout and, further down, MaterialToolbar come from the Material Components library,
     * so that library's classes must be present at run time for this type to load.
     */
    @NonNull
    public final AppBarLayout atdAppBar;

    @NonNull
    public final TextView atdCSave;

    @NonNull
    public final LinearLayout atdCSaveL;

    @NonNull
    public final TextView atdCSaveT;

    @NonNull
    public final TextView atdCSaveT0;

    /**
     * The only field typed as Button. If the layout puts a view of another class under
     * R.id.atdFinish, bind fails with a ClassCastException at that lookup rather than with the
     * missing-view NullPointerException.
     */
    @NonNull
    public final Button atdFinish;

    @NonNull
    public final ConstraintLayout atdL1;

    @NonNull
    public final TextView atdL1Comment;

    @NonNull
    public final TextView atdL1Congrat;

    @NonNull
    public final LinearLayout atdL1L;

    @NonNull
    public final ImageView atdL1Medal;

    @NonNull
    public final ImageView atdL1MedalStar;

    @NonNull
    public final ConstraintLayout atdL2;

    @NonNull
    public final TextView atdL2Exer;

    @NonNull
    public final ImageView atdL2ExerIcon;

    @NonNull
    public final TextView atdL2ExerT;

    @NonNull
    public final LinearLayout atdL2L;

    @NonNull
    public final TextView atdL2Time;

    @NonNull
    public final ImageView atdL2TimeIcon;

    @NonNull
    public final TextView atdL2TimeT;

    @NonNull
    public final ConstraintLayout atdL3;

    @NonNull
    public final TextView atdL3Comment;

    @NonNull
    public final ImageView atdL3I1;

    @NonNull
    public final ImageView atdL3I2;

    @NonNull
    public final ImageView atdL3I3;

    @NonNull
    public final LinearLayout atdL3L;

    /**
     * A CardView from the androidx cardview library; bind finds it through the same generic lookup
     * as the framework views.
     */
    @NonNull
    public final CardView atdL3Selector;

    @NonNull
    public final TextView atdL3Title;

    @NonNull
    public final TextView atdL3Title2;

    /**
     * A ConstraintLayout Barrier is itself a View subclass, which is why findChildViewById can
     * return it and bind can require it like any other view, even though it draws nothing on
     * screen.
     */
    @NonNull
    public final Barrier atdL3Top;

    @NonNull
    public final TextView atdL3V1;

    @NonNull
    public final TextView atdL3V2;

    @NonNull
    public final TextView atdL3V3;

    @NonNull
    public final ConstraintLayout atdL4;

    @NonNull
    public final TextView atdL4Comment;

    @NonNull
    public final ImageView atdL4Icon;

    @NonNull
    public final TextView atdL4Title;

    @NonNull
    public final ConstraintLayout atdL5;

    @NonNull
    public final TextView atdL5Comment;

    @NonNull
    public final ImageView atdL5Icon;

    @NonNull
    public final TextView atdL5Title;

    @NonNull
    public final LinearLayout atdLLL;

    @NonNull
    public final ImageView atdLower;

    /**
     * The scroll view's own id is looked up like the others. Views placed inside it are still
     * found, because each lookup searches the whole subtree under the root's children, not just
     * the direct children.
     */
    @NonNull
    public final NestedScrollView atdSV;

    @NonNull
    public final MaterialToolbar atdToolbar;

    @NonNull
    public final TextView atdkkal;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView4;

    /**
     * Declared as plain View, so any view class placed under R.id.view satisfies the lookup; no
     * narrower type is checked for it.
     */
    @NonNull
    public final View view;

    /**
     * Private so that only bind can call it, after every argument has been checked for null. It
     * only stores references and performs no lookups or checks of its own.
     */
    private ActivityTrainingDoneBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout atNextL, @NonNull ConstraintLayout atNextLCongrL,
            @NonNull ImageView atNextLCongrLI, @NonNull ImageView atNextLCongrLI2,
            @NonNull TextView atNextLCongrLT, @NonNull ImageView atNextLIcon,
            @NonNull LinearLayout atNextLL, @NonNull ConstraintLayout atNextLMeasL,
            @NonNull TextView atNextLMeasLB, @NonNull ImageView atNextLMeasLI,
            @NonNull ImageView atNextLMeasLI2, @NonNull TextView atNextLMeasLT,
            @NonNull ConstraintLayout atNextLNotifL, @NonNull TextView atNextLNotifLB,
            @NonNull ImageView atNextLNotifLI, @NonNull ImageView atNextLNotifLI2,
            @NonNull TextView atNextLNotifLT, @NonNull ConstraintLayout atNextLPlanL,
            @NonNull ImageView atNextLPlanLI, @NonNull ImageView atNextLPlanLI2,
            @NonNull TextView atNextLPlanLT, @NonNull TextView atNextLTitle, @NonNull AppBarLayout atdAppBar,
            @NonNull TextView atdCSave, @NonNull LinearLayout atdCSaveL, @NonNull TextView atdCSaveT,
            @NonNull TextView atdCSaveT0, @NonNull Button atdFinish, @NonNull ConstraintLayout atdL1,
            @NonNull TextView atdL1Comment, @NonNull TextView atdL1Congrat, @NonNull LinearLayout atdL1L,
            @NonNull ImageView atdL1Medal, @NonNull ImageView atdL1MedalStar, @NonNull ConstraintLayout atdL2,
            @NonNull TextView atdL2Exer, @NonNull ImageView atdL2ExerIcon, @NonNull TextView atdL2ExerT,
            @NonNull LinearLayout atdL2L, @NonNull TextView atdL2Time, @NonNull ImageView atdL2TimeIcon,
            @NonNull TextView atdL2TimeT, @NonNull ConstraintLayout atdL3, @NonNull TextView atdL3Comment,
            @NonNull ImageView atdL3I1, @NonNull ImageView atdL3I2, @NonNull ImageView atdL3I3,
            @NonNull LinearLayout atdL3L, @NonNull CardView atdL3Selector, @NonNull TextView atdL3Title,
            @NonNull TextView atdL3Title2, @NonNull Barrier atdL3Top, @NonNull TextView atdL3V1,
            @NonNull TextView atdL3V2, @NonNull TextView atdL3V3, @NonNull ConstraintLayout atdL4,
            @NonNull TextView atdL4Comment, @NonNull ImageView atdL4Icon, @NonNull TextView atdL4Title,
            @NonNull ConstraintLayout atdL5, @NonNull TextView atdL5Comment, @NonNull ImageView atdL5Icon,
            @NonNull TextView atdL5Title, @NonNull LinearLayout atdLLL, @NonNull ImageView atdLower,
            @NonNull NestedScrollView atdSV, @NonNull MaterialToolbar atdToolbar, @NonNull TextView atdkkal,
            @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull View view) {
        // The assignments follow the parameter order, which matches the argument order in bind's
        // return statement. Many parameters share a type, so swapping two same-typed arguments
        // there would still compile and would quietly bind the wrong views to fields.
        this.rootView = rootView;
        this.atNextL = atNextL;
        this.atNextLCongrL = atNextLCongrL;
        this.atNextLCongrLI = atNextLCongrLI;
        this.atNextLCongrLI2 = atNextLCongrLI2;
        this.atNextLCongrLT = atNextLCongrLT;
        this.atNextLIcon = atNextLIcon;
        this.atNextLL = atNextLL;
        this.atNextLMeasL = atNextLMeasL;
        this.atNextLMeasLB = atNextLMeasLB;
        this.atNextLMeasLI = atNextLMeasLI;
        this.atNextLMeasLI2 = atNextLMeasLI2;
        this.atNextLMeasLT = atNextLMeasLT;
        this.atNextLNotifL = atNextLNotifL;
        this.atNextLNotifLB = atNextLNotifLB;
        this.atNextLNotifLI = atNextLNotifLI;
        this.atNextLNotifLI2 = atNextLNotifLI2;
        this.atNextLNotifLT = atNextLNotifLT;
        this.atNextLPlanL = atNextLPlanL;
        this.atNextLPlanLI = atNextLPlanLI;
        this.atNextLPlanLI2 = atNextLPlanLI2;
        this.atNextLPlanLT = atNextLPlanLT;
        this.atNextLTitle = atNextLTitle;
        this.atdAppBar = atdAppBar;
        this.atdCSave = atdCSave;
        this.atdCSaveL = atdCSaveL;
        this.atdCSaveT = atdCSaveT;
        this.atdCSaveT0 = atdCSaveT0;
        this.atdFinish = atdFinish;
        this.atdL1 = atdL1;
        this.atdL1Comment = atdL1Comment;
        this.atdL1Congrat = atdL1Congrat;
        this.atdL1L = atdL1L;
        this.atdL1Medal = atdL1Medal;
        this.atdL1MedalStar = atdL1MedalStar;
        this.atdL2 = atdL2;
        this.atdL2Exer = atdL2Exer;
        this.atdL2ExerIcon = atdL2ExerIcon;
        this.atdL2ExerT = atdL2ExerT;
        this.atdL2L = atdL2L;
        this.atdL2Time = atdL2Time;
        this.atdL2TimeIcon = atdL2TimeIcon;
        this.atdL2TimeT = atdL2TimeT;
        this.atdL3 = atdL3;
        this.atdL3Comment = atdL3Comment;
        this.atdL3I1 = atdL3I1;
        this.atdL3I2 = atdL3I2;
        this.atdL3I3 = atdL3I3;
        this.atdL3L = atdL3L;
        this.atdL3Selector = atdL3Selector;
        this.atdL3Title = atdL3Title;
        this.atdL3Title2 = atdL3Title2;
        this.atdL3Top = atdL3Top;
        this.atdL3V1 = atdL3V1;
        this.atdL3V2 = atdL3V2;
        this.atdL3V3 = atdL3V3;
        this.atdL4 = atdL4;
        this.atdL4Comment = atdL4Comment;
        this.atdL4Icon = atdL4Icon;
        this.atdL4Title = atdL4Title;
        this.atdL5 = atdL5;
        this.atdL5Comment = atdL5Comment;
        this.atdL5Icon = atdL5Icon;
        this.atdL5Title = atdL5Title;
        this.atdLLL = atdLLL;
        this.atdLower = atdLower;
        this.atdSV = atdSV;
        this.atdToolbar = atdToolbar;
        this.atdkkal = atdkkal;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.view = view;
    }

    /**
     * Returns the same root instance on every call, typed as CoordinatorLayout, which narrows the
     * View return type that the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and attachToParent false. The root is
     * returned detached, and LayoutInflater has no parent from which to build layout params for
     * it.
     */
    @NonNull
    public static ActivityTrainingDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view. A null parent with false behaves like the one-argument overload.
     */
    @NonNull
    public static ActivityTrainingDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, because
        // LayoutInflater.inflate returns the parent rather than the layout's root when asked to
        // attach, and bind needs the root itself. A non-null parent is still passed so the root
        // gets layout params suited to that parent's type.
        View root = inflater.inflate(R.layout.activity_training_done, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child before bind runs. If a required view is
            // missing, the exception is thrown after the root is already inside the parent.
            parent.addView(root);
        }
        // All id lookups happen in bind; inflate adds none of its own.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id, whether or not inflate produced it.
     * Lookups stop at the first absent id, so the ids after it are not checked.
     */
    @NonNull
    public static ActivityTrainingDoneBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it stays in scope after a break. Each step stores
        // the id it is about to look up, so after a break id still holds the one that was not
        // found.
        int id;
        // A labeled block, not a loop. It ends normally only through the return of a complete
        // binding, and every failed lookup breaks to the code after the block, which reports the
        // id.
        missingId: {
            // Lookups run in this fixed order. Example: if the layout lacked both atdL1Medal and
            // atdSV, the block would break at atdL1Medal, id would hold R.id.atdL1Medal, and the
            // message would name only that id.
            id = R.id.atNextL;
            // findChildViewById searches the root's children and their subtrees but not the root
            // itself, so the root's own id cannot satisfy any lookup. The result is cast to the
            // local's declared class, and a view of another class throws ClassCastException at
            // this assignment.
            ConstraintLayout atNextL = ViewBindings.findChildViewById(rootView, id);
            // If the root is not a ViewGroup, the lookup returns null, so this first check already
            // breaks and the message names atNextL.
            if (atNextL == null) {
                break missingId;
            }

            id = R.id.atNextLCongrL;
            ConstraintLayout atNextLCongrL = ViewBindings.findChildViewById(rootView, id);
            if (atNextLCongrL == null) {
                break missingId;
            }

            id = R.id.atNextLCongrLI;
            ImageView atNextLCongrLI = ViewBindings.findChildViewById(rootView, id);
            if (atNextLCongrLI == null) {
                break missingId;
            }

            id = R.id.atNextLCongrLI2;
            ImageView atNextLCongrLI2 = ViewBindings.findChildViewById(rootView, id);
            if (atNextLCongrLI2 == null) {
                break missingId;
            }

            id = R.id.atNextLCongrLT;
            TextView atNextLCongrLT = ViewBindings.findChildViewById(rootView, id);
            if (atNextLCongrLT == null) {
                break missingId;
            }

            id = R.id.atNextLIcon;
            ImageView atNextLIcon = ViewBindings.findChildViewById(rootView, id);
            if (atNextLIcon == null) {
                break missingId;
            }

            id = R.id.atNextLL;
            LinearLayout atNextLL = ViewBindings.findChildViewById(rootView, id);
            if (atNextLL == null) {
                break missingId;
            }

            id = R.id.atNextLMeasL;
            ConstraintLayout atNextLMeasL = ViewBindings.findChildViewById(rootView, id);
            if (atNextLMeasL == null) {
                break missingId;
            }

            id = R.id.atNextLMeasLB;
            TextView atNextLMeasLB = ViewBindings.findChildViewById(rootView, id);
            if (atNextLMeasLB == null) {
                break missingId;
            }

            id = R.id.atNextLMeasLI;
            ImageView atNextLMeasLI = ViewBindings.findChildViewById(rootView, id);
            if (atNextLMeasLI == null) {
                break missingId;
            }

            id = R.id.atNextLMeasLI2;
            ImageView atNextLMeasLI2 = ViewBindings.findChildViewById(rootView, id);
            if (atNextLMeasLI2 == null) {
                break missingId;
            }

            id = R.id.atNextLMeasLT;
            TextView atNextLMeasLT = ViewBindings.findChildViewById(rootView, id);
            if (atNextLMeasLT == null) {
                break missingId;
            }

            id = R.id.atNextLNotifL;
            ConstraintLayout atNextLNotifL = ViewBindings.findChildViewById(rootView, id);
            if (atNextLNotifL == null) {
                break missingId;
            }

            id = R.id.atNextLNotifLB;
            TextView atNextLNotifLB = ViewBindings.findChildViewById(rootView, id);
            if (atNextLNotifLB == null) {
                break missingId;
            }

            id = R.id.atNextLNotifLI;
            ImageView atNextLNotifLI = ViewBindings.findChildViewById(rootView, id);
            if (atNextLNotifLI == null) {
                break missingId;
            }

            id = R.id.atNextLNotifLI2;
            ImageView atNextLNotifLI2 = ViewBindings.findChildViewById(rootView, id);
            if (atNextLNotifLI2 == null) {
                break missingId;
            }

            id = R.id.atNextLNotifLT;
            TextView atNextLNotifLT = ViewBindings.findChildViewById(rootView, id);
            if (atNextLNotifLT == null) {
                break missingId;
            }

            id = R.id.atNextLPlanL;
            ConstraintLayout atNextLPlanL = ViewBindings.findChildViewById(rootView, id);
            if (atNextLPlanL == null) {
                break missingId;
            }

            id = R.id.atNextLPlanLI;
            ImageView atNextLPlanLI = ViewBindings.findChildViewById(rootView, id);
            if (atNextLPlanLI == null) {
                break missingId;
            }

            id = R.id.atNextLPlanLI2;
            ImageView atNextLPlanLI2 = ViewBindings.findChildViewById(rootView, id);
            if (atNextLPlanLI2 == null) {
                break missingId;
            }

            id = R.id.atNextLPlanLT;
            TextView atNextLPlanLT = ViewBindings.findChildViewById(rootView, id);
            if (atNextLPlanLT == null) {
                break missingId;
            }

            id = R.id.atNextLTitle;
            TextView atNextLTitle = ViewBindings.findChildViewById(rootView, id);
            if (atNextLTitle == null) {
                break missingId;
            }

            id = R.id.atdAppBar;
            // Library views such as AppBarLayout go through the same lookup; the generic return
            // type takes the local's declared class, so no explicit cast appears here.
            AppBarLayout atdAppBar = ViewBindings.findChildViewById(rootView, id);
            if (atdAppBar == null) {
                break missingId;
            }

            id = R.id.atdCSave;
            TextView atdCSave = ViewBindings.findChildViewById(rootView, id);
            if (atdCSave == null) {
                break missingId;
            }

            id = R.id.atdCSaveL;
            LinearLayout atdCSaveL = ViewBindings.findChildViewById(rootView, id);
            if (atdCSaveL == null) {
                break missingId;
            }

            id = R.id.atdCSaveT;
            TextView atdCSaveT = ViewBindings.findChildViewById(rootView, id);
            if (atdCSaveT == null) {
                break missingId;
            }

            id = R.id.atdCSaveT0;
            TextView atdCSaveT0 = ViewBindings.findChildViewById(rootView, id);
            if (atdCSaveT0 == null) {
                break missingId;
            }

            id = R.id.atdFinish;
            Button atdFinish = ViewBindings.findChildViewById(rootView, id);
            if (atdFinish == null) {
                break missingId;
            }

            id = R.id.atdL1;
            ConstraintLayout atdL1 = ViewBindings.findChildViewById(rootView, id);
            if (atdL1 == null) {
                break missingId;
            }

            id = R.id.atdL1Comment;
            TextView atdL1Comment = ViewBindings.findChildViewById(rootView, id);
            if (atdL1Comment == null) {
                break missingId;
            }

            id = R.id.atdL1Congrat;
            TextView atdL1Congrat = ViewBindings.findChildViewById(rootView, id);
            if (atdL1Congrat == null) {
                break missingId;
            }

            id = R.id.atdL1L;
            LinearLayout atdL1L = ViewBindings.findChildViewById(rootView, id);
            if (atdL1L == null) {
                break missingId;
            }

            id = R.id.atdL1Medal;
            ImageView atdL1Medal = ViewBindings.findChildViewById(rootView, id);
            if (atdL1Medal == null) {
                break missingId;
            }

            id = R.id.atdL1MedalStar;
            ImageView atdL1MedalStar = ViewBindings.findChildViewById(rootView, id);
            if (atdL1MedalStar == null) {
                break missingId;
            }

            id = R.id.atdL2;
            ConstraintLayout atdL2 = ViewBindings.findChildViewById(rootView, id);
            if (atdL2 == null) {
                break missingId;
            }

            id = R.id.atdL2Exer;
            TextView atdL2Exer = ViewBindings.findChildViewById(rootView, id);
            if (atdL2Exer == null) {
                break missingId;
            }

            id = R.id.atdL2ExerIcon;
            ImageView atdL2ExerIcon = ViewBindings.findChildViewById(rootView, id);
            if (atdL2ExerIcon == null) {
                break missingId;
            }

            id = R.id.atdL2ExerT;
            TextView atdL2ExerT = ViewBindings.findChildViewById(rootView, id);
            if (atdL2ExerT == null) {
                break missingId;
            }

            id = R.id.atdL2L;
            LinearLayout atdL2L = ViewBindings.findChildViewById(rootView, id);
            if (atdL2L == null) {
                break missingId;
            }

            id = R.id.atdL2Time;
            TextView atdL2Time = ViewBindings.findChildViewById(rootView, id);
            if (atdL2Time == null) {
                break missingId;
            }

            id = R.id.atdL2TimeIcon;
            ImageView atdL2TimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (atdL2TimeIcon == null) {
                break missingId;
            }

            id = R.id.atdL2TimeT;
            TextView atdL2TimeT = ViewBindings.findChildViewById(rootView, id);
            if (atdL2TimeT == null) {
                break missingId;
            }

            id = R.id.atdL3;
            ConstraintLayout atdL3 = ViewBindings.findChildViewById(rootView, id);
            if (atdL3 == null) {
                break missingId;
            }

            id = R.id.atdL3Comment;
            TextView atdL3Comment = ViewBindings.findChildViewById(rootView, id);
            if (atdL3Comment == null) {
                break missingId;
            }

            id = R.id.atdL3I1;
            ImageView atdL3I1 = ViewBindings.findChildViewById(rootView, id);
            if (atdL3I1 == null) {
                break missingId;
            }

            id = R.id.atdL3I2;
            ImageView atdL3I2 = ViewBindings.findChildViewById(rootView, id);
            if (atdL3I2 == null) {
                break missingId;
            }

            id = R.id.atdL3I3;
            ImageView atdL3I3 = ViewBindings.findChildViewById(rootView, id);
            if (atdL3I3 == null) {
                break missingId;
            }

            id = R.id.atdL3L;
            LinearLayout atdL3L = ViewBindings.findChildViewById(rootView, id);
            if (atdL3L == null) {
                break missingId;
            }

            id = R.id.atdL3Selector;
            CardView atdL3Selector = ViewBindings.findChildViewById(rootView, id);
            if (atdL3Selector == null) {
                break missingId;
            }

            id = R.id.atdL3Title;
            TextView atdL3Title = ViewBindings.findChildViewById(rootView, id);
            if (atdL3Title == null) {
                break missingId;
            }

            id = R.id.atdL3Title2;
            TextView atdL3Title2 = ViewBindings.findChildViewById(rootView, id);
            if (atdL3Title2 == null) {
                break missingId;
            }

            id = R.id.atdL3Top;
            // The Barrier is required like the visible views, so removing it from the layout makes
            // every bind call throw, even though nothing on screen shows it.
            Barrier atdL3Top = ViewBindings.findChildViewById(rootView, id);
            if (atdL3Top == null) {
                break missingId;
            }

            id = R.id.atdL3V1;
            TextView atdL3V1 = ViewBindings.findChildViewById(rootView, id);
            if (atdL3V1 == null) {
                break missingId;
            }

            id = R.id.atdL3V2;
            TextView atdL3V2 = ViewBindings.findChildViewById(rootView, id);
            if (atdL3V2 == null) {
                break missingId;
            }

            id = R.id.atdL3V3;
            TextView atdL3V3 = ViewBindings.findChildViewById(rootView, id);
            if (atdL3V3 == null) {
                break missingId;
            }

            id = R.id.atdL4;
            ConstraintLayout atdL4 = ViewBindings.findChildViewById(rootView, id);
            if (atdL4 == null) {
                break missingId;
            }

            id = R.id.atdL4Comment;
            TextView atdL4Comment = ViewBindings.findChildViewById(rootView, id);
            if (atdL4Comment == null) {
                break missingId;
            }

            id = R.id.atdL4Icon;
            ImageView atdL4Icon = ViewBindings.findChildViewById(rootView, id);
            if (atdL4Icon == null) {
                break missingId;
            }

            id = R.id.atdL4Title;
            TextView atdL4Title = ViewBindings.findChildViewById(rootView, id);
            if (atdL4Title == null) {
                break missingId;
            }

            id = R.id.atdL5;
            ConstraintLayout atdL5 = ViewBindings.findChildViewById(rootView, id);
            if (atdL5 == null) {
                break missingId;
            }

            id = R.id.atdL5Comment;
            TextView atdL5Comment = ViewBindings.findChildViewById(rootView, id);
            if (atdL5Comment == null) {
                break missingId;
            }

            id = R.id.atdL5Icon;
            ImageView atdL5Icon = ViewBindings.findChildViewById(rootView, id);
            if (atdL5Icon == null) {
                break missingId;
            }

            id = R.id.atdL5Title;
            TextView atdL5Title = ViewBindings.findChildViewById(rootView, id);
            if (atdL5Title == null) {
                break missingId;
            }

            id = R.id.atdLLL;
            LinearLayout atdLLL = ViewBindings.findChildViewById(rootView, id);
            if (atdLLL == null) {
                break missingId;
            }

            id = R.id.atdLower;
            ImageView atdLower = ViewBindings.findChildViewById(rootView, id);
            if (atdLower == null) {
                break missingId;
            }

            id = R.id.atdSV;
            NestedScrollView atdSV = ViewBindings.findChildViewById(rootView, id);
            if (atdSV == null) {
                break missingId;
            }

            id = R.id.atdToolbar;
            MaterialToolbar atdToolbar = ViewBindings.findChildViewById(rootView, id);
            if (atdToolbar == null) {
                break missingId;
            }

            id = R.id.atdkkal;
            TextView atdkkal = ViewBindings.findChildViewById(rootView, id);
            if (atdkkal == null) {
                break missingId;
            }

            // imageView2 and imageView4 are required in the same way as the other views; removing
            // either from the layout makes every bind call throw.
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.view;
            // The last lookup; getting past this check means every lookup found a view.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Every local is non-null here. The root is cast to CoordinatorLayout only now, after
            // all lookups, so a root of another type that holds all the ids fails with
            // ClassCastException instead of the missing-view message.
            return new ActivityTrainingDoneBinding((CoordinatorLayout) rootView, atNextL,
                    atNextLCongrL, atNextLCongrLI, atNextLCongrLI2, atNextLCongrLT, atNextLIcon,
                    atNextLL, atNextLMeasL, atNextLMeasLB, atNextLMeasLI, atNextLMeasLI2,
                    atNextLMeasLT, atNextLNotifL, atNextLNotifLB, atNextLNotifLI, atNextLNotifLI2,
                    atNextLNotifLT, atNextLPlanL, atNextLPlanLI, atNextLPlanLI2, atNextLPlanLT,
                    atNextLTitle, atdAppBar, atdCSave, atdCSaveL, atdCSaveT, atdCSaveT0, atdFinish,
                    atdL1, atdL1Comment, atdL1Congrat, atdL1L, atdL1Medal, atdL1MedalStar, atdL2,
                    atdL2Exer, atdL2ExerIcon, atdL2ExerT, atdL2L, atdL2Time, atdL2TimeIcon,
                    atdL2TimeT, atdL3, atdL3Comment, atdL3I1, atdL3I2, atdL3I3, atdL3L,
                    atdL3Selector, atdL3Title, atdL3Title2, atdL3Top, atdL3V1, atdL3V2, atdL3V3,
                    atdL4, atdL4Comment, atdL4Icon, atdL4Title, atdL5, atdL5Comment, atdL5Icon,
                    atdL5Title, atdLLL, atdLower, atdSV, atdToolbar, atdkkal, imageView2, imageView4,
                    view);
        }
        // Reached only through a break. getResourceName returns the full name in
        // package:type/entry form, ending in id/atdL1Medal for the earlier example, so the message
        // names the exact id that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding, so callers never receive an
        // instance with a null field. Nothing in this class catches the exception; it reaches
        // whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

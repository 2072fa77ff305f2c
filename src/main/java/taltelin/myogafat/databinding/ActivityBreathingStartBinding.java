/*
 * Connects the views of the activity_breathing_start layout to typed, final fields. The inflate
 * overloads create the layout root and hand it to bind, which finds twenty views by id in a fixed
 * order. The root itself is stored as atsParent, and only after every lookup succeeds is the
 * binding constructed. The first lookup that returns null ends the pass with a
 * NullPointerException naming that view's id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import taltelin.myogafat.R;

/**
 * Instances are made only by bind through the private constructor, so every public field is
 * non-null.
 */
public final class ActivityBreathingStartBinding implements ViewBinding {
    /**
     * Same object as atsParent. getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout absAppBar;

    @NonNull
    public final MaterialToolbar absToolbar;

    @NonNull
    public final TextView absTutorial;

    @NonNull
    public final TextView amdDifficulty;

    @NonNull
    public final ImageView amdDifficultyI;

    @NonNull
    public final TextView amdDifficultyT;

    @NonNull
    public final TextView amdTime;

    @NonNull
    public final ImageView amdTimeI;

    @NonNull
    public final TextView amdTimeT;

    @NonNull
    public final TextView amtsComment;

    @NonNull
    public final TextView amtsCompletedCnt;

    @NonNull
    public final TextView amtsDescr;

    @NonNull
    public final ImageView amtsDescrIcon;

    /**
     * This is a nested ConstraintLayout found by id. It is a separate view from the root returned
     * by getRoot.
     */
    @NonNull
    public final ConstraintLayout amtsDescrL;

    @NonNull
    public final TextView amtsDescrTitle;

    @NonNull
    public final ImageView amtsHeader;

    @NonNull
    public final TextView amtsName;

    @NonNull
    public final MaterialButton amtsStart;

    /**
     * atsParent is the bound root, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout atsParent;

    /**
     * A Guideline is an invisible anchor for constraints. bind still requires it, so if it is
     * removed from the layout, bind throws.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Arguments are assigned by position. Several parameters share TextView or ImageView types, so
     * the order in the call in bind must match this list.
     */
    private ActivityBreathingStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout absAppBar, @NonNull MaterialToolbar absToolbar,
            @NonNull TextView absTutorial, @NonNull TextView amdDifficulty, @NonNull ImageView amdDifficultyI,
            @NonNull TextView amdDifficultyT, @NonNull TextView amdTime, @NonNull ImageView amdTimeI,
            @NonNull TextView amdTimeT, @NonNull TextView amtsComment, @NonNull TextView amtsCompletedCnt,
            @NonNull TextView amtsDescr, @NonNull ImageView amtsDescrIcon,
            @NonNull ConstraintLayout amtsDescrL, @NonNull TextView amtsDescrTitle,
            @NonNull ImageView amtsHeader, @NonNull TextView amtsName,
            @NonNull MaterialButton amtsStart, @NonNull ConstraintLayout atsParent,
            @NonNull Guideline guideline2, @NonNull NestedScrollView nestedScrollView) {
        this.rootView = rootView;
        this.absAppBar = absAppBar;
        this.absToolbar = absToolbar;
        this.absTutorial = absTutorial;
        this.amdDifficulty = amdDifficulty;
        this.amdDifficultyI = amdDifficultyI;
        this.amdDifficultyT = amdDifficultyT;
        this.amdTime = amdTime;
        this.amdTimeI = amdTimeI;
        this.amdTimeT = amdTimeT;
        this.amtsComment = amtsComment;
        this.amtsCompletedCnt = amtsCompletedCnt;
        this.amtsDescr = amtsDescr;
        this.amtsDescrIcon = amtsDescrIcon;
        this.amtsDescrL = amtsDescrL;
        this.amtsDescrTitle = amtsDescrTitle;
        this.amtsHeader = amtsHeader;
        this.amtsName = amtsName;
        this.amtsStart = amtsStart;
        this.atsParent = atsParent;
        this.guideline2 = guideline2;
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no LayoutParams from its layout_ attributes until it is
     * added to a container.
     */
    @NonNull
    public static ActivityBreathingStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because parent.addView is called on it.
     */
    @NonNull
    public static ActivityBreathingStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, which bind searches.
        // Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_breathing_start, parent, false);
        // The root joins parent before bind checks its children, so a failed bind leaves the view
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any tree with these ids. The root must be a ConstraintLayout, or the cast for
     * atsParent throws ClassCastException after the first eighteen lookups pass.
     */
    @NonNull
    public static ActivityBreathingStartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below names the first missing view.
        int id;
        // Every failed lookup breaks out of this block with id still set to the failing id. Only a
        // complete pass returns from inside it.
        missingId: {
            id = R.id.absAppBar;
            // A null here means no child in the tree has this id. A view of another class under
            // the id throws ClassCastException at this assignment instead.
            AppBarLayout absAppBar = ViewBindings.findChildViewById(rootView, id);
            if (absAppBar == null) {
                break missingId;
            }

            id = R.id.absToolbar;
            MaterialToolbar absToolbar = ViewBindings.findChildViewById(rootView, id);
            if (absToolbar == null) {
                break missingId;
            }

            id = R.id.absTutorial;
            TextView absTutorial = ViewBindings.findChildViewById(rootView, id);
            if (absTutorial == null) {
                break missingId;
            }

            id = R.id.amdDifficulty;
            TextView amdDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (amdDifficulty == null) {
                break missingId;
            }

            id = R.id.amdDifficultyI;
            ImageView amdDifficultyI = ViewBindings.findChildViewById(rootView, id);
            if (amdDifficultyI == null) {
                break missingId;
            }

            id = R.id.amdDifficultyT;
            TextView amdDifficultyT = ViewBindings.findChildViewById(rootView, id);
            if (amdDifficultyT == null) {
                break missingId;
            }

            id = R.id.amdTime;
            TextView amdTime = ViewBindings.findChildViewById(rootView, id);
            if (amdTime == null) {
                break missingId;
            }

            id = R.id.amdTimeI;
            ImageView amdTimeI = ViewBindings.findChildViewById(rootView, id);
            if (amdTimeI == null) {
                break missingId;
            }

            id = R.id.amdTimeT;
            TextView amdTimeT = ViewBindings.findChildViewById(rootView, id);
            if (amdTimeT == null) {
                break missingId;
            }

            id = R.id.amtsComment;
            TextView amtsComment = ViewBindings.findChildViewById(rootView, id);
            if (amtsComment == null) {
                break missingId;
            }

            // The first missing view stops the search. For example, if amtsCompletedCnt and
            // nestedScrollView are both absent, only amtsCompletedCnt is reported.
            id = R.id.amtsCompletedCnt;
            TextView amtsCompletedCnt = ViewBindings.findChildViewById(rootView, id);
            if (amtsCompletedCnt == null) {
                break missingId;
            }

            id = R.id.amtsDescr;
            TextView amtsDescr = ViewBindings.findChildViewById(rootView, id);
            if (amtsDescr == null) {
                break missingId;
            }

            id = R.id.amtsDescrIcon;
            ImageView amtsDescrIcon = ViewBindings.findChildViewById(rootView, id);
            if (amtsDescrIcon == null) {
                break missingId;
            }

            id = R.id.amtsDescrL;
            ConstraintLayout amtsDescrL = ViewBindings.findChildViewById(rootView, id);
            if (amtsDescrL == null) {
                break missingId;
            }

            id = R.id.amtsDescrTitle;
            TextView amtsDescrTitle = ViewBindings.findChildViewById(rootView, id);
            if (amtsDescrTitle == null) {
                break missingId;
            }

            id = R.id.amtsHeader;
            ImageView amtsHeader = ViewBindings.findChildViewById(rootView, id);
            if (amtsHeader == null) {
                break missingId;
            }

            id = R.id.amtsName;
            TextView amtsName = ViewBindings.findChildViewById(rootView, id);
            if (amtsName == null) {
                break missingId;
            }

            id = R.id.amtsStart;
            MaterialButton amtsStart = ViewBindings.findChildViewById(rootView, id);
            if (amtsStart == null) {
                break missingId;
            }

            // The root is used directly as atsParent, with no id lookup.
            ConstraintLayout atsParent = (ConstraintLayout) rootView;

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // This line runs only when all twenty lookups have found their views.
            return new ActivityBreathingStartBinding((ConstraintLayout) rootView, absAppBar,
                    absToolbar, absTutorial, amdDifficulty, amdDifficultyI, amdDifficultyT, amdTime,
                    amdTimeI, amdTimeT, amtsComment, amtsCompletedCnt, amtsDescr, amtsDescrIcon,
                    amtsDescrL, amtsDescrTitle, amtsHeader, amtsName, amtsStart, atsParent,
                    guideline2, nestedScrollView);
        }
        // getResourceName gives a name of the form package:id/amtsStart instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets either a complete binding or this exception, never a partly filled
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

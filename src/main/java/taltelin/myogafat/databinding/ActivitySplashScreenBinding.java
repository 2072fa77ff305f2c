/*
 * Binds the activity_splash_screen layout: a ConstraintLayout root with three guidelines, two
 * images and two text views. One field, relativeLayout3, is the root itself, so it and getRoot
 * return the same object. bind takes that root by casting the passed view, then looks up the seven
 * children in order. It builds the binding only when all seven are found; otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and then delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, the layout's outermost ConstraintLayout, so changes
     * made through either field affect the same view.
     */
    @NonNull
    public final ConstraintLayout relativeLayout3;

    /**
     * Guidelines are zero-size positioning helpers, yet bind still requires all three. Removing
     * one from the layout makes binding throw even though nothing visible changes.
     */
    @NonNull
    public final Guideline sfGuideline;

    @NonNull
    public final Guideline sfGuideline2;

    @NonNull
    public final Guideline sfGuideline3;

    @NonNull
    public final ImageView sfImage2;

    @NonNull
    public final ImageView sfImage3;

    @NonNull
    public final TextView sfText;

    @NonNull
    public final TextView sfText2;

    /**
     * Called only from bind, which passes rootView twice: once as the root and once as
     * relativeLayout3.
     */
    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout relativeLayout3, @NonNull Guideline sfGuideline,
            @NonNull Guideline sfGuideline2, @NonNull Guideline sfGuideline3,
            @NonNull ImageView sfImage2, @NonNull ImageView sfImage3, @NonNull TextView sfText,
            @NonNull TextView sfText2) {
        this.rootView = rootView;
        this.relativeLayout3 = relativeLayout3;
        this.sfGuideline = sfGuideline;
        this.sfGuideline2 = sfGuideline2;
        this.sfGuideline3 = sfGuideline3;
        this.sfImage2 = sfImage2;
        this.sfImage3 = sfImage3;
        this.sfText = sfText;
        this.sfText2 = sfText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; when attachToParent is true the root is added afterwards, so
     * parent must then be non-null or addView throws.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // The root view itself is relativeLayout3.
        ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

        // Leaves the block with the id of the first view that is not found.
        int id;
        // The root is taken by cast rather than looked up, because findChildViewById searches only
        // below rootView and would not find the root itself. A root that is not a ConstraintLayout
        // therefore fails with a ClassCastException before any missing child can be reported.
        missingId: {
            id = R.id.sfGuideline;
            Guideline sfGuideline = ViewBindings.findChildViewById(rootView, id);
            if (sfGuideline == null) {
                break missingId;
            }

            id = R.id.sfGuideline2;
            Guideline sfGuideline2 = ViewBindings.findChildViewById(rootView, id);
            if (sfGuideline2 == null) {
                break missingId;
            }

            id = R.id.sfGuideline3;
            Guideline sfGuideline3 = ViewBindings.findChildViewById(rootView, id);
            if (sfGuideline3 == null) {
                break missingId;
            }

            id = R.id.sfImage2;
            ImageView sfImage2 = ViewBindings.findChildViewById(rootView, id);
            if (sfImage2 == null) {
                break missingId;
            }

            id = R.id.sfImage3;
            ImageView sfImage3 = ViewBindings.findChildViewById(rootView, id);
            if (sfImage3 == null) {
                break missingId;
            }

            // Checks run in field order: if sfImage3 and sfText were both absent, id would still
            // hold sfImage3 at the break, and that is the name reported.
            id = R.id.sfText;
            TextView sfText = ViewBindings.findChildViewById(rootView, id);
            if (sfText == null) {
                break missingId;
            }

            id = R.id.sfText2;
            TextView sfText2 = ViewBindings.findChildViewById(rootView, id);
            if (sfText2 == null) {
                break missingId;
            }

            // rootView is cast again for the first argument; the result is the same object already
            // held in relativeLayout3.
            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, relativeLayout3,
                    sfGuideline, sfGuideline2, sfGuideline3, sfImage2, sfImage3, sfText, sfText2);
        }
        // getResourceName converts the failing id into its package:type/entry name, so the
        // exception message identifies the view by its layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

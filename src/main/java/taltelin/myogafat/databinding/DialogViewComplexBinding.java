/*
 * Connects the dialog_view_complex layout, whose root is a NestedScrollView, to thirteen typed
 * view references. These are a Button, six TextViews, two ImageViews, a CardView, a LinearLayout,
 * a ConstraintLayout and one untyped View. Both inflate methods end in bind, which looks up every
 * id under the root in a fixed order, throws on the first one it cannot find, and otherwise builds
 * the binding through the private constructor. Callers then read the public final fields; the
 * binding only holds references and does not fill or change any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * Every field is non-null once constructed, because bind returns an instance only after all
 * thirteen lookups succeeded.
 */
public final class DialogViewComplexBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button dvcActive;

    @NonNull
    public final TextView dvcAvg;

    @NonNull
    public final LinearLayout dvcData;

    @NonNull
    public final TextView dvcDescr;

    /**
     * This is typed as plain View, so any widget with this id satisfies the lookup and no class
     * check happens for it.
     */
    @NonNull
    public final View dvcDivider;

    @NonNull
    public final ImageView dvcHard;

    @NonNull
    public final ImageView dvcImage;

    @NonNull
    public final CardView dvcImageL;

    @NonNull
    public final TextView dvcName;

    @NonNull
    public final TextView dvcName0;

    @NonNull
    public final ConstraintLayout dvcTop;

    @NonNull
    public final TextView dvcTotal;

    @NonNull
    public final TextView dvcView;

    /**
     * There are six TextView parameters in a row of similar names, so the argument order in bind
     * must match this list exactly. Swapping dvcName and dvcName0, for instance, compiles but
     * binds each field to the other view.
     */
    private DialogViewComplexBinding(@NonNull NestedScrollView rootView, @NonNull Button dvcActive,
            @NonNull TextView dvcAvg, @NonNull LinearLayout dvcData, @NonNull TextView dvcDescr,
            @NonNull View dvcDivider, @NonNull ImageView dvcHard, @NonNull ImageView dvcImage,
            @NonNull CardView dvcImageL, @NonNull TextView dvcName, @NonNull TextView dvcName0,
            @NonNull ConstraintLayout dvcTop, @NonNull TextView dvcTotal,
            @NonNull TextView dvcView) {
        this.rootView = rootView;
        this.dvcActive = dvcActive;
        this.dvcAvg = dvcAvg;
        this.dvcData = dvcData;
        this.dvcDescr = dvcDescr;
        this.dvcDivider = dvcDivider;
        this.dvcHard = dvcHard;
        this.dvcImage = dvcImage;
        this.dvcImageL = dvcImageL;
        this.dvcName = dvcName;
        this.dvcName0 = dvcName0;
        this.dvcTop = dvcTop;
        this.dvcTotal = dvcTotal;
        this.dvcView = dvcView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The narrowed return type gives callers NestedScrollView methods on the root without a
        // cast.
        return rootView;
    }

    @NonNull
    public static DialogViewComplexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewComplexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_view_complex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root already added by addView stays in parent.
        return bind(root);
    }

    @NonNull
    public static DialogViewComplexBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was missing.
        // For example, if only dvcImageL is absent, seven lookups succeed, the eighth sets id to
        // R.id.dvcImageL and breaks, and the message names that id.
        missingId: {
            id = R.id.dvcActive;
            // findChildViewById searches below rootView and yields null when the id is absent. A
            // view that exists but has a different class throws a ClassCastException on this
            // assignment instead of breaking.
            Button dvcActive = ViewBindings.findChildViewById(rootView, id);
            if (dvcActive == null) {
                break missingId;
            }

            id = R.id.dvcAvg;
            TextView dvcAvg = ViewBindings.findChildViewById(rootView, id);
            if (dvcAvg == null) {
                break missingId;
            }

            id = R.id.dvcData;
            LinearLayout dvcData = ViewBindings.findChildViewById(rootView, id);
            if (dvcData == null) {
                break missingId;
            }

            id = R.id.dvcDescr;
            TextView dvcDescr = ViewBindings.findChildViewById(rootView, id);
            if (dvcDescr == null) {
                break missingId;
            }

            id = R.id.dvcDivider;
            View dvcDivider = ViewBindings.findChildViewById(rootView, id);
            if (dvcDivider == null) {
                break missingId;
            }

            id = R.id.dvcHard;
            ImageView dvcHard = ViewBindings.findChildViewById(rootView, id);
            if (dvcHard == null) {
                break missingId;
            }

            id = R.id.dvcImage;
            ImageView dvcImage = ViewBindings.findChildViewById(rootView, id);
            if (dvcImage == null) {
                break missingId;
            }

            id = R.id.dvcImageL;
            CardView dvcImageL = ViewBindings.findChildViewById(rootView, id);
            if (dvcImageL == null) {
                break missingId;
            }

            id = R.id.dvcName;
            TextView dvcName = ViewBindings.findChildViewById(rootView, id);
            if (dvcName == null) {
                break missingId;
            }

            id = R.id.dvcName0;
            TextView dvcName0 = ViewBindings.findChildViewById(rootView, id);
            if (dvcName0 == null) {
                break missingId;
            }

            id = R.id.dvcTop;
            ConstraintLayout dvcTop = ViewBindings.findChildViewById(rootView, id);
            if (dvcTop == null) {
                break missingId;
            }

            id = R.id.dvcTotal;
            TextView dvcTotal = ViewBindings.findChildViewById(rootView, id);
            if (dvcTotal == null) {
                break missingId;
            }

            id = R.id.dvcView;
            TextView dvcView = ViewBindings.findChildViewById(rootView, id);
            if (dvcView == null) {
                break missingId;
            }

            // This is reached only with all thirteen references non-null. The cast throws a
            // ClassCastException if the root passed to bind is not a NestedScrollView.
            return new DialogViewComplexBinding((NestedScrollView) rootView, dvcActive, dvcAvg,
                    dvcData, dvcDescr, dvcDivider, dvcHard, dvcImage, dvcImageL, dvcName, dvcName0,
                    dvcTop, dvcTotal, dvcView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view is reported as a NullPointerException with the resource name, never
        // the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

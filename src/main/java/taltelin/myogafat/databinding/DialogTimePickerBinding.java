/*
 * Connects the dialog_time_picker layout, whose root is a ConstraintLayout, to six typed view
 * references. These are two NumberPicker views from the com.shawnlin.numberpicker library, a
 * LinearLayout, a Button and two TextViews. inflate builds the tree and calls bind, which finds
 * each view by id and throws if any is missing.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.myogafat.R;

/**
 * Instances exist only after bind has found all six views, so every public field is non-null for
 * the object's lifetime.
 */
public final class DialogTimePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dtpComment;

    @NonNull
    public final NumberPicker dtpN1;

    @NonNull
    public final NumberPicker dtpN2;

    @NonNull
    public final LinearLayout dtpNL;

    @NonNull
    public final Button dtpSave;

    @NonNull
    public final TextView dtpTitle;

    /**
     * The two NumberPicker parameters share a type, so the argument order in bind alone decides
     * which picker lands in dtpN1 and which in dtpN2.
     */
    private DialogTimePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dtpComment, @NonNull NumberPicker dtpN1, @NonNull NumberPicker dtpN2,
            @NonNull LinearLayout dtpNL, @NonNull Button dtpSave, @NonNull TextView dtpTitle) {
        this.rootView = rootView;
        this.dtpComment = dtpComment;
        this.dtpN1 = dtpN1;
        this.dtpN2 = dtpN2;
        this.dtpNL = dtpNL;
        this.dtpSave = dtpSave;
        this.dtpTitle = dtpTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned view is the layout root that bind
        // expects. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, and id always holds the one being tried. For
        // example, a layout without dtpN2 passes dtpComment and dtpN1 and then breaks with id set
        // to R.id.dtpN2.
        missingId: {
            id = R.id.dtpComment;
            TextView dtpComment = ViewBindings.findChildViewById(rootView, id);
            if (dtpComment == null) {
                break missingId;
            }

            id = R.id.dtpN1;
            // The view found under this id must be the library NumberPicker, not the platform one;
            // a different class throws a ClassCastException on assignment.
            NumberPicker dtpN1 = ViewBindings.findChildViewById(rootView, id);
            if (dtpN1 == null) {
                break missingId;
            }

            id = R.id.dtpN2;
            NumberPicker dtpN2 = ViewBindings.findChildViewById(rootView, id);
            if (dtpN2 == null) {
                break missingId;
            }

            id = R.id.dtpNL;
            LinearLayout dtpNL = ViewBindings.findChildViewById(rootView, id);
            if (dtpNL == null) {
                break missingId;
            }

            id = R.id.dtpSave;
            Button dtpSave = ViewBindings.findChildViewById(rootView, id);
            if (dtpSave == null) {
                break missingId;
            }

            id = R.id.dtpTitle;
            TextView dtpTitle = ViewBindings.findChildViewById(rootView, id);
            if (dtpTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws if bind is given a root of another type, even
            // though every child lookup succeeded.
            return new DialogTimePickerBinding((ConstraintLayout) rootView, dtpComment, dtpN1, dtpN2,
                    dtpNL, dtpSave, dtpTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message carries the resource
        // name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

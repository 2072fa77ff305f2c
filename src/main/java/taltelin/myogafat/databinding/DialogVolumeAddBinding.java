/*
 * Connects the dialog_volume_add layout, whose root is a NestedScrollView, to its three views: a
 * Button, a RecyclerView and a TextView. inflate creates the tree and calls bind, which finds each
 * view by id and returns a binding only when all three exist, otherwise throwing with the missing
 * id's name.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * The RecyclerView is only referenced here; any adapter or layout manager must be set by whoever
 * uses the binding.
 */
public final class DialogVolumeAddBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button dvaContinue;

    @NonNull
    public final RecyclerView dvaList;

    @NonNull
    public final TextView dvaTitle;

    private DialogVolumeAddBinding(@NonNull NestedScrollView rootView, @NonNull Button dvaContinue,
            @NonNull RecyclerView dvaList, @NonNull TextView dvaTitle) {
        this.rootView = rootView;
        this.dvaContinue = dvaContinue;
        this.dvaList = dvaList;
        this.dvaTitle = dvaTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVolumeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVolumeAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the layout root is returned for bind. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_volume_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVolumeAddBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, dvaContinue, dvaList, then dvaTitle, and the first one
        // that returns null ends the block with id naming it.
        missingId: {
            id = R.id.dvaContinue;
            Button dvaContinue = ViewBindings.findChildViewById(rootView, id);
            if (dvaContinue == null) {
                break missingId;
            }

            id = R.id.dvaList;
            RecyclerView dvaList = ViewBindings.findChildViewById(rootView, id);
            if (dvaList == null) {
                break missingId;
            }

            id = R.id.dvaTitle;
            TextView dvaTitle = ViewBindings.findChildViewById(rootView, id);
            if (dvaTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if bind is given a root that is not a
            // NestedScrollView, even after all three lookups succeeded.
            return new DialogVolumeAddBinding((NestedScrollView) rootView, dvaContinue, dvaList,
                    dvaTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name, for example the dvaList entry when the list is absent, makes the
        // failing view identifiable in the NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

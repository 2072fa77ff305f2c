/*
 * Binds the activity_settings layout, whose root is a CoordinatorLayout, to typed references for
 * its toolbar, a RecyclerView and a frame. The inflate overloads delegate to bind. bind checks
 * three ids in order and calls the private constructor only when all are present. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialToolbar aseToolbar;

    /**
     * Bound under the framework id android.R.id.list rather than an app id, so the layout must
     * give the RecyclerView that platform id for binding to succeed.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout mainFrame;

    private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialToolbar aseToolbar, @NonNull RecyclerView list,
            @NonNull FrameLayout mainFrame) {
        this.rootView = rootView;
        this.aseToolbar = aseToolbar;
        this.list = list;
        this.mainFrame = mainFrame;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; attaching is a separate addView
     * step, so a null parent with attachToParent true throws there.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.aseToolbar;
            MaterialToolbar aseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (aseToolbar == null) {
                break missingId;
            }

            // Because this id belongs to the framework's R, a missing list produces an error
            // message carrying the android package name instead of the app's.
            id = android.R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.mainFrame;
            FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root, unlike the ConstraintLayout roots cast
            // in the neighbouring bindings.
            return new ActivitySettingsBinding((CoordinatorLayout) rootView, aseToolbar, list,
                    mainFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

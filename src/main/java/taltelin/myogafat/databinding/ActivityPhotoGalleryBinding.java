/*
 * Inflates or wraps the activity_photo_gallery layout and keeps direct references to its app bar,
 * toolbar and main frame, so callers avoid repeated view lookups. Both inflate overloads end in
 * bind. bind resolves each required child by id in a fixed order and builds the object only when
 * all three are found. Otherwise it throws a NullPointerException naming the first absent id. The
 * root is handed back through getRoot.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout apgAppBar;

    @NonNull
    public final MaterialToolbar apgToolbar;

    @NonNull
    public final FrameLayout pgMainView;

    /**
     * Private, so bind is the only way to get an instance, and every value it receives has already
     * passed a null check.
     */
    private ActivityPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout apgAppBar, @NonNull MaterialToolbar apgToolbar,
            @NonNull FrameLayout pgMainView) {
        this.rootView = rootView;
        this.apgAppBar = apgAppBar;
        this.apgToolbar = apgToolbar;
        this.pgMainView = pgMainView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout parameters can be resolved;
     * it is never attached during inflation. When attachToParent is true the view is added
     * afterwards, so parent must then be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.apgAppBar;
            AppBarLayout apgAppBar = ViewBindings.findChildViewById(rootView, id);
            if (apgAppBar == null) {
                break missingId;
            }

            id = R.id.apgToolbar;
            MaterialToolbar apgToolbar = ViewBindings.findChildViewById(rootView, id);
            if (apgToolbar == null) {
                break missingId;
            }

            id = R.id.pgMainView;
            FrameLayout pgMainView = ViewBindings.findChildViewById(rootView, id);
            if (pgMainView == null) {
                break missingId;
            }

            // The cast assumes the layout's outermost view is a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new ActivityPhotoGalleryBinding((ConstraintLayout) rootView, apgAppBar,
                    apgToolbar, pgMainView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

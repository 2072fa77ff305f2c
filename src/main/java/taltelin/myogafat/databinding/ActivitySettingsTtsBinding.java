/*
 * Binds the activity_settings_tts layout, whose ConstraintLayout root contains an app bar, a
 * toolbar and a frame named stParent. Every path, inflate or direct bind, ends in bind. bind
 * searches for each child by id in a fixed order and builds the object only after all three are
 * found. If one is missing, it raises a NullPointerException carrying that id's resource name.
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

public final class ActivitySettingsTtsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout asetAppBar;

    @NonNull
    public final MaterialToolbar asetToolbar;

    @NonNull
    public final FrameLayout stParent;

    /**
     * Private; bind is the sole caller and has null-checked every view passed in.
     */
    private ActivitySettingsTtsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout asetAppBar, @NonNull MaterialToolbar asetToolbar,
            @NonNull FrameLayout stParent) {
        this.rootView = rootView;
        this.asetAppBar = asetAppBar;
        this.asetToolbar = asetToolbar;
        this.stParent = stParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsTtsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters while inflating. When attachToParent is true
     * the root is added afterwards, which requires a non-null parent.
     */
    @NonNull
    public static ActivitySettingsTtsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings_tts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsTtsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.asetAppBar;
            AppBarLayout asetAppBar = ViewBindings.findChildViewById(rootView, id);
            if (asetAppBar == null) {
                break missingId;
            }

            // id is reassigned before each lookup, so after a break it holds the id of the check
            // that failed, here asetToolbar.
            id = R.id.asetToolbar;
            MaterialToolbar asetToolbar = ViewBindings.findChildViewById(rootView, id);
            if (asetToolbar == null) {
                break missingId;
            }

            id = R.id.stParent;
            FrameLayout stParent = ViewBindings.findChildViewById(rootView, id);
            if (stParent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here; a layout with another root type fails
            // with a ClassCastException.
            return new ActivitySettingsTtsBinding((ConstraintLayout) rootView, asetAppBar,
                    asetToolbar, stParent);
        }
        // The numeric id is converted to its package:type/entry resource name so the message shows
        // which view in the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_settings_sounds layout: a ConstraintLayout root holding an app bar, a toolbar
 * and a frame named psParent. inflate produces the view tree without attaching it, optionally adds
 * it to the parent, and then hands it to bind. bind looks up the three children in order and
 * constructs the binding only if every one is present. Otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class ActivitySettingsSoundsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout asesAppBar;

    @NonNull
    public final MaterialToolbar asesToolbar;

    @NonNull
    public final FrameLayout psParent;

    /**
     * Reachable only through bind, which guarantees each argument is non-null before this runs.
     */
    private ActivitySettingsSoundsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout asesAppBar, @NonNull MaterialToolbar asesToolbar,
            @NonNull FrameLayout psParent) {
        this.rootView = rootView;
        this.asesAppBar = asesAppBar;
        this.asesToolbar = asesToolbar;
        this.psParent = psParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsSoundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the optional attach happens in a second step through addView.
     * attachToParent true with a null parent therefore ends in a NullPointerException before bind
     * runs.
     */
    @NonNull
    public static ActivitySettingsSoundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings_sounds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups are independent searches below rootView. Their order only decides which id
     * is reported when more than one is missing.
     */
    @NonNull
    public static ActivitySettingsSoundsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.asesAppBar;
            AppBarLayout asesAppBar = ViewBindings.findChildViewById(rootView, id);
            if (asesAppBar == null) {
                break missingId;
            }

            id = R.id.asesToolbar;
            MaterialToolbar asesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (asesToolbar == null) {
                break missingId;
            }

            // psParent is checked last. If both the toolbar and psParent are absent, the error
            // names asesToolbar because that check comes first.
            id = R.id.psParent;
            FrameLayout psParent = ViewBindings.findChildViewById(rootView, id);
            if (psParent == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout assumes that root type; a different root throws
            // a ClassCastException here.
            return new ActivitySettingsSoundsBinding((ConstraintLayout) rootView, asesAppBar,
                    asesToolbar, psParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

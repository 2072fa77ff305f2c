/*
 * Connects the dialog_sound_settings layout to typed, non-null view references. The two inflate
 * methods build the view tree and hand its root to bind. bind looks up twenty-nine views by id
 * under that root and passes them to the private constructor, which stores them in public final
 * fields. Twenty-eight of those views form seven sets, each made of an ImageView, a
 * ConstraintLayout, a SwitchCompat and a TextView, and one further TextView is duTitle. A binding
 * exists only once every lookup has succeeded; otherwise bind throws, and no partly filled
 * instance is ever returned.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * Instances come only from bind, because the constructor is private, so every field has been
 * checked for presence once and callers need no null checks. The object only holds references and
 * keeps no state of its own.
 */
public final class DialogSoundSettingsBinding implements ViewBinding {
    /**
     * This is kept private and exposed through getRoot. The cast in bind guarantees that it is a
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Fields from here through dsseT7T repeat one pattern seven times: an ImageView, a
     * ConstraintLayout, a SwitchCompat and a TextView. Each field holds the view whose id carries
     * the same name in R.id.
     */
    @NonNull
    public final ImageView dsseT1I;

    @NonNull
    public final ConstraintLayout dsseT1L;

    @NonNull
    public final SwitchCompat dsseT1S;

    @NonNull
    public final TextView dsseT1T;

    @NonNull
    public final ImageView dsseT2I;

    @NonNull
    public final ConstraintLayout dsseT2L;

    @NonNull
    public final SwitchCompat dsseT2S;

    @NonNull
    public final TextView dsseT2T;

    @NonNull
    public final ImageView dsseT3I;

    @NonNull
    public final ConstraintLayout dsseT3L;

    @NonNull
    public final SwitchCompat dsseT3S;

    @NonNull
    public final TextView dsseT3T;

    @NonNull
    public final ImageView dsseT4I;

    @NonNull
    public final ConstraintLayout dsseT4L;

    @NonNull
    public final SwitchCompat dsseT4S;

    @NonNull
    public final TextView dsseT4T;

    @NonNull
    public final ImageView dsseT5I;

    @NonNull
    public final ConstraintLayout dsseT5L;

    @NonNull
    public final SwitchCompat dsseT5S;

    @NonNull
    public final TextView dsseT5T;

    @NonNull
    public final ImageView dsseT6I;

    @NonNull
    public final ConstraintLayout dsseT6L;

    @NonNull
    public final SwitchCompat dsseT6S;

    @NonNull
    public final TextView dsseT6T;

    @NonNull
    public final ImageView dsseT7I;

    @NonNull
    public final ConstraintLayout dsseT7L;

    @NonNull
    public final SwitchCompat dsseT7S;

    @NonNull
    public final TextView dsseT7T;

    /**
     * This is looked up last in bind, so its absence is reported only after all twenty-eight
     * earlier views were found.
     */
    @NonNull
    public final TextView duTitle;

    /**
     * The parameter order must match the argument order in bind exactly. Many parameters share a
     * type, so swapping, for example, dsseT2S and dsseT3S would still compile but would wire each
     * field to the wrong switch.
     */
    private DialogSoundSettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView dsseT1I,
            @NonNull ConstraintLayout dsseT1L, @NonNull SwitchCompat dsseT1S,
            @NonNull TextView dsseT1T, @NonNull ImageView dsseT2I,
            @NonNull ConstraintLayout dsseT2L, @NonNull SwitchCompat dsseT2S,
            @NonNull TextView dsseT2T, @NonNull ImageView dsseT3I,
            @NonNull ConstraintLayout dsseT3L, @NonNull SwitchCompat dsseT3S,
            @NonNull TextView dsseT3T, @NonNull ImageView dsseT4I,
            @NonNull ConstraintLayout dsseT4L, @NonNull SwitchCompat dsseT4S,
            @NonNull TextView dsseT4T, @NonNull ImageView dsseT5I,
            @NonNull ConstraintLayout dsseT5L, @NonNull SwitchCompat dsseT5S,
            @NonNull TextView dsseT5T, @NonNull ImageView dsseT6I,
            @NonNull ConstraintLayout dsseT6L, @NonNull SwitchCompat dsseT6S,
            @NonNull TextView dsseT6T, @NonNull ImageView dsseT7I,
            @NonNull ConstraintLayout dsseT7L, @NonNull SwitchCompat dsseT7S,
            @NonNull TextView dsseT7T, @NonNull TextView duTitle) {
        this.rootView = rootView;
        this.dsseT1I = dsseT1I;
        this.dsseT1L = dsseT1L;
        this.dsseT1S = dsseT1S;
        this.dsseT1T = dsseT1T;
        this.dsseT2I = dsseT2I;
        this.dsseT2L = dsseT2L;
        this.dsseT2S = dsseT2S;
        this.dsseT2T = dsseT2T;
        this.dsseT3I = dsseT3I;
        this.dsseT3L = dsseT3L;
        this.dsseT3S = dsseT3S;
        this.dsseT3T = dsseT3T;
        this.dsseT4I = dsseT4I;
        this.dsseT4L = dsseT4L;
        this.dsseT4S = dsseT4S;
        this.dsseT4T = dsseT4T;
        this.dsseT5I = dsseT5I;
        this.dsseT5L = dsseT5L;
        this.dsseT5S = dsseT5S;
        this.dsseT5T = dsseT5T;
        this.dsseT6I = dsseT6I;
        this.dsseT6L = dsseT6L;
        this.dsseT6S = dsseT6S;
        this.dsseT6T = dsseT6T;
        this.dsseT7I = dsseT7I;
        this.dsseT7L = dsseT7L;
        this.dsseT7S = dsseT7S;
        this.dsseT7T = dsseT7T;
        this.duTitle = duTitle;
    }

    /**
     * The return type is narrowed from View to ScrollView, so callers can use ScrollView methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater creates no layout params for the root, so layout_ attributes
     * on the root element are not applied until some container adds the view.
     */
    @NonNull
    public static DialogSoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used to build the root's layout params even when attachToParent
     * is false. If attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static DialogSoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. bind needs that root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_sound_settings, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so if bind then throws, the view stays added
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. The lookups search below it, and the final cast
     * throws a ClassCastException if it is not a ScrollView, but only after every lookup has
     * succeeded.
     */
    @NonNull
    public static DialogSoundSettingsBinding bind(@NonNull View rootView) {
        // This is declared outside the labeled block so that it survives a break and still names
        // the lookup that failed.
        int id;
        // Any break leaves the block, skips the return and falls through to the throw. Because id
        // is set before each lookup, the first missing view in this fixed order is the one
        // reported. For example, if only dsseT3S is absent, the eight T1 and T2 lookups and
        // dsseT3I and dsseT3L succeed, id is then set to R.id.dsseT3S, the lookup returns null,
        // and the message names dsseT3S.
        missingId: {
            id = R.id.dsseT1I;
            // findChildViewById searches the views below rootView and returns null when no view
            // has the id. The generic result is cast on assignment, so a view with the right id
            // but a different class throws a ClassCastException here rather than breaking.
            ImageView dsseT1I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT1I == null) {
                break missingId;
            }

            id = R.id.dsseT1L;
            ConstraintLayout dsseT1L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT1L == null) {
                break missingId;
            }

            id = R.id.dsseT1S;
            SwitchCompat dsseT1S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT1S == null) {
                break missingId;
            }

            id = R.id.dsseT1T;
            TextView dsseT1T = ViewBindings.findChildViewById(rootView, id);
            if (dsseT1T == null) {
                break missingId;
            }

            id = R.id.dsseT2I;
            ImageView dsseT2I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT2I == null) {
                break missingId;
            }

            id = R.id.dsseT2L;
            ConstraintLayout dsseT2L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT2L == null) {
                break missingId;
            }

            id = R.id.dsseT2S;
            SwitchCompat dsseT2S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT2S == null) {
                break missingId;
            }

            id = R.id.dsseT2T;
            TextView dsseT2T = ViewBindings.findChildViewById(rootView, id);
            if (dsseT2T == null) {
                break missingId;
            }

            id = R.id.dsseT3I;
            ImageView dsseT3I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT3I == null) {
                break missingId;
            }

            id = R.id.dsseT3L;
            ConstraintLayout dsseT3L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT3L == null) {
                break missingId;
            }

            id = R.id.dsseT3S;
            SwitchCompat dsseT3S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT3S == null) {
                break missingId;
            }

            id = R.id.dsseT3T;
            TextView dsseT3T = ViewBindings.findChildViewById(rootView, id);
            if (dsseT3T == null) {
                break missingId;
            }

            id = R.id.dsseT4I;
            ImageView dsseT4I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT4I == null) {
                break missingId;
            }

            id = R.id.dsseT4L;
            ConstraintLayout dsseT4L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT4L == null) {
                break missingId;
            }

            id = R.id.dsseT4S;
            SwitchCompat dsseT4S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT4S == null) {
                break missingId;
            }

            id = R.id.dsseT4T;
            TextView dsseT4T = ViewBindings.findChildViewById(rootView, id);
            if (dsseT4T == null) {
                break missingId;
            }

            id = R.id.dsseT5I;
            ImageView dsseT5I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT5I == null) {
                break missingId;
            }

            id = R.id.dsseT5L;
            ConstraintLayout dsseT5L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT5L == null) {
                break missingId;
            }

            id = R.id.dsseT5S;
            SwitchCompat dsseT5S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT5S == null) {
                break missingId;
            }

            id = R.id.dsseT5T;
            TextView dsseT5T = ViewBindings.findChildViewById(rootView, id);
            if (dsseT5T == null) {
                break missingId;
            }

            id = R.id.dsseT6I;
            ImageView dsseT6I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT6I == null) {
                break missingId;
            }

            id = R.id.dsseT6L;
            ConstraintLayout dsseT6L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT6L == null) {
                break missingId;
            }

            id = R.id.dsseT6S;
            SwitchCompat dsseT6S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT6S == null) {
                break missingId;
            }

            id = R.id.dsseT6T;
            TextView dsseT6T = ViewBindings.findChildViewById(rootView, id);
            if (dsseT6T == null) {
                break missingId;
            }

            id = R.id.dsseT7I;
            ImageView dsseT7I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT7I == null) {
                break missingId;
            }

            id = R.id.dsseT7L;
            ConstraintLayout dsseT7L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT7L == null) {
                break missingId;
            }

            id = R.id.dsseT7S;
            SwitchCompat dsseT7S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT7S == null) {
                break missingId;
            }

            id = R.id.dsseT7T;
            TextView dsseT7T = ViewBindings.findChildViewById(rootView, id);
            if (dsseT7T == null) {
                break missingId;
            }

            id = R.id.duTitle;
            TextView duTitle = ViewBindings.findChildViewById(rootView, id);
            if (duTitle == null) {
                break missingId;
            }

            // This is reached only when all twenty-nine references are non-null, which is what
            // makes the @NonNull field annotations hold.
            return new DialogSoundSettingsBinding((ScrollView) rootView, dsseT1I, dsseT1L, dsseT1S,
                    dsseT1T, dsseT2I, dsseT2L, dsseT2S, dsseT2T, dsseT3I, dsseT3L, dsseT3S,
                    dsseT3T, dsseT4I, dsseT4L, dsseT4S, dsseT4T, dsseT5I, dsseT5L, dsseT5S,
                    dsseT5T, dsseT6I, dsseT6L, dsseT6S, dsseT6T, dsseT7I, dsseT7L, dsseT7S,
                    dsseT7T, duTitle);
        }
        // Gives the package-qualified name, e.g. "taltelin.myogafat:id/duTitle", instead of the
        // bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // The local string reuses the label's name, which is legal because labels and variables
        // have separate namespaces. A missing view always surfaces as a NullPointerException, from
        // bind directly or through inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

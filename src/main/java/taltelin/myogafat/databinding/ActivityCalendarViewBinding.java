/*
 * Connects the views of the activity_calendar_view layout, whose root is a CoordinatorLayout, to
 * typed, final fields. inflate creates the tree and hands it to bind. bind finds six children by
 * id in a fixed order and builds the binding only if none are missing. Otherwise it throws with
 * the first missing view's resource name.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import taltelin.myogafat.R;

public final class ActivityCalendarViewBinding implements ViewBinding {
    /**
     * Unlike the root of the other bindings, this CoordinatorLayout root has no public alias
     * field. It is reached only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout acvAppBar;

    @NonNull
    public final RecyclerView acvList;

    @NonNull
    public final TextView acvND;

    @NonNull
    public final MaterialToolbar acvToolbar;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final MaterialCalendarView cvCalendar;

    /**
     * The constructor is private, so instances come only from bind, with every view already found.
     */
    private ActivityCalendarViewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout acvAppBar, @NonNull RecyclerView acvList, @NonNull TextView acvND,
            @NonNull MaterialToolbar acvToolbar, @NonNull CardView cardView,
            @NonNull MaterialCalendarView cvCalendar) {
        this.rootView = rootView;
        this.acvAppBar = acvAppBar;
        this.acvList = acvList;
        this.acvND = acvND;
        this.acvToolbar = acvToolbar;
        this.cardView = cardView;
        this.cvCalendar = cvCalendar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_calendar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is cast only in the return below. A root that is not a CoordinatorLayout therefore
     * fails with ClassCastException only after all six lookups succeed.
     */
    @NonNull
    public static ActivityCalendarViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below names the first missing view.
        int id;
        missingId: {
            id = R.id.acvAppBar;
            AppBarLayout acvAppBar = ViewBindings.findChildViewById(rootView, id);
            if (acvAppBar == null) {
                break missingId;
            }

            id = R.id.acvList;
            RecyclerView acvList = ViewBindings.findChildViewById(rootView, id);
            if (acvList == null) {
                break missingId;
            }

            id = R.id.acvND;
            TextView acvND = ViewBindings.findChildViewById(rootView, id);
            if (acvND == null) {
                break missingId;
            }

            id = R.id.acvToolbar;
            MaterialToolbar acvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (acvToolbar == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cvCalendar;
            MaterialCalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (cvCalendar == null) {
                break missingId;
            }

            // Reached only when every lookup has returned a view.
            return new ActivityCalendarViewBinding((CoordinatorLayout) rootView, acvAppBar, acvList,
                    acvND, acvToolbar, cardView, cvCalendar);
        }
        // id holds the first failed lookup, for example acvND when both acvND and cvCalendar are
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

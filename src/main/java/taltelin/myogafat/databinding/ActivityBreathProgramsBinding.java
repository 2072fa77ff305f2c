/*
 * Binds the activity_breath_programs layout's ConstraintLayout root to its RecyclerView and
 * toolbar, checking the two ids in turn. If either is missing, binding stops with a
 * NullPointerException that names that id.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

/**
 * Binding for activity_breath_programs, the list of breathing programs.
 */
public final class ActivityBreathProgramsBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot. It must be a ConstraintLayout or the cast in
   * bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null whenever a binding exists, since bind constructs nothing until both lookups succeed.
   */
  @NonNull
  public final RecyclerView abpRV;

  @NonNull
  public final MaterialToolbar apbToolbar;

  /**
   * Only bind calls this. Its two view arguments have different types, so swapping them would not
   * compile.
   */
  private ActivityBreathProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abpRV, @NonNull MaterialToolbar apbToolbar) {
    this.rootView = rootView;
    this.abpRV = abpRV;
    this.apbToolbar = apbToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout parameters, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_breath_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathProgramsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // abpRV is checked before apbToolbar. When both are absent the exception names abpRV, and the
    // return is skipped whenever either check breaks.
    missingId: {
      id = R.id.abpRV;
      RecyclerView abpRV = ViewBindings.findChildViewById(rootView, id);
      if (abpRV == null) {
        break missingId;
      }

      id = R.id.apbToolbar;
      MaterialToolbar apbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apbToolbar == null) {
        break missingId;
      }

      return new ActivityBreathProgramsBinding((ConstraintLayout) rootView, abpRV, apbToolbar);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

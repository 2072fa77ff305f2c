/*
 * Gives typed access to the about screen's views. Both inflate overloads inflate that layout
 * without attaching it and hand the root to bind. bind looks up five required children by id and
 * builds the object only if all of them are found; otherwise it throws, naming the first id that
 * failed. All fields are final, so one instance keeps pointing at the same views.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aAppBar;

  @NonNull
  public final MaterialToolbar aToolbar;

  @NonNull
  public final TextView aaLink;

  @NonNull
  public final TextView aaText;

  @NonNull
  public final TextView aaTitle;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout aAppBar,
      @NonNull MaterialToolbar aToolbar, @NonNull TextView aaLink, @NonNull TextView aaText,
      @NonNull TextView aaTitle) {
    this.rootView = rootView;
    this.aAppBar = aAppBar;
    this.aToolbar = aToolbar;
    this.aaLink = aaLink;
    this.aaText = aaText;
    this.aaTitle = aaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root element's layout_ attributes are not turned into layout
   * params during inflation.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and parent only supplies layout params for the root.
   * The root is added by addView afterwards when attachToParent is true, so a true flag needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aAppBar;
      AppBarLayout aAppBar = ViewBindings.findChildViewById(rootView, id);
      if (aAppBar == null) {
        break missingId;
      }

      id = R.id.aToolbar;
      MaterialToolbar aToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aToolbar == null) {
        break missingId;
      }

      id = R.id.aaLink;
      TextView aaLink = ViewBindings.findChildViewById(rootView, id);
      if (aaLink == null) {
        break missingId;
      }

      id = R.id.aaText;
      TextView aaText = ViewBindings.findChildViewById(rootView, id);
      if (aaText == null) {
        break missingId;
      }

      id = R.id.aaTitle;
      TextView aaTitle = ViewBindings.findChildViewById(rootView, id);
      if (aaTitle == null) {
        break missingId;
      }

      // This cast is reached only after every lookup has succeeded, and it throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aAppBar, aToolbar, aaLink,
          aaText, aaTitle);
    }
    // id still holds the id that failed, so the message names that view. For example, if the app
    // bar exists but the toolbar does not, the message names aToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

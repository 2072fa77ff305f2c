/*
 * Binds the activity_greetings layout: a ViewPager2, a WormDotsIndicator from the dots-indicator
 * library, a button, a text view and the app bar with its toolbar, all held as final non-null
 * fields. inflate loads the layout and hands it to bind, which resolves six child IDs in order and
 * stops at the first missing one with a NullPointerException naming it. The last public field,
 * relativeLayout4, is not looked up; it is the root ConstraintLayout itself.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import taltelin.myogafat.R;

public final class ActivityGreetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agAgrem;

  @NonNull
  public final AppBarLayout agAppBar;

  @NonNull
  public final Button agButtonNext;

  @NonNull
  public final MaterialToolbar agToolbar;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Same object as rootView, so this field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  private ActivityGreetingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agAgrem,
      @NonNull AppBarLayout agAppBar, @NonNull Button agButtonNext,
      @NonNull MaterialToolbar agToolbar, @NonNull WormDotsIndicator dotsIndicator,
      @NonNull ViewPager2 pager, @NonNull ConstraintLayout relativeLayout4) {
    this.rootView = rootView;
    this.agAgrem = agAgrem;
    this.agAppBar = agAppBar;
    this.agButtonNext = agButtonNext;
    this.agToolbar = agToolbar;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.relativeLayout4 = relativeLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_greetings, parent, false);
    // Requires a non-null parent when true; the binding is built after attachment, from the same
    // root View.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.agAgrem;
      TextView agAgrem = ViewBindings.findChildViewById(rootView, id);
      if (agAgrem == null) {
        break missingId;
      }

      id = R.id.agAppBar;
      AppBarLayout agAppBar = ViewBindings.findChildViewById(rootView, id);
      if (agAppBar == null) {
        break missingId;
      }

      id = R.id.agButtonNext;
      Button agButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (agButtonNext == null) {
        break missingId;
      }

      id = R.id.agToolbar;
      MaterialToolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      // The indicator and the pager are only stored here; this class does not link the dots to the
      // pager's pages.
      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Taken from rootView without an ID lookup, so no null check applies; a root of another type
      // fails this cast with ClassCastException.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      return new ActivityGreetingsBinding((ConstraintLayout) rootView, agAgrem, agAppBar,
          agButtonNext, agToolbar, dotsIndicator, pager, relativeLayout4);
    }
    // For example, a layout without the pager ID produces a message ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

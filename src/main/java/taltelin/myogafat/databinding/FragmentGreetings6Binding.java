/*
 * Holds typed references to the views of the fragment_greetings6 layout, so callers reach them
 * without repeated id lookups. Callers either use one of the inflate methods, which build the tree
 * and hand it to bind, or call bind on a tree that already exists. bind looks up all seventeen
 * child views in a fixed order. If any is absent it throws a NullPointerException naming the first
 * missing id. Only when every lookup succeeds does it build the instance.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FragmentGreetings6Binding implements ViewBinding {
  /**
   * Root of the tree passed to bind. bind casts that view to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fs7T1, fs7T2 and fs7T3 are each a ConstraintLayout, and each is followed here by two ImageView
   * and two TextView fields. bind never builds an instance with any of these seventeen fields
   * null.
   */
  @NonNull
  public final ConstraintLayout fs7T1;

  @NonNull
  public final ImageView fs7T1i;

  @NonNull
  public final ImageView fs7T1i2;

  @NonNull
  public final TextView fs7T1t;

  @NonNull
  public final TextView fs7T1tt;

  @NonNull
  public final ConstraintLayout fs7T2;

  @NonNull
  public final ImageView fs7T2i;

  @NonNull
  public final ImageView fs7T2i2;

  @NonNull
  public final TextView fs7T2t;

  @NonNull
  public final TextView fs7T2tt;

  @NonNull
  public final ConstraintLayout fs7T3;

  @NonNull
  public final ImageView fs7T3i;

  @NonNull
  public final ImageView fs7T3i2;

  @NonNull
  public final TextView fs7T3t;

  @NonNull
  public final TextView fs7T3tt;

  @NonNull
  public final TextView fs7Title;

  @NonNull
  public final TextView fs7Title2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores the view references themselves, so the fields and the tree refer to the same
   * objects.
   */
  private FragmentGreetings6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fs7T1, @NonNull ImageView fs7T1i, @NonNull ImageView fs7T1i2,
      @NonNull TextView fs7T1t, @NonNull TextView fs7T1tt, @NonNull ConstraintLayout fs7T2,
      @NonNull ImageView fs7T2i, @NonNull ImageView fs7T2i2, @NonNull TextView fs7T2t,
      @NonNull TextView fs7T2tt, @NonNull ConstraintLayout fs7T3, @NonNull ImageView fs7T3i,
      @NonNull ImageView fs7T3i2, @NonNull TextView fs7T3t, @NonNull TextView fs7T3tt,
      @NonNull TextView fs7Title, @NonNull TextView fs7Title2) {
    this.rootView = rootView;
    this.fs7T1 = fs7T1;
    this.fs7T1i = fs7T1i;
    this.fs7T1i2 = fs7T1i2;
    this.fs7T1t = fs7T1t;
    this.fs7T1tt = fs7T1tt;
    this.fs7T2 = fs7T2;
    this.fs7T2i = fs7T2i;
    this.fs7T2i2 = fs7T2i2;
    this.fs7T2t = fs7T2t;
    this.fs7T2tt = fs7T2tt;
    this.fs7T3 = fs7T3;
    this.fs7T3i = fs7T3i;
    this.fs7T3i2 = fs7T3i2;
    this.fs7T3t = fs7T3t;
    this.fs7T3tt = fs7T3tt;
    this.fs7Title = fs7Title;
    this.fs7Title2 = fs7Title2;
  }

  /**
   * Returns the very root bind received, so changes made through it appear in the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGreetings6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_greetings6, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that holds the required ids, whether just inflated or obtained elsewhere.
   * Each call repeats all seventeen lookups, so keep the returned instance rather than calling
   * bind again.
   */
  @NonNull
  public static FragmentGreetings6Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if fs7T2i is missing, the lookups for fs7T1 through fs7T2 succeed, id is
    // R.id.fs7T2i at the break, and nothing after it is searched.
    missingId: {
      id = R.id.fs7T1;
      ConstraintLayout fs7T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1 == null) {
        break missingId;
      }

      id = R.id.fs7T1i;
      ImageView fs7T1i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1i == null) {
        break missingId;
      }

      id = R.id.fs7T1i2;
      ImageView fs7T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1i2 == null) {
        break missingId;
      }

      id = R.id.fs7T1t;
      TextView fs7T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1t == null) {
        break missingId;
      }

      id = R.id.fs7T1tt;
      TextView fs7T1tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T1tt == null) {
        break missingId;
      }

      id = R.id.fs7T2;
      ConstraintLayout fs7T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2 == null) {
        break missingId;
      }

      id = R.id.fs7T2i;
      ImageView fs7T2i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2i == null) {
        break missingId;
      }

      id = R.id.fs7T2i2;
      ImageView fs7T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2i2 == null) {
        break missingId;
      }

      id = R.id.fs7T2t;
      TextView fs7T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2t == null) {
        break missingId;
      }

      id = R.id.fs7T2tt;
      TextView fs7T2tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T2tt == null) {
        break missingId;
      }

      id = R.id.fs7T3;
      ConstraintLayout fs7T3 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3 == null) {
        break missingId;
      }

      id = R.id.fs7T3i;
      ImageView fs7T3i = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3i == null) {
        break missingId;
      }

      id = R.id.fs7T3i2;
      ImageView fs7T3i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3i2 == null) {
        break missingId;
      }

      id = R.id.fs7T3t;
      TextView fs7T3t = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3t == null) {
        break missingId;
      }

      id = R.id.fs7T3tt;
      TextView fs7T3tt = ViewBindings.findChildViewById(rootView, id);
      if (fs7T3tt == null) {
        break missingId;
      }

      id = R.id.fs7Title;
      TextView fs7Title = ViewBindings.findChildViewById(rootView, id);
      if (fs7Title == null) {
        break missingId;
      }

      id = R.id.fs7Title2;
      TextView fs7Title2 = ViewBindings.findChildViewById(rootView, id);
      if (fs7Title2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new FragmentGreetings6Binding((ConstraintLayout) rootView, fs7T1, fs7T1i, fs7T1i2,
          fs7T1t, fs7T1tt, fs7T2, fs7T2i, fs7T2i2, fs7T2t, fs7T2tt, fs7T3, fs7T3i, fs7T3i2, fs7T3t,
          fs7T3tt, fs7Title, fs7Title2);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout that lacks a view is caught before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the first_start_1 layout, a LinearLayout root, to five typed final fields: three TextViews
 * and two ImageViews, named fs1Female/fs1FemaleI and fs1Male/fs1MaleI plus fs1Title. inflate
 * builds the tree and passes it to bind, which resolves each field by id in declaration order and
 * throws an exception naming the first id it fails to find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class FirstStart1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fs1Female;

  @NonNull
  public final ImageView fs1FemaleI;

  @NonNull
  public final TextView fs1Male;

  @NonNull
  public final ImageView fs1MaleI;

  @NonNull
  public final TextView fs1Title;

  private FirstStart1Binding(@NonNull LinearLayout rootView, @NonNull TextView fs1Female,
      @NonNull ImageView fs1FemaleI, @NonNull TextView fs1Male, @NonNull ImageView fs1MaleI,
      @NonNull TextView fs1Title) {
    this.rootView = rootView;
    this.fs1Female = fs1Female;
    this.fs1FemaleI = fs1FemaleI;
    this.fs1Male = fs1Male;
    this.fs1MaleI = fs1MaleI;
    this.fs1Title = fs1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStart1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this overload never reaches the
    // attach branch, which calls parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_start_1, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStart1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order fs1Female, fs1FemaleI, fs1Male, fs1MaleI, fs1Title; if, for
    // example, both fs1Male and fs1Title are absent, id holds fs1Male's value at the break and
    // only that name appears in the message.
    missingId: {
      id = R.id.fs1Female;
      TextView fs1Female = ViewBindings.findChildViewById(rootView, id);
      if (fs1Female == null) {
        break missingId;
      }

      id = R.id.fs1FemaleI;
      ImageView fs1FemaleI = ViewBindings.findChildViewById(rootView, id);
      if (fs1FemaleI == null) {
        break missingId;
      }

      id = R.id.fs1Male;
      TextView fs1Male = ViewBindings.findChildViewById(rootView, id);
      if (fs1Male == null) {
        break missingId;
      }

      id = R.id.fs1MaleI;
      ImageView fs1MaleI = ViewBindings.findChildViewById(rootView, id);
      if (fs1MaleI == null) {
        break missingId;
      }

      id = R.id.fs1Title;
      TextView fs1Title = ViewBindings.findChildViewById(rootView, id);
      if (fs1Title == null) {
        break missingId;
      }

      return new FirstStart1Binding((LinearLayout) rootView, fs1Female, fs1FemaleI, fs1Male, fs1MaleI,
          fs1Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

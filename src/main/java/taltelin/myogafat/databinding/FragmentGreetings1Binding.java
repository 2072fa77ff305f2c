/*
 * Maps the fragment_greetings1 layout to final fields: a LinearLayout root, three TextView
 * children and two ImageView children. Both inflate overloads inflate the layout and forward its
 * root to bind, the single place an instance is created. bind checks each child by id in a fixed
 * order and either returns a fully populated binding or throws with the name of the first missing
 * id.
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

public final class FragmentGreetings1Binding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so a layout with another root type fails there with
   * ClassCastException.
   */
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

  private FragmentGreetings1Binding(@NonNull LinearLayout rootView, @NonNull TextView fs1Female,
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
  public static FragmentGreetings1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_greetings1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetings1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path below.
    int id;
    missingId: {
      // Order matters only for the message. With several views missing, the exception names
      // whichever comes first among fs1Female, fs1FemaleI, fs1Male, fs1MaleI and fs1Title.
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

      return new FragmentGreetings1Binding((LinearLayout) rootView, fs1Female, fs1FemaleI, fs1Male,
          fs1MaleI, fs1Title);
    }
    // Looks up the entry name for id in the view's resources. An id absent from those resources
    // makes getResourceName throw instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

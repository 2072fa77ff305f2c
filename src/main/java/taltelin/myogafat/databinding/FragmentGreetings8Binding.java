/*
 * Holds typed references to the ten views of the fragment_greetings8 layout: two ImageView fields
 * and eight TextView fields under a ConstraintLayout root. The inflate overloads build the tree
 * and delegate to bind. bind resolves each id in declaration order and either returns a filled
 * instance or throws a NullPointerException naming the first id it did not find. Fields are final
 * and set once in the private constructor, so an instance always reflects the tree it was bound
 * to.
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

public final class FragmentGreetings8Binding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fs2Icon;

  @NonNull
  public final TextView fs9Current;

  @NonNull
  public final TextView fs9Goal;

  @NonNull
  public final ImageView fs9Main;

  @NonNull
  public final TextView fs9Title1;

  @NonNull
  public final TextView fs9Title2;

  /**
   * textView8, textView81, textView82 and textView83 are four separate TextView fields, each
   * resolved by its own id.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  /**
   * Private, and reached only from bind once all ten views are non-null; it keeps references, not
   * copies, of the views.
   */
  private FragmentGreetings8Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView fs2Icon,
      @NonNull TextView fs9Current, @NonNull TextView fs9Goal, @NonNull ImageView fs9Main,
      @NonNull TextView fs9Title1, @NonNull TextView fs9Title2, @NonNull TextView textView8,
      @NonNull TextView textView81, @NonNull TextView textView82, @NonNull TextView textView83) {
    this.rootView = rootView;
    this.fs2Icon = fs2Icon;
    this.fs9Current = fs9Current;
    this.fs9Goal = fs9Goal;
    this.fs9Main = fs9Main;
    this.fs9Title1 = fs9Title1;
    this.fs9Title2 = fs9Title2;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetings8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetings8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attaching later lets the root take layout params suited to parent before
    // it is added.
    View root = inflater.inflate(R.layout.fragment_greetings8, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it contains every id listed below.
   */
  @NonNull
  public static FragmentGreetings8Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run in field order. For example, with fs9Goal missing, fs2Icon and fs9Current are
    // found, the break leaves id as R.id.fs9Goal, and the message names that id even if later
    // views are also absent.
    missingId: {
      id = R.id.fs2Icon;
      ImageView fs2Icon = ViewBindings.findChildViewById(rootView, id);
      if (fs2Icon == null) {
        break missingId;
      }

      id = R.id.fs9Current;
      TextView fs9Current = ViewBindings.findChildViewById(rootView, id);
      if (fs9Current == null) {
        break missingId;
      }

      id = R.id.fs9Goal;
      TextView fs9Goal = ViewBindings.findChildViewById(rootView, id);
      if (fs9Goal == null) {
        break missingId;
      }

      id = R.id.fs9Main;
      ImageView fs9Main = ViewBindings.findChildViewById(rootView, id);
      if (fs9Main == null) {
        break missingId;
      }

      id = R.id.fs9Title1;
      TextView fs9Title1 = ViewBindings.findChildViewById(rootView, id);
      if (fs9Title1 == null) {
        break missingId;
      }

      id = R.id.fs9Title2;
      TextView fs9Title2 = ViewBindings.findChildViewById(rootView, id);
      if (fs9Title2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      // Only reached when all ten views exist. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentGreetings8Binding((ConstraintLayout) rootView, fs2Icon, fs9Current, fs9Goal,
          fs9Main, fs9Title1, fs9Title2, textView8, textView81, textView82, textView83);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted section and gives each of its views a typed final field: a
 * RecyclerView, a LinearLayout, four images and three texts. inflate creates the tree and
 * delegates to bind, and bind can also wrap a tree inflated elsewhere. The nine children are
 * looked up in a fixed order. The first one absent aborts the whole bind with a
 * NullPointerException naming its resource, so no partly filled instance is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class MainProgramsPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView pr2Count;

  @NonNull
  public final ImageView pr2Icon;

  /**
   * Same object as the private root; bind fills it by cast, not by id.
   */
  @NonNull
  public final ConstraintLayout pr2Parent;

  @NonNull
  public final TextView pr2Ttile;

  /**
   * Only found and stored here; this binding sets no adapter or layout manager on it, leaving both
   * to the caller.
   */
  @NonNull
  public final RecyclerView pr2VH;

  @NonNull
  public final TextView textView6;

  private MainProgramsPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imageView61, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout4, @NonNull TextView pr2Count, @NonNull ImageView pr2Icon,
      @NonNull ConstraintLayout pr2Parent, @NonNull TextView pr2Ttile,
      @NonNull RecyclerView pr2VH, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView61 = imageView61;
    this.imageView7 = imageView7;
    this.linearLayout4 = linearLayout4;
    this.pr2Count = pr2Count;
    this.pr2Icon = pr2Icon;
    this.pr2Parent = pr2Parent;
    this.pr2Ttile = pr2Ttile;
    this.pr2VH = pr2VH;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the false keeps the inflater from attaching, so
    // the step below decides.
    View root = inflater.inflate(R.layout.main_programs_personal, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsPersonalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Nine lookups and one cast. id tracks the latest lookup, so a break reports the first missing
    // child in this order; for example, a missing pr2Count is named even if textView6 is missing
    // too.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.pr2Count;
      TextView pr2Count = ViewBindings.findChildViewById(rootView, id);
      if (pr2Count == null) {
        break missingId;
      }

      id = R.id.pr2Icon;
      ImageView pr2Icon = ViewBindings.findChildViewById(rootView, id);
      if (pr2Icon == null) {
        break missingId;
      }

      // No lookup for the root: child search covers descendants only, so the root is reached by
      // cast. A root that is not a ConstraintLayout throws ClassCastException here, after six
      // children have already passed.
      ConstraintLayout pr2Parent = (ConstraintLayout) rootView;

      id = R.id.pr2Ttile;
      TextView pr2Ttile = ViewBindings.findChildViewById(rootView, id);
      if (pr2Ttile == null) {
        break missingId;
      }

      id = R.id.pr2VH;
      RecyclerView pr2VH = ViewBindings.findChildViewById(rootView, id);
      if (pr2VH == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new MainProgramsPersonalBinding((ConstraintLayout) rootView, imageView6, imageView61,
          imageView7, linearLayout4, pr2Count, pr2Icon, pr2Parent, pr2Ttile, pr2VH, textView6);
    }
    // Turns the failing id into its resource name so the message identifies the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

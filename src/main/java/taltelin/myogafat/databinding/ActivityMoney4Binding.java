/*
 * Holds final references to the root and thirty views of the activity_money4 layout, so callers
 * can reach them without doing their own id lookups. Either inflate overload inflates that layout,
 * optionally adds it to a parent, and hands the root to bind. bind can also take a view tree that
 * was inflated elsewhere. bind looks up each view by id in a fixed order and builds the object
 * only when all of them are found; otherwise it throws a NullPointerException naming the first id
 * it could not find. No field is reassigned after construction.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

public final class ActivityMoney4Binding implements ViewBinding {
  /**
   * This is the root passed to bind, kept private and exposed only through getRoot; the cast in
   * bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor. Because bind checks every
   * lookup for null before constructing, none of them is null on a returned instance.
   */
  @NonNull
  public final LinearLayout am4LoadingL;

  @NonNull
  public final CardView am4MainL;

  @NonNull
  public final TextView am4PayComment;

  @NonNull
  public final ImageView am4Period1Check;

  @NonNull
  public final TextView am4Period1Comment;

  /**
   * Typed as plain View, so any view class under this id passes the lookup; the typed fields
   * instead fail with a ClassCastException when the view under their id is of another class.
   */
  @NonNull
  public final View am4Period1Line;

  @NonNull
  public final TextView am4Period1Price;

  @NonNull
  public final TextView am4Period1Time;

  @NonNull
  public final ImageView am4Period2Check;

  @NonNull
  public final TextView am4Period2Comment;

  @NonNull
  public final View am4Period2Line;

  @NonNull
  public final TextView am4Period2Price;

  @NonNull
  public final TextView am4Period2Time;

  @NonNull
  public final TextView am4Policy;

  @NonNull
  public final ImageView am4PrC1;

  @NonNull
  public final ImageView am4PrC2;

  @NonNull
  public final ImageView am4PrC3;

  @NonNull
  public final ImageView am4PrS1;

  @NonNull
  public final ImageView am4PrS2;

  @NonNull
  public final ImageView am4PrS3;

  @NonNull
  public final CardView am4PriceL1;

  @NonNull
  public final CardView am4PriceL2;

  @NonNull
  public final TextView am4Restore;

  @NonNull
  public final TextView am4Rules;

  @NonNull
  public final ImageView am4RulesIcon;

  @NonNull
  public final LinearLayout am4RulesL;

  @NonNull
  public final Button am4Subscribe;

  @NonNull
  public final TextView am4Terms;

  @NonNull
  public final MaterialToolbar am4Toolbar;

  @NonNull
  public final ImageView am4Top;

  /**
   * Private so that instances come only from bind, which supplies checked, non-null views. The
   * parameters are passed positionally and many share a type, so the field list, this parameter
   * list and the call at the end of bind must change together or views can be swapped without a
   * compile error.
   */
  private ActivityMoney4Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout am4LoadingL,
      @NonNull CardView am4MainL, @NonNull TextView am4PayComment, @NonNull ImageView am4Period1Check,
      @NonNull TextView am4Period1Comment, @NonNull View am4Period1Line,
      @NonNull TextView am4Period1Price, @NonNull TextView am4Period1Time,
      @NonNull ImageView am4Period2Check, @NonNull TextView am4Period2Comment,
      @NonNull View am4Period2Line, @NonNull TextView am4Period2Price,
      @NonNull TextView am4Period2Time, @NonNull TextView am4Policy, @NonNull ImageView am4PrC1,
      @NonNull ImageView am4PrC2, @NonNull ImageView am4PrC3, @NonNull ImageView am4PrS1,
      @NonNull ImageView am4PrS2, @NonNull ImageView am4PrS3, @NonNull CardView am4PriceL1,
      @NonNull CardView am4PriceL2, @NonNull TextView am4Restore, @NonNull TextView am4Rules,
      @NonNull ImageView am4RulesIcon, @NonNull LinearLayout am4RulesL,
      @NonNull Button am4Subscribe, @NonNull TextView am4Terms,
      @NonNull MaterialToolbar am4Toolbar, @NonNull ImageView am4Top) {
    this.rootView = rootView;
    this.am4LoadingL = am4LoadingL;
    this.am4MainL = am4MainL;
    this.am4PayComment = am4PayComment;
    this.am4Period1Check = am4Period1Check;
    this.am4Period1Comment = am4Period1Comment;
    this.am4Period1Line = am4Period1Line;
    this.am4Period1Price = am4Period1Price;
    this.am4Period1Time = am4Period1Time;
    this.am4Period2Check = am4Period2Check;
    this.am4Period2Comment = am4Period2Comment;
    this.am4Period2Line = am4Period2Line;
    this.am4Period2Price = am4Period2Price;
    this.am4Period2Time = am4Period2Time;
    this.am4Policy = am4Policy;
    this.am4PrC1 = am4PrC1;
    this.am4PrC2 = am4PrC2;
    this.am4PrC3 = am4PrC3;
    this.am4PrS1 = am4PrS1;
    this.am4PrS2 = am4PrS2;
    this.am4PrS3 = am4PrS3;
    this.am4PriceL1 = am4PriceL1;
    this.am4PriceL2 = am4PriceL2;
    this.am4Restore = am4Restore;
    this.am4Rules = am4Rules;
    this.am4RulesIcon = am4RulesIcon;
    this.am4RulesL = am4RulesL;
    this.am4Subscribe = am4Subscribe;
    this.am4Terms = am4Terms;
    this.am4Toolbar = am4Toolbar;
    this.am4Top = am4Top;
  }

  /**
   * Returns the layout's outer view, the one to place on screen or into a parent; it is the same
   * object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root takes no layout parameters from a parent
   * and the caller must place it itself.
   */
  @NonNull
  public static ActivityMoney4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityMoney4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than parent. Parent is
    // still used to build the root's layout parameters, and attaching is done separately below, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_money4, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, keeping the layout parameters that were created from parent
      // in the previous step.
      parent.addView(root);
    }
    // If the layout lacks any id, the exception is thrown here, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well as one from inflate. rootView must be a
   * ConstraintLayout, or the cast at the end throws a ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityMoney4Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for thirty nested ifs. A null lookup breaks out of it, and only
    // a full pass reaches the return inside.
    missingId: {
      // id is assigned before each lookup, so at any break it names exactly the view that was not
      // found. For example, if am4LoadingL and am4MainL are found but am4PayComment is not, the
      // break happens with id equal to R.id.am4PayComment.
      id = R.id.am4LoadingL;
      // findChildViewById returns null when no view with this id is found under rootView, and null
      // is the only failure these checks handle.
      LinearLayout am4LoadingL = ViewBindings.findChildViewById(rootView, id);
      if (am4LoadingL == null) {
        break missingId;
      }

      id = R.id.am4MainL;
      CardView am4MainL = ViewBindings.findChildViewById(rootView, id);
      if (am4MainL == null) {
        break missingId;
      }

      id = R.id.am4PayComment;
      TextView am4PayComment = ViewBindings.findChildViewById(rootView, id);
      if (am4PayComment == null) {
        break missingId;
      }

      id = R.id.am4Period1Check;
      ImageView am4Period1Check = ViewBindings.findChildViewById(rootView, id);
      if (am4Period1Check == null) {
        break missingId;
      }

      id = R.id.am4Period1Comment;
      TextView am4Period1Comment = ViewBindings.findChildViewById(rootView, id);
      if (am4Period1Comment == null) {
        break missingId;
      }

      id = R.id.am4Period1Line;
      View am4Period1Line = ViewBindings.findChildViewById(rootView, id);
      if (am4Period1Line == null) {
        break missingId;
      }

      id = R.id.am4Period1Price;
      TextView am4Period1Price = ViewBindings.findChildViewById(rootView, id);
      if (am4Period1Price == null) {
        break missingId;
      }

      id = R.id.am4Period1Time;
      TextView am4Period1Time = ViewBindings.findChildViewById(rootView, id);
      if (am4Period1Time == null) {
        break missingId;
      }

      id = R.id.am4Period2Check;
      ImageView am4Period2Check = ViewBindings.findChildViewById(rootView, id);
      if (am4Period2Check == null) {
        break missingId;
      }

      id = R.id.am4Period2Comment;
      TextView am4Period2Comment = ViewBindings.findChildViewById(rootView, id);
      if (am4Period2Comment == null) {
        break missingId;
      }

      id = R.id.am4Period2Line;
      View am4Period2Line = ViewBindings.findChildViewById(rootView, id);
      if (am4Period2Line == null) {
        break missingId;
      }

      id = R.id.am4Period2Price;
      TextView am4Period2Price = ViewBindings.findChildViewById(rootView, id);
      if (am4Period2Price == null) {
        break missingId;
      }

      id = R.id.am4Period2Time;
      TextView am4Period2Time = ViewBindings.findChildViewById(rootView, id);
      if (am4Period2Time == null) {
        break missingId;
      }

      id = R.id.am4Policy;
      TextView am4Policy = ViewBindings.findChildViewById(rootView, id);
      if (am4Policy == null) {
        break missingId;
      }

      id = R.id.am4PrC1;
      ImageView am4PrC1 = ViewBindings.findChildViewById(rootView, id);
      if (am4PrC1 == null) {
        break missingId;
      }

      id = R.id.am4PrC2;
      ImageView am4PrC2 = ViewBindings.findChildViewById(rootView, id);
      if (am4PrC2 == null) {
        break missingId;
      }

      id = R.id.am4PrC3;
      ImageView am4PrC3 = ViewBindings.findChildViewById(rootView, id);
      if (am4PrC3 == null) {
        break missingId;
      }

      id = R.id.am4PrS1;
      ImageView am4PrS1 = ViewBindings.findChildViewById(rootView, id);
      if (am4PrS1 == null) {
        break missingId;
      }

      id = R.id.am4PrS2;
      ImageView am4PrS2 = ViewBindings.findChildViewById(rootView, id);
      if (am4PrS2 == null) {
        break missingId;
      }

      id = R.id.am4PrS3;
      ImageView am4PrS3 = ViewBindings.findChildViewById(rootView, id);
      if (am4PrS3 == null) {
        break missingId;
      }

      id = R.id.am4PriceL1;
      CardView am4PriceL1 = ViewBindings.findChildViewById(rootView, id);
      if (am4PriceL1 == null) {
        break missingId;
      }

      id = R.id.am4PriceL2;
      CardView am4PriceL2 = ViewBindings.findChildViewById(rootView, id);
      if (am4PriceL2 == null) {
        break missingId;
      }

      id = R.id.am4Restore;
      TextView am4Restore = ViewBindings.findChildViewById(rootView, id);
      if (am4Restore == null) {
        break missingId;
      }

      id = R.id.am4Rules;
      TextView am4Rules = ViewBindings.findChildViewById(rootView, id);
      if (am4Rules == null) {
        break missingId;
      }

      id = R.id.am4RulesIcon;
      ImageView am4RulesIcon = ViewBindings.findChildViewById(rootView, id);
      if (am4RulesIcon == null) {
        break missingId;
      }

      id = R.id.am4RulesL;
      LinearLayout am4RulesL = ViewBindings.findChildViewById(rootView, id);
      if (am4RulesL == null) {
        break missingId;
      }

      id = R.id.am4Subscribe;
      Button am4Subscribe = ViewBindings.findChildViewById(rootView, id);
      if (am4Subscribe == null) {
        break missingId;
      }

      id = R.id.am4Terms;
      TextView am4Terms = ViewBindings.findChildViewById(rootView, id);
      if (am4Terms == null) {
        break missingId;
      }

      id = R.id.am4Toolbar;
      MaterialToolbar am4Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (am4Toolbar == null) {
        break missingId;
      }

      id = R.id.am4Top;
      ImageView am4Top = ViewBindings.findChildViewById(rootView, id);
      if (am4Top == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityMoney4Binding((ConstraintLayout) rootView, am4LoadingL, am4MainL,
          am4PayComment, am4Period1Check, am4Period1Comment, am4Period1Line, am4Period1Price,
          am4Period1Time, am4Period2Check, am4Period2Comment, am4Period2Line, am4Period2Price,
          am4Period2Time, am4Policy, am4PrC1, am4PrC2, am4PrC3, am4PrS1, am4PrS2, am4PrS3,
          am4PriceL1, am4PriceL2, am4Restore, am4Rules, am4RulesIcon, am4RulesL, am4Subscribe,
          am4Terms, am4Toolbar, am4Top);
    }
    // Turns the numeric id into its full resource name (package, type and entry, such as an entry
    // named am4PayComment), so the message points at the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the NonNull result holds and a missing view shows up
    // when bind runs rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the activity_money layout to typed fields, so callers reach its child views without
 * looking each one up by ID. Callers either inflate the layout through one of the inflate methods
 * or hand an existing view to bind, and both routes end in bind. bind finds each required child
 * below the root, stops at the first one it cannot find and throws with that view's resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores each view in
 * a final field. After that the binding holds fixed references and does no further lookups.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

/**
 * Instances exist only in a fully bound state, because the single constructor is private and bind
 * calls it only after every lookup has returned a non-null view.
 */
public final class ActivityMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive the root typed as a
   * CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout am4LoadingL;

  @NonNull
  public final TextView am4PayComment;

  /**
   * Periods 1, 2 and 3 each hold a Check image plus Comment, Price and Time text views; period 3
   * alone adds the Crossed text and the PriceL layout.
   */
  @NonNull
  public final ImageView am4Period1Check;

  @NonNull
  public final TextView am4Period1Comment;

  @NonNull
  public final TextView am4Period1Price;

  @NonNull
  public final TextView am4Period1Time;

  @NonNull
  public final ImageView am4Period2Check;

  @NonNull
  public final TextView am4Period2Comment;

  @NonNull
  public final TextView am4Period2Price;

  @NonNull
  public final TextView am4Period2Time;

  @NonNull
  public final ImageView am4Period3Check;

  @NonNull
  public final TextView am4Period3Comment;

  @NonNull
  public final TextView am4Period3Crossed;

  @NonNull
  public final TextView am4Period3Price;

  @NonNull
  public final LinearLayout am4Period3PriceL;

  @NonNull
  public final TextView am4Period3Time;

  @NonNull
  public final TextView am4Policy;

  /**
   * Each of the three CardView fields am4PriceL1 to am4PriceL3 has a matching ImageView field with
   * the same name plus the Clicker suffix.
   */
  @NonNull
  public final CardView am4PriceL1;

  @NonNull
  public final ImageView am4PriceL1Clicker;

  @NonNull
  public final CardView am4PriceL2;

  @NonNull
  public final ImageView am4PriceL2Clicker;

  @NonNull
  public final CardView am4PriceL3;

  @NonNull
  public final ImageView am4PriceL3Clicker;

  @NonNull
  public final TextView am4Restore;

  @NonNull
  public final TextView am4Rules;

  @NonNull
  public final ImageView am4RulesIcon;

  @NonNull
  public final LinearLayout am4RulesL;

  @NonNull
  public final TextView am4Subscribe;

  @NonNull
  public final TextView am4Terms;

  @NonNull
  public final MaterialToolbar am4Toolbar;

  @NonNull
  public final ImageView am4Top;

  @NonNull
  public final LinearLayout amPriceL;

  /**
   * A ConstraintLayout helper that positions views relative to other referenced views; it is
   * looked up and required like any other child.
   */
  @NonNull
  public final Barrier m5BarrierBottom;

  /**
   * Features 1 to 6 come in pairs: an ImageView m5FeatureN and a TextView m5FeatureN2, where N is
   * the feature number.
   */
  @NonNull
  public final ImageView m5Feature1;

  @NonNull
  public final TextView m5Feature12;

  @NonNull
  public final ImageView m5Feature2;

  @NonNull
  public final TextView m5Feature22;

  @NonNull
  public final ImageView m5Feature3;

  @NonNull
  public final TextView m5Feature32;

  @NonNull
  public final ImageView m5Feature4;

  @NonNull
  public final TextView m5Feature42;

  @NonNull
  public final ImageView m5Feature5;

  @NonNull
  public final TextView m5Feature52;

  @NonNull
  public final ImageView m5Feature6;

  @NonNull
  public final TextView m5Feature62;

  @NonNull
  public final ConstraintLayout m5FeaturesL;

  @NonNull
  public final TextView m5Off;

  @NonNull
  public final ConstraintLayout m5PricesL;

  @NonNull
  public final TextView m5Title;

  @NonNull
  public final AppBarLayout m5appBar;

  /**
   * Takes its arguments by position, and many of them share a type, so the order here has to match
   * the call at the end of bind. Swapping two TextView arguments would still compile but would
   * leave fields pointing at the wrong views.
   */
  private ActivityMoneyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout am4LoadingL, @NonNull TextView am4PayComment,
      @NonNull ImageView am4Period1Check, @NonNull TextView am4Period1Comment,
      @NonNull TextView am4Period1Price, @NonNull TextView am4Period1Time,
      @NonNull ImageView am4Period2Check, @NonNull TextView am4Period2Comment,
      @NonNull TextView am4Period2Price, @NonNull TextView am4Period2Time,
      @NonNull ImageView am4Period3Check, @NonNull TextView am4Period3Comment,
      @NonNull TextView am4Period3Crossed, @NonNull TextView am4Period3Price,
      @NonNull LinearLayout am4Period3PriceL, @NonNull TextView am4Period3Time,
      @NonNull TextView am4Policy, @NonNull CardView am4PriceL1,
      @NonNull ImageView am4PriceL1Clicker, @NonNull CardView am4PriceL2,
      @NonNull ImageView am4PriceL2Clicker, @NonNull CardView am4PriceL3,
      @NonNull ImageView am4PriceL3Clicker, @NonNull TextView am4Restore, @NonNull TextView am4Rules,
      @NonNull ImageView am4RulesIcon, @NonNull LinearLayout am4RulesL,
      @NonNull TextView am4Subscribe, @NonNull TextView am4Terms, @NonNull MaterialToolbar am4Toolbar,
      @NonNull ImageView am4Top, @NonNull LinearLayout amPriceL,
      @NonNull Barrier m5BarrierBottom, @NonNull ImageView m5Feature1, @NonNull TextView m5Feature12,
      @NonNull ImageView m5Feature2, @NonNull TextView m5Feature22, @NonNull ImageView m5Feature3,
      @NonNull TextView m5Feature32, @NonNull ImageView m5Feature4, @NonNull TextView m5Feature42,
      @NonNull ImageView m5Feature5, @NonNull TextView m5Feature52, @NonNull ImageView m5Feature6,
      @NonNull TextView m5Feature62, @NonNull ConstraintLayout m5FeaturesL, @NonNull TextView m5Off,
      @NonNull ConstraintLayout m5PricesL, @NonNull TextView m5Title,
      @NonNull AppBarLayout m5appBar) {
    // Plain assignments with no checks, because bind has already rejected null for every argument.
    this.rootView = rootView;
    this.am4LoadingL = am4LoadingL;
    this.am4PayComment = am4PayComment;
    this.am4Period1Check = am4Period1Check;
    this.am4Period1Comment = am4Period1Comment;
    this.am4Period1Price = am4Period1Price;
    this.am4Period1Time = am4Period1Time;
    this.am4Period2Check = am4Period2Check;
    this.am4Period2Comment = am4Period2Comment;
    this.am4Period2Price = am4Period2Price;
    this.am4Period2Time = am4Period2Time;
    this.am4Period3Check = am4Period3Check;
    this.am4Period3Comment = am4Period3Comment;
    this.am4Period3Crossed = am4Period3Crossed;
    this.am4Period3Price = am4Period3Price;
    this.am4Period3PriceL = am4Period3PriceL;
    this.am4Period3Time = am4Period3Time;
    this.am4Policy = am4Policy;
    this.am4PriceL1 = am4PriceL1;
    this.am4PriceL1Clicker = am4PriceL1Clicker;
    this.am4PriceL2 = am4PriceL2;
    this.am4PriceL2Clicker = am4PriceL2Clicker;
    this.am4PriceL3 = am4PriceL3;
    this.am4PriceL3Clicker = am4PriceL3Clicker;
    this.am4Restore = am4Restore;
    this.am4Rules = am4Rules;
    this.am4RulesIcon = am4RulesIcon;
    this.am4RulesL = am4RulesL;
    this.am4Subscribe = am4Subscribe;
    this.am4Terms = am4Terms;
    this.am4Toolbar = am4Toolbar;
    this.am4Top = am4Top;
    this.amPriceL = amPriceL;
    this.m5BarrierBottom = m5BarrierBottom;
    this.m5Feature1 = m5Feature1;
    this.m5Feature12 = m5Feature12;
    this.m5Feature2 = m5Feature2;
    this.m5Feature22 = m5Feature22;
    this.m5Feature3 = m5Feature3;
    this.m5Feature32 = m5Feature32;
    this.m5Feature4 = m5Feature4;
    this.m5Feature42 = m5Feature42;
    this.m5Feature5 = m5Feature5;
    this.m5Feature52 = m5Feature52;
    this.m5Feature6 = m5Feature6;
    this.m5Feature62 = m5Feature62;
    this.m5FeaturesL = m5FeaturesL;
    this.m5Off = m5Off;
    this.m5PricesL = m5PricesL;
    this.m5Title = m5Title;
    this.m5appBar = m5appBar;
  }

  /**
   * Returns the same root that bind received. Passing it to setContentView or returning it from
   * onCreateView places the whole layout on screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a layout with no parent, as when the result becomes an activity's
   * content view. It creates no layout params from a container.
   */
  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. If attachToParent is true, parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still handing over parent lets LayoutInflater build the root's
    // LayoutParams from the parent's type without attaching it yet. Attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    // Attaching only after a successful inflate keeps one code path for both cases. The view is
    // added before bind runs, so a missing child still throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route to a binding ends in bind, so both inflate overloads apply the same
    // required-view checks.
    return bind(root);
  }

  /**
   * Works on any view that has this layout's IDs beneath it, not only a freshly inflated one.
   * rootView itself must be a CoordinatorLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block serves as an early exit: each failed lookup breaks out with id still set
    // to the view that was not found, and the code after the block turns that id into an error.
    missingId: {
      // The checks run in the same order as the fields are declared. If several views are missing,
      // the one reported is the first in this order; for example, with both am4PayComment and
      // m5Title absent, the error names am4PayComment.
      id = R.id.am4LoadingL;
      // ViewBindings.findChildViewById searches below rootView and yields null when no view
      // carries the id. The result is assigned straight to the declared subtype, so a view of a
      // different class under this id would fail with a ClassCastException at run time rather than
      // being reported as missing.
      LinearLayout am4LoadingL = ViewBindings.findChildViewById(rootView, id);
      if (am4LoadingL == null) {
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

      id = R.id.am4Period3Check;
      ImageView am4Period3Check = ViewBindings.findChildViewById(rootView, id);
      if (am4Period3Check == null) {
        break missingId;
      }

      id = R.id.am4Period3Comment;
      TextView am4Period3Comment = ViewBindings.findChildViewById(rootView, id);
      if (am4Period3Comment == null) {
        break missingId;
      }

      id = R.id.am4Period3Crossed;
      TextView am4Period3Crossed = ViewBindings.findChildViewById(rootView, id);
      if (am4Period3Crossed == null) {
        break missingId;
      }

      id = R.id.am4Period3Price;
      TextView am4Period3Price = ViewBindings.findChildViewById(rootView, id);
      if (am4Period3Price == null) {
        break missingId;
      }

      id = R.id.am4Period3PriceL;
      LinearLayout am4Period3PriceL = ViewBindings.findChildViewById(rootView, id);
      if (am4Period3PriceL == null) {
        break missingId;
      }

      id = R.id.am4Period3Time;
      TextView am4Period3Time = ViewBindings.findChildViewById(rootView, id);
      if (am4Period3Time == null) {
        break missingId;
      }

      id = R.id.am4Policy;
      TextView am4Policy = ViewBindings.findChildViewById(rootView, id);
      if (am4Policy == null) {
        break missingId;
      }

      id = R.id.am4PriceL1;
      CardView am4PriceL1 = ViewBindings.findChildViewById(rootView, id);
      if (am4PriceL1 == null) {
        break missingId;
      }

      id = R.id.am4PriceL1Clicker;
      ImageView am4PriceL1Clicker = ViewBindings.findChildViewById(rootView, id);
      if (am4PriceL1Clicker == null) {
        break missingId;
      }

      id = R.id.am4PriceL2;
      CardView am4PriceL2 = ViewBindings.findChildViewById(rootView, id);
      if (am4PriceL2 == null) {
        break missingId;
      }

      id = R.id.am4PriceL2Clicker;
      ImageView am4PriceL2Clicker = ViewBindings.findChildViewById(rootView, id);
      if (am4PriceL2Clicker == null) {
        break missingId;
      }

      id = R.id.am4PriceL3;
      CardView am4PriceL3 = ViewBindings.findChildViewById(rootView, id);
      if (am4PriceL3 == null) {
        break missingId;
      }

      id = R.id.am4PriceL3Clicker;
      ImageView am4PriceL3Clicker = ViewBindings.findChildViewById(rootView, id);
      if (am4PriceL3Clicker == null) {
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
      TextView am4Subscribe = ViewBindings.findChildViewById(rootView, id);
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

      // This field's name begins with am rather than am4 and is used exactly as it stands. Its
      // check falls here because the lookups follow the sorted field order.
      id = R.id.amPriceL;
      LinearLayout amPriceL = ViewBindings.findChildViewById(rootView, id);
      if (amPriceL == null) {
        break missingId;
      }

      id = R.id.m5BarrierBottom;
      Barrier m5BarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (m5BarrierBottom == null) {
        break missingId;
      }

      id = R.id.m5Feature1;
      ImageView m5Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature1 == null) {
        break missingId;
      }

      id = R.id.m5Feature12;
      TextView m5Feature12 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature12 == null) {
        break missingId;
      }

      id = R.id.m5Feature2;
      ImageView m5Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature2 == null) {
        break missingId;
      }

      id = R.id.m5Feature22;
      TextView m5Feature22 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature22 == null) {
        break missingId;
      }

      id = R.id.m5Feature3;
      ImageView m5Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature3 == null) {
        break missingId;
      }

      id = R.id.m5Feature32;
      TextView m5Feature32 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature32 == null) {
        break missingId;
      }

      id = R.id.m5Feature4;
      ImageView m5Feature4 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature4 == null) {
        break missingId;
      }

      id = R.id.m5Feature42;
      TextView m5Feature42 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature42 == null) {
        break missingId;
      }

      id = R.id.m5Feature5;
      ImageView m5Feature5 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature5 == null) {
        break missingId;
      }

      id = R.id.m5Feature52;
      TextView m5Feature52 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature52 == null) {
        break missingId;
      }

      id = R.id.m5Feature6;
      ImageView m5Feature6 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature6 == null) {
        break missingId;
      }

      id = R.id.m5Feature62;
      TextView m5Feature62 = ViewBindings.findChildViewById(rootView, id);
      if (m5Feature62 == null) {
        break missingId;
      }

      id = R.id.m5FeaturesL;
      ConstraintLayout m5FeaturesL = ViewBindings.findChildViewById(rootView, id);
      if (m5FeaturesL == null) {
        break missingId;
      }

      id = R.id.m5Off;
      TextView m5Off = ViewBindings.findChildViewById(rootView, id);
      if (m5Off == null) {
        break missingId;
      }

      id = R.id.m5PricesL;
      ConstraintLayout m5PricesL = ViewBindings.findChildViewById(rootView, id);
      if (m5PricesL == null) {
        break missingId;
      }

      id = R.id.m5Title;
      TextView m5Title = ViewBindings.findChildViewById(rootView, id);
      if (m5Title == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required view was found.
      id = R.id.m5appBar;
      AppBarLayout m5appBar = ViewBindings.findChildViewById(rootView, id);
      if (m5appBar == null) {
        break missingId;
      }

      // The only place a binding is built. The CoordinatorLayout cast throws a ClassCastException
      // if the root is another ViewGroup type.
      return new ActivityMoneyBinding((CoordinatorLayout) rootView, am4LoadingL, am4PayComment,
          am4Period1Check, am4Period1Comment, am4Period1Price, am4Period1Time, am4Period2Check,
          am4Period2Comment, am4Period2Price, am4Period2Time, am4Period3Check, am4Period3Comment,
          am4Period3Crossed, am4Period3Price, am4Period3PriceL, am4Period3Time, am4Policy,
          am4PriceL1, am4PriceL1Clicker, am4PriceL2, am4PriceL2Clicker, am4PriceL3,
          am4PriceL3Clicker, am4Restore, am4Rules, am4RulesIcon, am4RulesL, am4Subscribe,
          am4Terms, am4Toolbar, am4Top, amPriceL, m5BarrierBottom, m5Feature1, m5Feature12,
          m5Feature2, m5Feature22, m5Feature3, m5Feature32, m5Feature4, m5Feature42, m5Feature5,
          m5Feature52, m5Feature6, m5Feature62, m5FeaturesL, m5Off, m5PricesL, m5Title, m5appBar);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    // getResourceName gives package:type/entry form, for example
    // taltelin.myogafat:id/am4PayComment.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so any handler meant to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twenty-seven identified views of the activity_money3 layout, under
 * a LinearLayout root. These are three CardViews, four LinearLayouts, four ImageViews and sixteen
 * TextViews, among them ten m3Pro fields checked in pairs. inflate builds the tree and passes it
 * to bind, which resolves each id in a fixed sequence. The private constructor runs only after all
 * twenty-seven resolve, so no field is ever null. The first missing id aborts binding with a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

/**
 * Binding for activity_money3, the paywall of Money3.
 */
public final class ActivityMoney3Binding implements ViewBinding {
  /**
   * The LinearLayout top view that bind received. getRoot returns this same instance on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * View fields are public, final and set only once by the constructor, so callers read them
   * directly for the binding's lifetime.
   */
  @NonNull
  public final CardView am3L1;

  @NonNull
  public final CardView am3L2;

  @NonNull
  public final CardView am3L3;

  /**
   * Typed as LinearLayout. Like the other fields, its value is guaranteed non-null because bind
   * builds nothing after a failed lookup.
   */
  @NonNull
  public final LinearLayout am3LoadingL;

  @NonNull
  public final TextView am3PayComment;

  @NonNull
  public final TextView am3Policy;

  @NonNull
  public final TextView am3Restore;

  @NonNull
  public final TextView am3Rules;

  @NonNull
  public final ImageView am3RulesIcon;

  @NonNull
  public final LinearLayout am3RulesL;

  @NonNull
  public final TextView am3Subscribe;

  @NonNull
  public final TextView am3Terms;

  @NonNull
  public final ImageView m2Close;

  @NonNull
  public final LinearLayout m2PriceL;

  @NonNull
  public final ImageView m2ProBG;

  @NonNull
  public final ImageView m2Question;

  @NonNull
  public final LinearLayout m2SubL;

  /**
   * The ten m3Pro fields are all TextViews. Since they share one type, only their order in the
   * constructor call keeps each view in its own field.
   */
  @NonNull
  public final TextView m3Pro11;

  @NonNull
  public final TextView m3Pro12;

  @NonNull
  public final TextView m3Pro21;

  @NonNull
  public final TextView m3Pro22;

  @NonNull
  public final TextView m3Pro31;

  @NonNull
  public final TextView m3Pro32;

  @NonNull
  public final TextView m3Pro41;

  @NonNull
  public final TextView m3Pro42;

  @NonNull
  public final TextView m3Pro51;

  @NonNull
  public final TextView m3Pro52;

  /**
   * Private, so bind is the only entry point. The arguments are matched purely by position, and
   * sixteen are TextViews, so reordering any two in bind's call would compile but wire the wrong
   * views. This list and that call must change together.
   */
  private ActivityMoney3Binding(@NonNull LinearLayout rootView, @NonNull CardView am3L1,
      @NonNull CardView am3L2, @NonNull CardView am3L3, @NonNull LinearLayout am3LoadingL,
      @NonNull TextView am3PayComment, @NonNull TextView am3Policy, @NonNull TextView am3Restore,
      @NonNull TextView am3Rules, @NonNull ImageView am3RulesIcon, @NonNull LinearLayout am3RulesL,
      @NonNull TextView am3Subscribe, @NonNull TextView am3Terms, @NonNull ImageView m2Close,
      @NonNull LinearLayout m2PriceL, @NonNull ImageView m2ProBG, @NonNull ImageView m2Question,
      @NonNull LinearLayout m2SubL, @NonNull TextView m3Pro11, @NonNull TextView m3Pro12,
      @NonNull TextView m3Pro21, @NonNull TextView m3Pro22, @NonNull TextView m3Pro31,
      @NonNull TextView m3Pro32, @NonNull TextView m3Pro41, @NonNull TextView m3Pro42,
      @NonNull TextView m3Pro51, @NonNull TextView m3Pro52) {
    this.rootView = rootView;
    this.am3L1 = am3L1;
    this.am3L2 = am3L2;
    this.am3L3 = am3L3;
    this.am3LoadingL = am3LoadingL;
    this.am3PayComment = am3PayComment;
    this.am3Policy = am3Policy;
    this.am3Restore = am3Restore;
    this.am3Rules = am3Rules;
    this.am3RulesIcon = am3RulesIcon;
    this.am3RulesL = am3RulesL;
    this.am3Subscribe = am3Subscribe;
    this.am3Terms = am3Terms;
    this.m2Close = m2Close;
    this.m2PriceL = m2PriceL;
    this.m2ProBG = m2ProBG;
    this.m2Question = m2Question;
    this.m2SubL = m2SubL;
    this.m3Pro11 = m3Pro11;
    this.m3Pro12 = m3Pro12;
    this.m3Pro21 = m3Pro21;
    this.m3Pro22 = m3Pro22;
    this.m3Pro31 = m3Pro31;
    this.m3Pro32 = m3Pro32;
    this.m3Pro41 = m3Pro41;
    this.m3Pro42 = m3Pro42;
    this.m3Pro51 = m3Pro51;
    this.m3Pro52 = m3Pro52;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoney3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoney3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent only contributes layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_money3, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoney3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // Each failed lookup breaks out of this block before the return. Example: if m3Pro31 alone is
    // absent, twenty-one lookups succeed, the twenty-second breaks, and the message names m3Pro31.
    // A view whose id matches but whose class differs from the declared type fails at its
    // assignment with a ClassCastException instead.
    missingId: {
      id = R.id.am3L1;
      CardView am3L1 = ViewBindings.findChildViewById(rootView, id);
      if (am3L1 == null) {
        break missingId;
      }

      id = R.id.am3L2;
      CardView am3L2 = ViewBindings.findChildViewById(rootView, id);
      if (am3L2 == null) {
        break missingId;
      }

      id = R.id.am3L3;
      CardView am3L3 = ViewBindings.findChildViewById(rootView, id);
      if (am3L3 == null) {
        break missingId;
      }

      id = R.id.am3LoadingL;
      LinearLayout am3LoadingL = ViewBindings.findChildViewById(rootView, id);
      if (am3LoadingL == null) {
        break missingId;
      }

      id = R.id.am3PayComment;
      TextView am3PayComment = ViewBindings.findChildViewById(rootView, id);
      if (am3PayComment == null) {
        break missingId;
      }

      id = R.id.am3Policy;
      TextView am3Policy = ViewBindings.findChildViewById(rootView, id);
      if (am3Policy == null) {
        break missingId;
      }

      id = R.id.am3Restore;
      TextView am3Restore = ViewBindings.findChildViewById(rootView, id);
      if (am3Restore == null) {
        break missingId;
      }

      id = R.id.am3Rules;
      TextView am3Rules = ViewBindings.findChildViewById(rootView, id);
      if (am3Rules == null) {
        break missingId;
      }

      id = R.id.am3RulesIcon;
      ImageView am3RulesIcon = ViewBindings.findChildViewById(rootView, id);
      if (am3RulesIcon == null) {
        break missingId;
      }

      id = R.id.am3RulesL;
      LinearLayout am3RulesL = ViewBindings.findChildViewById(rootView, id);
      if (am3RulesL == null) {
        break missingId;
      }

      id = R.id.am3Subscribe;
      TextView am3Subscribe = ViewBindings.findChildViewById(rootView, id);
      if (am3Subscribe == null) {
        break missingId;
      }

      id = R.id.am3Terms;
      TextView am3Terms = ViewBindings.findChildViewById(rootView, id);
      if (am3Terms == null) {
        break missingId;
      }

      id = R.id.m2Close;
      ImageView m2Close = ViewBindings.findChildViewById(rootView, id);
      if (m2Close == null) {
        break missingId;
      }

      id = R.id.m2PriceL;
      LinearLayout m2PriceL = ViewBindings.findChildViewById(rootView, id);
      if (m2PriceL == null) {
        break missingId;
      }

      id = R.id.m2ProBG;
      ImageView m2ProBG = ViewBindings.findChildViewById(rootView, id);
      if (m2ProBG == null) {
        break missingId;
      }

      id = R.id.m2Question;
      ImageView m2Question = ViewBindings.findChildViewById(rootView, id);
      if (m2Question == null) {
        break missingId;
      }

      id = R.id.m2SubL;
      LinearLayout m2SubL = ViewBindings.findChildViewById(rootView, id);
      if (m2SubL == null) {
        break missingId;
      }

      // The m3Pro views are checked in the order 11, 12, 21, 22, and so on through 52, so the
      // lowest-numbered missing one is reported.
      id = R.id.m3Pro11;
      TextView m3Pro11 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro11 == null) {
        break missingId;
      }

      id = R.id.m3Pro12;
      TextView m3Pro12 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro12 == null) {
        break missingId;
      }

      id = R.id.m3Pro21;
      TextView m3Pro21 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro21 == null) {
        break missingId;
      }

      id = R.id.m3Pro22;
      TextView m3Pro22 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro22 == null) {
        break missingId;
      }

      id = R.id.m3Pro31;
      TextView m3Pro31 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro31 == null) {
        break missingId;
      }

      id = R.id.m3Pro32;
      TextView m3Pro32 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro32 == null) {
        break missingId;
      }

      id = R.id.m3Pro41;
      TextView m3Pro41 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro41 == null) {
        break missingId;
      }

      id = R.id.m3Pro42;
      TextView m3Pro42 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro42 == null) {
        break missingId;
      }

      id = R.id.m3Pro51;
      TextView m3Pro51 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro51 == null) {
        break missingId;
      }

      id = R.id.m3Pro52;
      TextView m3Pro52 = ViewBindings.findChildViewById(rootView, id);
      if (m3Pro52 == null) {
        break missingId;
      }

      return new ActivityMoney3Binding((LinearLayout) rootView, am3L1, am3L2, am3L3, am3LoadingL,
          am3PayComment, am3Policy, am3Restore, am3Rules, am3RulesIcon, am3RulesL, am3Subscribe,
          am3Terms, m2Close, m2PriceL, m2ProBG, m2Question, m2SubL, m3Pro11, m3Pro12, m3Pro21,
          m3Pro22, m3Pro31, m3Pro32, m3Pro41, m3Pro42, m3Pro51, m3Pro52);
    }
    // Reached only by a break. getResourceName turns the remembered id into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_notif layout: the LinearLayout root plus sixteen
 * children, among them an AppCompatEditText, a nested LinearLayout, a Button and thirteen
 * TextViews. A caller obtains an instance through inflate, which builds the view tree and calls
 * bind, or through bind on a root that is already inflated. bind walks the sixteen ids in a fixed
 * sequence, ending with lldof1 through lldof7, and the constructor is reached only after every
 * lookup succeeds. Because each field is final and checked, code using this object can read any
 * view without null checks.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class DialogNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dnDate;

  @NonNull
  public final TextView dnDateT;

  @NonNull
  public final TextView dnDelete;

  @NonNull
  public final AppCompatEditText dnName;

  /**
   * A LinearLayout child, bound like the others. bind's lookups search whole subtrees under the
   * root's children, so views nested inside containers are found too.
   */
  @NonNull
  public final LinearLayout dnNotifDaysL;

  @NonNull
  public final TextView dnNotifDaysT;

  @NonNull
  public final Button dnSet;

  @NonNull
  public final TextView dnTime;

  @NonNull
  public final TextView dnTitle;

  @NonNull
  public final TextView lldof1;

  @NonNull
  public final TextView lldof2;

  @NonNull
  public final TextView lldof3;

  @NonNull
  public final TextView lldof4;

  @NonNull
  public final TextView lldof5;

  @NonNull
  public final TextView lldof6;

  @NonNull
  public final TextView lldof7;

  /**
   * Private, so every instance comes through bind, which guarantees all sixteen views are
   * non-null. Adding a view to the layout means adding a field, a parameter here, and a lookup and
   * argument in bind.
   */
  private DialogNotifBinding(@NonNull LinearLayout rootView, @NonNull TextView dnDate,
      @NonNull TextView dnDateT, @NonNull TextView dnDelete, @NonNull AppCompatEditText dnName,
      @NonNull LinearLayout dnNotifDaysL, @NonNull TextView dnNotifDaysT, @NonNull Button dnSet,
      @NonNull TextView dnTime, @NonNull TextView dnTitle, @NonNull TextView lldof1,
      @NonNull TextView lldof2, @NonNull TextView lldof3, @NonNull TextView lldof4,
      @NonNull TextView lldof5, @NonNull TextView lldof6, @NonNull TextView lldof7) {
    this.rootView = rootView;
    this.dnDate = dnDate;
    this.dnDateT = dnDateT;
    this.dnDelete = dnDelete;
    this.dnName = dnName;
    this.dnNotifDaysL = dnNotifDaysL;
    this.dnNotifDaysT = dnNotifDaysT;
    this.dnSet = dnSet;
    this.dnTime = dnTime;
    this.dnTitle = dnTitle;
    this.lldof1 = lldof1;
    this.lldof2 = lldof2;
    this.lldof3 = lldof3;
    this.lldof4 = lldof4;
    this.lldof5 = lldof5;
    this.lldof6 = lldof6;
    this.lldof7 = lldof7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps one code path for both
    // cases; with true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dnDate;
      TextView dnDate = ViewBindings.findChildViewById(rootView, id);
      if (dnDate == null) {
        break missingId;
      }

      id = R.id.dnDateT;
      TextView dnDateT = ViewBindings.findChildViewById(rootView, id);
      if (dnDateT == null) {
        break missingId;
      }

      id = R.id.dnDelete;
      TextView dnDelete = ViewBindings.findChildViewById(rootView, id);
      if (dnDelete == null) {
        break missingId;
      }

      id = R.id.dnName;
      // The assignment casts to AppCompatEditText, so the view inflated for this id must be that
      // class or a subclass, or a ClassCastException is thrown.
      AppCompatEditText dnName = ViewBindings.findChildViewById(rootView, id);
      if (dnName == null) {
        break missingId;
      }

      id = R.id.dnNotifDaysL;
      LinearLayout dnNotifDaysL = ViewBindings.findChildViewById(rootView, id);
      if (dnNotifDaysL == null) {
        break missingId;
      }

      id = R.id.dnNotifDaysT;
      TextView dnNotifDaysT = ViewBindings.findChildViewById(rootView, id);
      if (dnNotifDaysT == null) {
        break missingId;
      }

      id = R.id.dnSet;
      Button dnSet = ViewBindings.findChildViewById(rootView, id);
      if (dnSet == null) {
        break missingId;
      }

      id = R.id.dnTime;
      TextView dnTime = ViewBindings.findChildViewById(rootView, id);
      if (dnTime == null) {
        break missingId;
      }

      id = R.id.dnTitle;
      TextView dnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dnTitle == null) {
        break missingId;
      }

      // The seven lldof views are resolved in numeric order, so when several are absent the
      // exception names the lowest-numbered one. With lldof3 and lldof6 both missing, the message
      // reports lldof3.
      id = R.id.lldof1;
      TextView lldof1 = ViewBindings.findChildViewById(rootView, id);
      if (lldof1 == null) {
        break missingId;
      }

      id = R.id.lldof2;
      TextView lldof2 = ViewBindings.findChildViewById(rootView, id);
      if (lldof2 == null) {
        break missingId;
      }

      id = R.id.lldof3;
      TextView lldof3 = ViewBindings.findChildViewById(rootView, id);
      if (lldof3 == null) {
        break missingId;
      }

      id = R.id.lldof4;
      TextView lldof4 = ViewBindings.findChildViewById(rootView, id);
      if (lldof4 == null) {
        break missingId;
      }

      id = R.id.lldof5;
      TextView lldof5 = ViewBindings.findChildViewById(rootView, id);
      if (lldof5 == null) {
        break missingId;
      }

      id = R.id.lldof6;
      TextView lldof6 = ViewBindings.findChildViewById(rootView, id);
      if (lldof6 == null) {
        break missingId;
      }

      id = R.id.lldof7;
      TextView lldof7 = ViewBindings.findChildViewById(rootView, id);
      if (lldof7 == null) {
        break missingId;
      }

      return new DialogNotifBinding((LinearLayout) rootView, dnDate, dnDateT, dnDelete, dnName,
          dnNotifDaysL, dnNotifDaysT, dnSet, dnTime, dnTitle, lldof1, lldof2, lldof3, lldof4,
          lldof5, lldof6, lldof7);
    }
    // Reached only by a break, with id holding the first unresolved resource; getResourceName
    // converts it to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

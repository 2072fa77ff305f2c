/*
 * Gives typed access to the add-measurement layout. The layout holds an Appodeal native ad view,
 * an app bar with a toolbar, a BmiView, a floating action button, image views, and several groups
 * of RelativeLayout and TextView children. Both inflate overloads inflate it unattached and pass
 * the root to bind, which resolves 36 children by id in a fixed order and constructs the binding
 * only if every one is found. The first absent id stops the search and is reported in a
 * NullPointerException. amRoot is not looked up but is the root cast to ConstraintLayout, so it
 * and getRoot share one object.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taltelin.myogafat.R;
import taltelin.myogafat.helpers.BmiView;

public final class ActivityAddMeasureBinding implements ViewBinding {
  /**
   * The inflated root. A binding exists only when this is a ConstraintLayout, because bind casts
   * it before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type comes from the Appodeal ads library. It is the first id bind checks, so a layout
   * lacking it fails before any other view is examined.
   */
  @NonNull
  public final NativeAdViewNewsFeed amAds;

  @NonNull
  public final LinearLayout amAdsL;

  @NonNull
  public final AppBarLayout amAppBar;

  /**
   * The field type is the app's helpers BmiView, so the element with this id must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BmiView amBmiView;

  @NonNull
  public final ImageView amBmiViewInfo;

  @NonNull
  public final ConstraintLayout amBmiViewL;

  @NonNull
  public final TextView amBmiViewT;

  @NonNull
  public final TextView amChest;

  @NonNull
  public final RelativeLayout amChestL;

  @NonNull
  public final TextView amChestPrevious;

  @NonNull
  public final TextView amDate;

  @NonNull
  public final RelativeLayout amDateL;

  @NonNull
  public final TextView amHelperText;

  @NonNull
  public final TextView amHips;

  @NonNull
  public final RelativeLayout amHipsL;

  @NonNull
  public final TextView amHipsPrevious;

  @NonNull
  public final TextView amLegs;

  @NonNull
  public final RelativeLayout amLegsL;

  @NonNull
  public final TextView amLegsPrevious;

  @NonNull
  public final LinearLayout amParamsL;

  @NonNull
  public final ImageView amPerson;

  /**
   * The four amPerson views are typed as plain View, so any view class with these ids is accepted;
   * only their presence is enforced.
   */
  @NonNull
  public final View amPerson1;

  @NonNull
  public final View amPerson2;

  @NonNull
  public final View amPerson3;

  @NonNull
  public final View amPerson4;

  @NonNull
  public final ImageView amPhoto;

  @NonNull
  public final FrameLayout amPhotoL;

  @NonNull
  public final ImageView amPhotoNo;

  /**
   * Never looked up. bind assigns the cast root here, so amRoot and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout amRoot;

  @NonNull
  public final FloatingActionButton amSave;

  @NonNull
  public final MaterialToolbar amToolbar;

  @NonNull
  public final TextView amWaist;

  @NonNull
  public final RelativeLayout amWaistL;

  @NonNull
  public final TextView amWaistPrevious;

  @NonNull
  public final TextView amWeight;

  @NonNull
  public final RelativeLayout amWeightL;

  @NonNull
  public final TextView amWeightPrevious;

  /**
   * Private, so instances come only from bind. bind passes the arguments in field order and gives
   * rootView and amRoot the same object.
   */
  private ActivityAddMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdViewNewsFeed amAds, @NonNull LinearLayout amAdsL,
      @NonNull AppBarLayout amAppBar, @NonNull BmiView amBmiView, @NonNull ImageView amBmiViewInfo,
      @NonNull ConstraintLayout amBmiViewL, @NonNull TextView amBmiViewT, @NonNull TextView amChest,
      @NonNull RelativeLayout amChestL, @NonNull TextView amChestPrevious,
      @NonNull TextView amDate, @NonNull RelativeLayout amDateL,
      @NonNull TextView amHelperText, @NonNull TextView amHips, @NonNull RelativeLayout amHipsL,
      @NonNull TextView amHipsPrevious, @NonNull TextView amLegs, @NonNull RelativeLayout amLegsL,
      @NonNull TextView amLegsPrevious, @NonNull LinearLayout amParamsL,
      @NonNull ImageView amPerson, @NonNull View amPerson1, @NonNull View amPerson2,
      @NonNull View amPerson3, @NonNull View amPerson4, @NonNull ImageView amPhoto,
      @NonNull FrameLayout amPhotoL, @NonNull ImageView amPhotoNo,
      @NonNull ConstraintLayout amRoot, @NonNull FloatingActionButton amSave,
      @NonNull MaterialToolbar amToolbar, @NonNull TextView amWaist,
      @NonNull RelativeLayout amWaistL, @NonNull TextView amWaistPrevious,
      @NonNull TextView amWeight, @NonNull RelativeLayout amWeightL,
      @NonNull TextView amWeightPrevious) {
    this.rootView = rootView;
    this.amAds = amAds;
    this.amAdsL = amAdsL;
    this.amAppBar = amAppBar;
    this.amBmiView = amBmiView;
    this.amBmiViewInfo = amBmiViewInfo;
    this.amBmiViewL = amBmiViewL;
    this.amBmiViewT = amBmiViewT;
    this.amChest = amChest;
    this.amChestL = amChestL;
    this.amChestPrevious = amChestPrevious;
    this.amDate = amDate;
    this.amDateL = amDateL;
    this.amHelperText = amHelperText;
    this.amHips = amHips;
    this.amHipsL = amHipsL;
    this.amHipsPrevious = amHipsPrevious;
    this.amLegs = amLegs;
    this.amLegsL = amLegsL;
    this.amLegsPrevious = amLegsPrevious;
    this.amParamsL = amParamsL;
    this.amPerson = amPerson;
    this.amPerson1 = amPerson1;
    this.amPerson2 = amPerson2;
    this.amPerson3 = amPerson3;
    this.amPerson4 = amPerson4;
    this.amPhoto = amPhoto;
    this.amPhotoL = amPhotoL;
    this.amPhotoNo = amPhotoNo;
    this.amRoot = amRoot;
    this.amSave = amSave;
    this.amToolbar = amToolbar;
    this.amWaist = amWaist;
    this.amWaistL = amWaistL;
    this.amWaistPrevious = amWaistPrevious;
    this.amWeight = amWeight;
    this.amWeightL = amWeightL;
    this.amWeightPrevious = amWeightPrevious;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout. The value is the object bind
   * received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not converted to layout
   * params at this point.
   */
  @NonNull
  public static ActivityAddMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is never attached here; a non-null parent only shapes the root's layout params.
   * Attaching is a separate addView step.
   */
  @NonNull
  public static ActivityAddMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_measure, parent, false);
    if (attachToParent) {
      // Reached only for a true flag, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the written order, 36 in all, which is alphabetical like the fields. Each
   * one searches only the descendants of rootView.
   */
  @NonNull
  public static ActivityAddMeasureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amAds;
      // The generic result of findChildViewById is cast to the declared type at each assignment.
      // An id attached to a different view class therefore fails with ClassCastException rather
      // than the missing-view error.
      NativeAdViewNewsFeed amAds = ViewBindings.findChildViewById(rootView, id);
      if (amAds == null) {
        break missingId;
      }

      id = R.id.amAdsL;
      LinearLayout amAdsL = ViewBindings.findChildViewById(rootView, id);
      if (amAdsL == null) {
        break missingId;
      }

      id = R.id.amAppBar;
      AppBarLayout amAppBar = ViewBindings.findChildViewById(rootView, id);
      if (amAppBar == null) {
        break missingId;
      }

      id = R.id.amBmiView;
      BmiView amBmiView = ViewBindings.findChildViewById(rootView, id);
      if (amBmiView == null) {
        break missingId;
      }

      id = R.id.amBmiViewInfo;
      ImageView amBmiViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (amBmiViewInfo == null) {
        break missingId;
      }

      id = R.id.amBmiViewL;
      ConstraintLayout amBmiViewL = ViewBindings.findChildViewById(rootView, id);
      if (amBmiViewL == null) {
        break missingId;
      }

      id = R.id.amBmiViewT;
      TextView amBmiViewT = ViewBindings.findChildViewById(rootView, id);
      if (amBmiViewT == null) {
        break missingId;
      }

      id = R.id.amChest;
      TextView amChest = ViewBindings.findChildViewById(rootView, id);
      if (amChest == null) {
        break missingId;
      }

      id = R.id.amChestL;
      RelativeLayout amChestL = ViewBindings.findChildViewById(rootView, id);
      if (amChestL == null) {
        break missingId;
      }

      id = R.id.amChestPrevious;
      TextView amChestPrevious = ViewBindings.findChildViewById(rootView, id);
      if (amChestPrevious == null) {
        break missingId;
      }

      id = R.id.amDate;
      TextView amDate = ViewBindings.findChildViewById(rootView, id);
      if (amDate == null) {
        break missingId;
      }

      id = R.id.amDateL;
      RelativeLayout amDateL = ViewBindings.findChildViewById(rootView, id);
      if (amDateL == null) {
        break missingId;
      }

      id = R.id.amHelperText;
      TextView amHelperText = ViewBindings.findChildViewById(rootView, id);
      if (amHelperText == null) {
        break missingId;
      }

      id = R.id.amHips;
      TextView amHips = ViewBindings.findChildViewById(rootView, id);
      if (amHips == null) {
        break missingId;
      }

      id = R.id.amHipsL;
      RelativeLayout amHipsL = ViewBindings.findChildViewById(rootView, id);
      if (amHipsL == null) {
        break missingId;
      }

      id = R.id.amHipsPrevious;
      TextView amHipsPrevious = ViewBindings.findChildViewById(rootView, id);
      if (amHipsPrevious == null) {
        break missingId;
      }

      id = R.id.amLegs;
      TextView amLegs = ViewBindings.findChildViewById(rootView, id);
      if (amLegs == null) {
        break missingId;
      }

      id = R.id.amLegsL;
      RelativeLayout amLegsL = ViewBindings.findChildViewById(rootView, id);
      if (amLegsL == null) {
        break missingId;
      }

      id = R.id.amLegsPrevious;
      TextView amLegsPrevious = ViewBindings.findChildViewById(rootView, id);
      if (amLegsPrevious == null) {
        break missingId;
      }

      id = R.id.amParamsL;
      LinearLayout amParamsL = ViewBindings.findChildViewById(rootView, id);
      if (amParamsL == null) {
        break missingId;
      }

      id = R.id.amPerson;
      ImageView amPerson = ViewBindings.findChildViewById(rootView, id);
      if (amPerson == null) {
        break missingId;
      }

      id = R.id.amPerson1;
      // Though typed as View, a null result still breaks out, so each of the four person views
      // must exist in the layout.
      View amPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (amPerson1 == null) {
        break missingId;
      }

      id = R.id.amPerson2;
      View amPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (amPerson2 == null) {
        break missingId;
      }

      id = R.id.amPerson3;
      View amPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (amPerson3 == null) {
        break missingId;
      }

      id = R.id.amPerson4;
      View amPerson4 = ViewBindings.findChildViewById(rootView, id);
      if (amPerson4 == null) {
        break missingId;
      }

      id = R.id.amPhoto;
      ImageView amPhoto = ViewBindings.findChildViewById(rootView, id);
      if (amPhoto == null) {
        break missingId;
      }

      id = R.id.amPhotoL;
      FrameLayout amPhotoL = ViewBindings.findChildViewById(rootView, id);
      if (amPhotoL == null) {
        break missingId;
      }

      id = R.id.amPhotoNo;
      ImageView amPhotoNo = ViewBindings.findChildViewById(rootView, id);
      if (amPhotoNo == null) {
        break missingId;
      }

      // Sits in the alphabetical sequence the fields follow, but unlike its neighbours it is not a
      // lookup. It cannot fail as a missing view, only with ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout amRoot = (ConstraintLayout) rootView;

      id = R.id.amSave;
      FloatingActionButton amSave = ViewBindings.findChildViewById(rootView, id);
      if (amSave == null) {
        break missingId;
      }

      id = R.id.amToolbar;
      MaterialToolbar amToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amToolbar == null) {
        break missingId;
      }

      id = R.id.amWaist;
      TextView amWaist = ViewBindings.findChildViewById(rootView, id);
      if (amWaist == null) {
        break missingId;
      }

      id = R.id.amWaistL;
      RelativeLayout amWaistL = ViewBindings.findChildViewById(rootView, id);
      if (amWaistL == null) {
        break missingId;
      }

      id = R.id.amWaistPrevious;
      TextView amWaistPrevious = ViewBindings.findChildViewById(rootView, id);
      if (amWaistPrevious == null) {
        break missingId;
      }

      id = R.id.amWeight;
      TextView amWeight = ViewBindings.findChildViewById(rootView, id);
      if (amWeight == null) {
        break missingId;
      }

      id = R.id.amWeightL;
      RelativeLayout amWeightL = ViewBindings.findChildViewById(rootView, id);
      if (amWeightL == null) {
        break missingId;
      }

      id = R.id.amWeightPrevious;
      TextView amWeightPrevious = ViewBindings.findChildViewById(rootView, id);
      if (amWeightPrevious == null) {
        break missingId;
      }

      // Reaching this line means all 36 lookups returned non-null. rootView is cast again for the
      // private rootView field.
      return new ActivityAddMeasureBinding((ConstraintLayout) rootView, amAds, amAdsL, amAppBar,
          amBmiView, amBmiViewInfo, amBmiViewL, amBmiViewT, amChest, amChestL, amChestPrevious,
          amDate, amDateL, amHelperText, amHips, amHipsL, amHipsPrevious, amLegs, amLegsL,
          amLegsPrevious, amParamsL, amPerson, amPerson1, amPerson2, amPerson3, amPerson4, amPhoto,
          amPhotoL, amPhotoNo, amRoot, amSave, amToolbar, amWaist, amWaistL, amWaistPrevious,
          amWeight, amWeightL, amWeightPrevious);
    }
    // Worked case: if amWeightL exists but amWeightPrevious does not, every earlier check passes
    // and id is R.id.amWeightPrevious when the break happens. The message then ends with that
    // view's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

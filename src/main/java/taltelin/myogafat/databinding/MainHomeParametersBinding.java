/*
 * Binds the main_home_parameters layout: a ConstraintLayout root with twelve children found by id,
 * nine TextViews and three ImageViews. The root itself is also exposed as mvProgramView. inflate
 * builds the view tree and hands it to bind. bind checks each child in a fixed order and either
 * builds the object through the positional constructor or throws naming the first missing id.
 * Values shown in these views are not set here; callers write them through the public fields after
 * binding.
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

public final class MainHomeParametersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mvChest;

  @NonNull
  public final TextView mvChestT;

  @NonNull
  public final TextView mvCurrentAdd;

  @NonNull
  public final TextView mvHips;

  @NonNull
  public final TextView mvHipsT;

  @NonNull
  public final ImageView mvIcon;

  @NonNull
  public final ImageView mvMeasurementsAll;

  @NonNull
  public final TextView mvMeasurementsTitle;

  /**
   * Not looked up: bind sets it to the root, so mvProgramView and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout mvProgramView;

  @NonNull
  public final TextView mvWaist;

  @NonNull
  public final TextView mvWaistT;

  @NonNull
  public final TextView mvlegs;

  @NonNull
  public final TextView mvlegsT;

  /**
   * The arguments are positional, and nine of them share the TextView type. Swapping two of them,
   * such as mvWaist and mvWaistT, still compiles but points each field at the other view. Their
   * order must match the call in bind.
   */
  private MainHomeParametersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mvChest,
      @NonNull TextView mvChestT, @NonNull TextView mvCurrentAdd, @NonNull TextView mvHips,
      @NonNull TextView mvHipsT, @NonNull ImageView mvIcon, @NonNull ImageView mvMeasurementsAll,
      @NonNull TextView mvMeasurementsTitle, @NonNull ConstraintLayout mvProgramView,
      @NonNull TextView mvWaist, @NonNull TextView mvWaistT, @NonNull TextView mvlegs,
      @NonNull TextView mvlegsT) {
    this.rootView = rootView;
    this.mvChest = mvChest;
    this.mvChestT = mvChestT;
    this.mvCurrentAdd = mvCurrentAdd;
    this.mvHips = mvHips;
    this.mvHipsT = mvHipsT;
    this.mvIcon = mvIcon;
    this.mvMeasurementsAll = mvMeasurementsAll;
    this.mvMeasurementsTitle = mvMeasurementsTitle;
    this.mvProgramView = mvProgramView;
    this.mvWaist = mvWaist;
    this.mvWaistT = mvWaistT;
    this.mvlegs = mvlegs;
    this.mvlegsT = mvlegsT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout params. Attaching is always done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_home_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeParametersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order follows the field order, with the root cast after mvMeasurementsTitle. Example:
    // if mvHips and mvWaist are both missing, mvHips is checked fourth, the break leaves id at
    // mvHips, and only it is named.
    missingId: {
      id = R.id.mvChest;
      TextView mvChest = ViewBindings.findChildViewById(rootView, id);
      if (mvChest == null) {
        break missingId;
      }

      id = R.id.mvChestT;
      TextView mvChestT = ViewBindings.findChildViewById(rootView, id);
      if (mvChestT == null) {
        break missingId;
      }

      id = R.id.mvCurrentAdd;
      TextView mvCurrentAdd = ViewBindings.findChildViewById(rootView, id);
      if (mvCurrentAdd == null) {
        break missingId;
      }

      id = R.id.mvHips;
      TextView mvHips = ViewBindings.findChildViewById(rootView, id);
      if (mvHips == null) {
        break missingId;
      }

      id = R.id.mvHipsT;
      TextView mvHipsT = ViewBindings.findChildViewById(rootView, id);
      if (mvHipsT == null) {
        break missingId;
      }

      id = R.id.mvIcon;
      // One of the three ImageView lookups. A view of another class under this id throws
      // ClassCastException at this assignment, not the missing-id error.
      ImageView mvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mvIcon == null) {
        break missingId;
      }

      id = R.id.mvMeasurementsAll;
      ImageView mvMeasurementsAll = ViewBindings.findChildViewById(rootView, id);
      if (mvMeasurementsAll == null) {
        break missingId;
      }

      id = R.id.mvMeasurementsTitle;
      TextView mvMeasurementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvMeasurementsTitle == null) {
        break missingId;
      }

      // The root is cast after eight lookups and before the last four. A non-ConstraintLayout root
      // throws ClassCastException here, so mvWaist, mvWaistT, mvlegs and mvlegsT are then never
      // checked.
      ConstraintLayout mvProgramView = (ConstraintLayout) rootView;

      id = R.id.mvWaist;
      TextView mvWaist = ViewBindings.findChildViewById(rootView, id);
      if (mvWaist == null) {
        break missingId;
      }

      id = R.id.mvWaistT;
      TextView mvWaistT = ViewBindings.findChildViewById(rootView, id);
      if (mvWaistT == null) {
        break missingId;
      }

      // Ids match by exact spelling. mvlegs and mvlegsT use a lowercase l, and renaming either in
      // the layout changes which R.id constant exists here.
      id = R.id.mvlegs;
      TextView mvlegs = ViewBindings.findChildViewById(rootView, id);
      if (mvlegs == null) {
        break missingId;
      }

      id = R.id.mvlegsT;
      TextView mvlegsT = ViewBindings.findChildViewById(rootView, id);
      if (mvlegsT == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the object mvProgramView already holds. The
      // argument order here must mirror the constructor's parameter list.
      return new MainHomeParametersBinding((ConstraintLayout) rootView, mvChest, mvChestT,
          mvCurrentAdd, mvHips, mvHipsT, mvIcon, mvMeasurementsAll, mvMeasurementsTitle,
          mvProgramView, mvWaist, mvWaistT, mvlegs, mvlegsT);
    }
    // Reached only through a break. Resolves id to its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

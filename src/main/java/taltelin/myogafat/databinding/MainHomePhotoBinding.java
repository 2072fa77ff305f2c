/*
 * Gives typed access to the views of the main_home_photo layout. The inflate overloads build the
 * layout and pass its root to bind, and callers may also call bind on a view they inflated
 * themselves. bind finds each required child by id, takes mvPhotoL from the root and fails with
 * the name of the first absent view.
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

public final class MainHomePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mvAdd;

  @NonNull
  public final ImageView mvPhotoI;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mvPhotoL;

  @NonNull
  public final TextView mvPhotoS;

  @NonNull
  public final TextView mvPhotoT;

  private MainHomePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mvAdd,
      @NonNull ImageView mvPhotoI, @NonNull ConstraintLayout mvPhotoL, @NonNull TextView mvPhotoS,
      @NonNull TextView mvPhotoT) {
    this.rootView = rootView;
    this.mvAdd = mvAdd;
    this.mvPhotoI = mvPhotoI;
    this.mvPhotoL = mvPhotoL;
    this.mvPhotoS = mvPhotoS;
    this.mvPhotoT = mvPhotoT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and parent only supplies layout params. Attaching
   * happens afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MainHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_home_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves the id of the view that was not
    // found. Checks run in field order, so when two views are absent the earlier one is named.
    missingId: {
      id = R.id.mvAdd;
      TextView mvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mvAdd == null) {
        break missingId;
      }

      id = R.id.mvPhotoI;
      ImageView mvPhotoI = ViewBindings.findChildViewById(rootView, id);
      if (mvPhotoI == null) {
        break missingId;
      }

      // findChildViewById searches below the root and never matches the root itself, so the root's
      // own view is taken by a cast. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mvPhotoL = (ConstraintLayout) rootView;

      id = R.id.mvPhotoS;
      TextView mvPhotoS = ViewBindings.findChildViewById(rootView, id);
      if (mvPhotoS == null) {
        break missingId;
      }

      id = R.id.mvPhotoT;
      TextView mvPhotoT = ViewBindings.findChildViewById(rootView, id);
      if (mvPhotoT == null) {
        break missingId;
      }

      return new MainHomePhotoBinding((ConstraintLayout) rootView, mvAdd, mvPhotoI, mvPhotoL,
          mvPhotoS, mvPhotoT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

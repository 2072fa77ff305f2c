/*
 * Holds typed references to the six named children of a view tree whose root is a CardView, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind. bind looks
 * each child up by id in a fixed order. It either returns a fully populated instance or throws,
 * naming the first id it failed to find.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.myogafat.R;

public final class MainProgramsDailyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView pr4Hard;

  /**
   * Not looked up by id: bind assigns the root itself here, so pr4Parent and getRoot() return the
   * same CardView.
   */
  @NonNull
  public final CardView pr4Parent;

  @NonNull
  public final ImageView pr4bIccon;

  @NonNull
  public final TextView pr4bStatus;

  @NonNull
  public final ImageView pr4bStatusCheck;

  @NonNull
  public final TextView pr4bTime;

  @NonNull
  public final TextView pr4bTitle;

  private MainProgramsDailyItemBinding(@NonNull CardView rootView, @NonNull ImageView pr4Hard,
      @NonNull CardView pr4Parent, @NonNull ImageView pr4bIccon, @NonNull TextView pr4bStatus,
      @NonNull ImageView pr4bStatusCheck, @NonNull TextView pr4bTime,
      @NonNull TextView pr4bTitle) {
    this.rootView = rootView;
    this.pr4Hard = pr4Hard;
    this.pr4Parent = pr4Parent;
    this.pr4bIccon = pr4bIccon;
    this.pr4bStatus = pr4bStatus;
    this.pr4bStatusCheck = pr4bStatusCheck;
    this.pr4bTime = pr4bTime;
    this.pr4bTitle = pr4bTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The parent is passed only so the root receives layout
    // params that suit it, and attaching is done by hand below. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.main_programs_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsDailyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // one that came back null. For example, if pr4Hard is present but pr4bIccon is absent, the
    // message names pr4bIccon.
    missingId: {
      id = R.id.pr4Hard;
      ImageView pr4Hard = ViewBindings.findChildViewById(rootView, id);
      if (pr4Hard == null) {
        break missingId;
      }

      // The root is taken by cast because child lookup searches descendants only. A root that is
      // not a CardView throws ClassCastException here, but only after pr4Hard has already been
      // found.
      CardView pr4Parent = (CardView) rootView;

      id = R.id.pr4bIccon;
      ImageView pr4bIccon = ViewBindings.findChildViewById(rootView, id);
      if (pr4bIccon == null) {
        break missingId;
      }

      id = R.id.pr4bStatus;
      TextView pr4bStatus = ViewBindings.findChildViewById(rootView, id);
      if (pr4bStatus == null) {
        break missingId;
      }

      id = R.id.pr4bStatusCheck;
      ImageView pr4bStatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (pr4bStatusCheck == null) {
        break missingId;
      }

      id = R.id.pr4bTime;
      TextView pr4bTime = ViewBindings.findChildViewById(rootView, id);
      if (pr4bTime == null) {
        break missingId;
      }

      id = R.id.pr4bTitle;
      TextView pr4bTitle = ViewBindings.findChildViewById(rootView, id);
      if (pr4bTitle == null) {
        break missingId;
      }

      return new MainProgramsDailyItemBinding((CardView) rootView, pr4Hard, pr4Parent, pr4bIccon,
          pr4bStatus, pr4bStatusCheck, pr4bTime, pr4bTitle);
    }
    // Reached only through a break; the id is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

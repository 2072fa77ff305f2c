/*
 * Holds typed references to the views of the activity_breath_done layout: a LinearLayout root and
 * fourteen views beneath it, including the extra LinearLayout abdL5. An instance comes from
 * inflate, which builds the tree and calls bind, or from bind on a tree inflated elsewhere. bind
 * checks the ids one at a time and calls the private constructor only when all of them resolve. As
 * a result no field is ever null, and a layout without one of these ids cannot be bound at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.myogafat.R;

/**
 * Binding for activity_breath_done, the breathing session summary of BreathDone.
 */
public final class ActivityBreathDoneBinding implements ViewBinding {
  /**
   * The top view that bind received and getRoot returns. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are public and final and are assigned once by the constructor. A non-null
   * value is guaranteed because bind never constructs the binding after a failed lookup.
   */
  @NonNull
  public final Button abdFinish;

  @NonNull
  public final TextView abdkkal;

  @NonNull
  public final TextView abdL1Comment;

  @NonNull
  public final LinearLayout abdL1L;

  @NonNull
  public final TextView abdL2Exer;

  @NonNull
  public final LinearLayout abdL2L;

  @NonNull
  public final TextView abdL2Time;

  @NonNull
  public final TextView abdL3Comment;

  @NonNull
  public final ImageView abdL3I1;

  @NonNull
  public final ImageView abdL3I2;

  @NonNull
  public final ImageView abdL3I3;

  @NonNull
  public final LinearLayout abdL3L;

  /**
   * Typed only as LinearLayout, so callers can use LinearLayout methods on it without a cast.
   */
  @NonNull
  public final LinearLayout abdL5;

  @NonNull
  public final MaterialToolbar abdToolbar;

  /**
   * Only bind calls this constructor. Parameters are matched by position, and eight of them are
   * TextViews or ImageViews in a row, so the argument order in bind must match this list exactly.
   * Otherwise views land in the wrong fields and nothing reports it.
   */
  private ActivityBreathDoneBinding(@NonNull LinearLayout rootView, @NonNull Button abdFinish,
      @NonNull TextView abdkkal, @NonNull TextView abdL1Comment, @NonNull LinearLayout abdL1L,
      @NonNull TextView abdL2Exer, @NonNull LinearLayout abdL2L, @NonNull TextView abdL2Time,
      @NonNull TextView abdL3Comment, @NonNull ImageView abdL3I1, @NonNull ImageView abdL3I2,
      @NonNull ImageView abdL3I3, @NonNull LinearLayout abdL3L, @NonNull LinearLayout abdL5,
      @NonNull MaterialToolbar abdToolbar) {
    this.rootView = rootView;
    this.abdFinish = abdFinish;
    this.abdkkal = abdkkal;
    this.abdL1Comment = abdL1Comment;
    this.abdL1L = abdL1L;
    this.abdL2Exer = abdL2Exer;
    this.abdL2L = abdL2L;
    this.abdL2Time = abdL2Time;
    this.abdL3Comment = abdL3Comment;
    this.abdL3I1 = abdL3I1;
    this.abdL3I2 = abdL3I2;
    this.abdL3I3 = abdL3I3;
    this.abdL3L = abdL3L;
    this.abdL5 = abdL5;
    this.abdToolbar = abdToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached, and the root's layout parameters are left to
    // whoever adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when present, is used only to build layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_breath_done, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, so callers must pass both or
      // neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first view not found.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return. Example: if only
    // abdL5 is absent, the first twelve lookups succeed, the thirteenth breaks, and id still holds
    // the id of abdL5 for the message.
    missingId: {
      id = R.id.abdFinish;
      Button abdFinish = ViewBindings.findChildViewById(rootView, id);
      if (abdFinish == null) {
        break missingId;
      }

      id = R.id.abdkkal;
      TextView abdkkal = ViewBindings.findChildViewById(rootView, id);
      if (abdkkal == null) {
        break missingId;
      }

      id = R.id.abdL1Comment;
      TextView abdL1Comment = ViewBindings.findChildViewById(rootView, id);
      if (abdL1Comment == null) {
        break missingId;
      }

      id = R.id.abdL1L;
      LinearLayout abdL1L = ViewBindings.findChildViewById(rootView, id);
      if (abdL1L == null) {
        break missingId;
      }

      id = R.id.abdL2Exer;
      TextView abdL2Exer = ViewBindings.findChildViewById(rootView, id);
      if (abdL2Exer == null) {
        break missingId;
      }

      id = R.id.abdL2L;
      LinearLayout abdL2L = ViewBindings.findChildViewById(rootView, id);
      if (abdL2L == null) {
        break missingId;
      }

      id = R.id.abdL2Time;
      TextView abdL2Time = ViewBindings.findChildViewById(rootView, id);
      if (abdL2Time == null) {
        break missingId;
      }

      id = R.id.abdL3Comment;
      TextView abdL3Comment = ViewBindings.findChildViewById(rootView, id);
      if (abdL3Comment == null) {
        break missingId;
      }

      id = R.id.abdL3I1;
      ImageView abdL3I1 = ViewBindings.findChildViewById(rootView, id);
      if (abdL3I1 == null) {
        break missingId;
      }

      id = R.id.abdL3I2;
      ImageView abdL3I2 = ViewBindings.findChildViewById(rootView, id);
      if (abdL3I2 == null) {
        break missingId;
      }

      id = R.id.abdL3I3;
      ImageView abdL3I3 = ViewBindings.findChildViewById(rootView, id);
      if (abdL3I3 == null) {
        break missingId;
      }

      id = R.id.abdL3L;
      LinearLayout abdL3L = ViewBindings.findChildViewById(rootView, id);
      if (abdL3L == null) {
        break missingId;
      }

      id = R.id.abdL5;
      LinearLayout abdL5 = ViewBindings.findChildViewById(rootView, id);
      if (abdL5 == null) {
        break missingId;
      }

      id = R.id.abdToolbar;
      MaterialToolbar abdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (abdToolbar == null) {
        break missingId;
      }

      return new ActivityBreathDoneBinding((LinearLayout) rootView, abdFinish, abdkkal,
          abdL1Comment, abdL1L, abdL2Exer, abdL2L, abdL2Time, abdL3Comment, abdL3I1, abdL3I2,
          abdL3I3, abdL3L, abdL5, abdToolbar);
    }
    // Converts the remembered numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

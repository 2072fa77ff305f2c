/*
 * Attaches an AddMeasure screen to its layout. The constructor finds each required view under the
 * root, stores the text and image views in the target's fields, and routes clicks from seven views
 * to target.onViewClicked, passing the clicked view. Only the clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after clearing the target's
 * fields. The binding works once: unbind may be called a single time, and the target must not use
 * its view fields afterwards.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddMeasure_ViewBinding implements Unbinder {
  private AddMeasure target;

  /**
   * The views below are held only so that unbind can remove the click listeners set on them.
   */
  private View amDateView;

  private View amPhotoNoView;

  private View amPhotoView;

  private View amWeightLView;

  private View amWaistLView;

  private View amHipsLView;

  private View amChestLView;

  /**
   * Uses the window's decor view as the root, so the target's content view must already be set or
   * the required lookups throw.
   */
  public AddMeasure_ViewBinding(AddMeasure target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMeasure_ViewBinding(final AddMeasure target, View source) {
    this.target = target;

    View view;
    target.amWeight = Utils.findRequiredViewAsType(source, R.id.amWeight, "field 'amWeight'", TextView.class);
    // The field amGryd is filled from id amChest, amTalia from amWaist and amBedra from amHips;
    // keep this mapping when layout ids or field names change.
    target.amGryd = Utils.findRequiredViewAsType(source, R.id.amChest, "field 'amGryd'", TextView.class);
    target.amTalia = Utils.findRequiredViewAsType(source, R.id.amWaist, "field 'amTalia'", TextView.class);
    target.amBedra = Utils.findRequiredViewAsType(source, R.id.amHips, "field 'amBedra'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and castView then checks that
    // the same view is a TextView, so the field and the click handler share one instance.
    view = Utils.findRequiredView(source, R.id.amDate, "field 'amDateE' and method 'onViewClicked'");
    target.amDateE = Utils.castView(view, R.id.amDate, "field 'amDateE'", TextView.class);
    amDateView = view;
    // Every listener here calls the same onViewClicked with the clicked view, so the target tells
    // the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amWeightPrevious = Utils.findRequiredViewAsType(source, R.id.amWeightPrevious, "field 'amWeightPrevious'", TextView.class);
    target.amChestPrevious = Utils.findRequiredViewAsType(source, R.id.amChestPrevious, "field 'amChestPrevious'", TextView.class);
    target.amWaistPrevious = Utils.findRequiredViewAsType(source, R.id.amWaistPrevious, "field 'amWaistPrevious'", TextView.class);
    target.amHipsPrevious = Utils.findRequiredViewAsType(source, R.id.amHipsPrevious, "field 'amHipsPrevious'", TextView.class);
    view = Utils.findRequiredView(source, R.id.amPhotoNo, "field 'amPhotoNo' and method 'onViewClicked'");
    target.amPhotoNo = Utils.castView(view, R.id.amPhotoNo, "field 'amPhotoNo'", ImageView.class);
    amPhotoNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amPhoto, "field 'amPhoto' and method 'onViewClicked'");
    target.amPhoto = Utils.castView(view, R.id.amPhoto, "field 'amPhoto'", ImageView.class);
    amPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amHelperText = Utils.findRequiredViewAsType(source, R.id.amHelperText, "field 'amHelperText'", TextView.class);
    // The four views whose ids end in L are bound only for clicks; the target gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.amWeightL, "method 'onViewClicked'");
    amWeightLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amWaistL, "method 'onViewClicked'");
    amWaistLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amHipsL, "method 'onViewClicked'");
    amHipsLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amChestL, "method 'onViewClicked'");
    amChestLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMeasure target = this.target;
    // Copying target to a local and then nulling the field makes a second unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amWeight = null;
    target.amGryd = null;
    target.amTalia = null;
    target.amBedra = null;
    target.amDateE = null;
    target.amWeightPrevious = null;
    target.amChestPrevious = null;
    target.amWaistPrevious = null;
    target.amHipsPrevious = null;
    target.amPhotoNo = null;
    target.amPhoto = null;
    target.amHelperText = null;

    // Listeners are removed so that the views no longer hold callbacks into the target.
    amDateView.setOnClickListener(null);
    amDateView = null;
    amPhotoNoView.setOnClickListener(null);
    amPhotoNoView = null;
    amPhotoView.setOnClickListener(null);
    amPhotoView = null;
    amWeightLView.setOnClickListener(null);
    amWeightLView = null;
    amWaistLView.setOnClickListener(null);
    amWaistLView = null;
    amHipsLView.setOnClickListener(null);
    amHipsLView = null;
    amChestLView.setOnClickListener(null);
    amChestLView = null;
  }
}

/*
 * Connects a PhotoGalleryCompare instance to views in a layout that the caller supplies. Twelve
 * views are stored in its fields. Four views (fpgcI1, fpgcI2, fpgcI2No and fpgcPhotosNoButton) get
 * debounced click listeners that each pass the tapped view to onViewClicked(View). The binding
 * keeps each of these clickable views so that unbind can detach its listener after nulling the
 * fields. Lookups happen in the order written, and unbind may run only once.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoGalleryCompare_ViewBinding implements Unbinder {
  private PhotoGalleryCompare target;

  /**
   * fpgcPhotosNoButtonView is the only reference to that button, since it has no field on the
   * target.
   */
  private View fpgcI1View;

  private View fpgcI2View;

  private View fpgcI2NoView;

  private View fpgcPhotosNoButtonView;

  /**
   * All thirteen ids below must exist under source. The first one that is missing or of the wrong
   * class throws IllegalStateException and stops binding partway, with earlier listeners already
   * attached.
   */
  public PhotoGalleryCompare_ViewBinding(PhotoGalleryCompare target, View source) {
    this.target = target;

    View view;
    // fpgcI1 needs both a typed field and a listener, so it is found once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.fpgcI1, "field 'fpgcI1' and method 'onViewClicked'");
    target.fpgcI1 = Utils.castView(view, R.id.fpgcI1, "field 'fpgcI1'", ImageView.class);
    fpgcI1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fpgcI2, "field 'fpgcI2' and method 'onViewClicked'");
    target.fpgcI2 = Utils.castView(view, R.id.fpgcI2, "field 'fpgcI2'", ImageView.class);
    fpgcI2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pgcBeforeDate = Utils.findRequiredViewAsType(source, R.id.pgcBeforeDate, "field 'pgcBeforeDate'", TextView.class);
    target.pgcBeforeWeight = Utils.findRequiredViewAsType(source, R.id.pgcBeforeWeight, "field 'pgcBeforeWeight'", TextView.class);
    target.pgcAfterDate = Utils.findRequiredViewAsType(source, R.id.pgcAfterDate, "field 'pgcAfterDate'", TextView.class);
    target.pgcAfterWeight = Utils.findRequiredViewAsType(source, R.id.pgcAfterWeight, "field 'pgcAfterWeight'", TextView.class);
    // fpgcI1No is bound as a field only, while fpgcI2No below also receives clicks.
    target.fpgcI1No = Utils.findRequiredViewAsType(source, R.id.fpgcI1No, "field 'fpgcI1No'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fpgcI2No, "field 'fpgcI2No' and method 'onViewClicked'");
    target.fpgcI2No = Utils.castView(view, R.id.fpgcI2No, "field 'fpgcI2No'", ImageView.class);
    fpgcI2NoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fpgcEdit1 = Utils.findRequiredViewAsType(source, R.id.fpgcEdit1, "field 'fpgcEdit1'", ImageView.class);
    target.fpgcEdit2 = Utils.findRequiredViewAsType(source, R.id.fpgcEdit2, "field 'fpgcEdit2'", ImageView.class);
    target.fpgcPhotosNoL = Utils.findRequiredViewAsType(source, R.id.fpgcPhotosNoL, "field 'fpgcPhotosNoL'", LinearLayout.class);
    target.fpgcPhotosL = Utils.findRequiredViewAsType(source, R.id.fpgcPhotosL, "field 'fpgcPhotosL'", LinearLayout.class);
    // The button is found only for its click, so no field on the target is set.
    view = Utils.findRequiredView(source, R.id.fpgcPhotosNoButton, "method 'onViewClicked'");
    fpgcPhotosNoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view and has only that to distinguish among the four
        // sources.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoGalleryCompare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fpgcI1 = null;
    target.fpgcI2 = null;
    target.pgcBeforeDate = null;
    target.pgcBeforeWeight = null;
    target.pgcAfterDate = null;
    target.pgcAfterWeight = null;
    target.fpgcI1No = null;
    target.fpgcI2No = null;
    target.fpgcEdit1 = null;
    target.fpgcEdit2 = null;
    target.fpgcPhotosNoL = null;
    target.fpgcPhotosL = null;

    // Removing the listeners releases the target they captured.
    fpgcI1View.setOnClickListener(null);
    fpgcI1View = null;
    fpgcI2View.setOnClickListener(null);
    fpgcI2View = null;
    fpgcI2NoView.setOnClickListener(null);
    fpgcI2NoView = null;
    fpgcPhotosNoButtonView.setOnClickListener(null);
    fpgcPhotosNoButtonView = null;
  }
}

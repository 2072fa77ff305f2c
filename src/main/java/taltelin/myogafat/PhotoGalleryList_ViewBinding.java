/*
 * Binds a PhotoGalleryList instance to a grid and a layout found in a view that the caller
 * supplies. One button gets a debounced click that calls onViewClicked() with no argument. unbind
 * nulls the two fields and removes that listener.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoGalleryList_ViewBinding implements Unbinder {
  private PhotoGalleryList target;

  /**
   * The only reference to the button, kept so unbind can clear its listener.
   */
  private View fpglPhotosNoButtonView;

  public PhotoGalleryList_ViewBinding(PhotoGalleryList target, View source) {
    this.target = target;

    View view;
    target.fpglList = Utils.findRequiredViewAsType(source, R.id.fpglList, "field 'fpglList'", GridView.class);
    target.fpglPhotosNoL = Utils.findRequiredViewAsType(source, R.id.fpglPhotosNoL, "field 'fpglPhotosNoL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fpglPhotosNoButton, "method 'onViewClicked'");
    fpglPhotosNoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoGalleryList target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fpglList = null;
    target.fpglPhotosNoL = null;

    fpglPhotosNoButtonView.setOnClickListener(null);
    fpglPhotosNoButtonView = null;
  }
}

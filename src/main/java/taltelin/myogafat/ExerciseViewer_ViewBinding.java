/*
 * Binds sixteen views of an ExerciseViewer from a root supplied by the caller: text and image
 * views, two LinearLayouts, a ScrollView and an ExoPlayer PlayerView. No click listeners are
 * attached, so unbind only nulls the same sixteen fields, and a second unbind throws. Every lookup
 * is required, so the root layout must carry all the ids; otherwise the constructor throws at the
 * first missing one, before the later fields are set.
 */
package taltelin.myogafat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class ExerciseViewer_ViewBinding implements Unbinder {
  private ExerciseViewer target;

  public ExerciseViewer_ViewBinding(ExerciseViewer target, View source) {
    this.target = target;

    target.aHard = Utils.findRequiredViewAsType(source, R.id.aHard, "field 'aHard'", ImageView.class);
    target.aDescr = Utils.findRequiredViewAsType(source, R.id.aDescr, "field 'aDescr'", TextView.class);
    target.aName = Utils.findRequiredViewAsType(source, R.id.aName, "field 'aName'", TextView.class);
    target.evIMG = Utils.findRequiredViewAsType(source, R.id.evIMG, "field 'evIMG'", ImageView.class);
    // videoPlayer is filled from id fevVideo, the only field here whose name differs from its id.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.fevVideo, "field 'videoPlayer'", PlayerView.class);
    target.aMuscles = Utils.findRequiredViewAsType(source, R.id.aMuscles, "field 'aMuscles'", TextView.class);
    target.evType = Utils.findRequiredViewAsType(source, R.id.evType, "field 'evType'", ImageView.class);
    target.evTypeText = Utils.findRequiredViewAsType(source, R.id.evTypeText, "field 'evTypeText'", TextView.class);
    target.evHardType = Utils.findRequiredViewAsType(source, R.id.evHardType, "field 'evHardType'", TextView.class);
    target.aBreath = Utils.findRequiredViewAsType(source, R.id.aBreath, "field 'aBreath'", TextView.class);
    target.evSymmetric = Utils.findRequiredViewAsType(source, R.id.evSymmetric, "field 'evSymmetric'", LinearLayout.class);
    // fevMinus, fevTime and fevPlus are only bound as views here; no click listeners are attached
    // to them.
    target.fevMinus = Utils.findRequiredViewAsType(source, R.id.fevMinus, "field 'fevMinus'", ImageView.class);
    target.fevTime = Utils.findRequiredViewAsType(source, R.id.fevTime, "field 'fevTime'", TextView.class);
    target.fevPlus = Utils.findRequiredViewAsType(source, R.id.fevPlus, "field 'fevPlus'", ImageView.class);
    target.fevTimes = Utils.findRequiredViewAsType(source, R.id.fevTimes, "field 'fevTimes'", LinearLayout.class);
    target.avSV = Utils.findRequiredViewAsType(source, R.id.avSV, "field 'avSV'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ExerciseViewer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's references are cleared, in constructor order; the views themselves,
    // including the PlayerView, are not changed here.
    target.aHard = null;
    target.aDescr = null;
    target.aName = null;
    target.evIMG = null;
    target.videoPlayer = null;
    target.aMuscles = null;
    target.evType = null;
    target.evTypeText = null;
    target.evHardType = null;
    target.aBreath = null;
    target.evSymmetric = null;
    target.fevMinus = null;
    target.fevTime = null;
    target.fevPlus = null;
    target.fevTimes = null;
    target.avSV = null;
  }
}

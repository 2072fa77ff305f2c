/*
 * Binds the fragment_exercise_viewer layout, whose root is a CardView, to twenty-five public final
 * fields. These cover text, image, layout, scroll, chip group and ExoPlayer PlayerView views.
 * inflate builds the tree and passes it to bind. bind looks up twenty-four of the views by id in
 * declaration order and stops at the first absent one, while fevParent is the root itself. The
 * binding is constructed only after every lookup succeeds, so none of its fields is ever null.
 */
package taltelin.myogafat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;

import taltelin.myogafat.R;

public final class FragmentExerciseViewerBinding implements ViewBinding {
  /**
   * Same object as fevParent: bind passes the root to the constructor twice, once as rootView and
   * once as fevParent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aBreath;

  @NonNull
  public final TextView aBreathL;

  @NonNull
  public final ImageView aBreathLock;

  @NonNull
  public final TextView aDescr;

  @NonNull
  public final ImageView aHard;

  @NonNull
  public final TextView aMusclesL;

  @NonNull
  public final TextView aName;

  @NonNull
  public final ScrollView avSV;

  @NonNull
  public final TextView evHardType;

  @NonNull
  public final ImageView evIMG;

  @NonNull
  public final LinearLayout evSymmetric;

  @NonNull
  public final ImageView evType;

  @NonNull
  public final TextView evTypeText;

  @NonNull
  public final TextView fevEdit;

  @NonNull
  public final ImageView fevLikeNo;

  @NonNull
  public final ImageView fevLikeNoC;

  @NonNull
  public final ImageView fevLikeYes;

  @NonNull
  public final ImageView fevLikeYesC;

  @NonNull
  public final ImageView fevMinus;

  /**
   * Not found by id; bind assigns it the cast root view, so it is the same object getRoot()
   * returns and it can't trigger the missing-view error.
   */
  @NonNull
  public final CardView fevParent;

  @NonNull
  public final ImageView fevPlus;

  @NonNull
  public final TextView fevTime;

  @NonNull
  public final LinearLayout fevTimes;

  @NonNull
  public final ChipGroup fevUseful;

  /**
   * The binding only holds this reference; nothing here sets a player on it.
   */
  @NonNull
  public final PlayerView fevVideo;

  /**
   * Private, so a binding can only come from bind after all twenty-four lookups have succeeded.
   */
  private FragmentExerciseViewerBinding(@NonNull CardView rootView, @NonNull TextView aBreath,
      @NonNull TextView aBreathL, @NonNull ImageView aBreathLock, @NonNull TextView aDescr,
      @NonNull ImageView aHard, @NonNull TextView aMusclesL, @NonNull TextView aName,
      @NonNull ScrollView avSV, @NonNull TextView evHardType, @NonNull ImageView evIMG,
      @NonNull LinearLayout evSymmetric, @NonNull ImageView evType, @NonNull TextView evTypeText,
      @NonNull TextView fevEdit, @NonNull ImageView fevLikeNo, @NonNull ImageView fevLikeNoC,
      @NonNull ImageView fevLikeYes, @NonNull ImageView fevLikeYesC, @NonNull ImageView fevMinus,
      @NonNull CardView fevParent, @NonNull ImageView fevPlus, @NonNull TextView fevTime,
      @NonNull LinearLayout fevTimes, @NonNull ChipGroup fevUseful,
      @NonNull PlayerView fevVideo) {
    this.rootView = rootView;
    this.aBreath = aBreath;
    this.aBreathL = aBreathL;
    this.aBreathLock = aBreathLock;
    this.aDescr = aDescr;
    this.aHard = aHard;
    this.aMusclesL = aMusclesL;
    this.aName = aName;
    this.avSV = avSV;
    this.evHardType = evHardType;
    this.evIMG = evIMG;
    this.evSymmetric = evSymmetric;
    this.evType = evType;
    this.evTypeText = evTypeText;
    this.fevEdit = fevEdit;
    this.fevLikeNo = fevLikeNo;
    this.fevLikeNoC = fevLikeNoC;
    this.fevLikeYes = fevLikeYes;
    this.fevLikeYesC = fevLikeYesC;
    this.fevMinus = fevMinus;
    this.fevParent = fevParent;
    this.fevPlus = fevPlus;
    this.fevTime = fevTime;
    this.fevTimes = fevTimes;
    this.fevUseful = fevUseful;
    this.fevVideo = fevVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the CardView root rather than the parent, and bind
    // relies on that root. A non-null parent still supplies layout params. attachToParent true
    // needs a parent, because the root is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_exercise_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks to the error path with id naming that view. Because the ids are
    // checked in field order, the message names the first absent view in that order; e.g. if both
    // aBreath and fevVideo are absent, only aBreath is reported.
    missingId: {
      id = R.id.aBreath;
      // The lookup's generic return takes the type of the assigned variable. So a view under this
      // id that is of a different class fails with ClassCastException instead of the missing-view
      // message.
      TextView aBreath = ViewBindings.findChildViewById(rootView, id);
      if (aBreath == null) {
        break missingId;
      }

      id = R.id.aBreathL;
      TextView aBreathL = ViewBindings.findChildViewById(rootView, id);
      if (aBreathL == null) {
        break missingId;
      }

      id = R.id.aBreathLock;
      ImageView aBreathLock = ViewBindings.findChildViewById(rootView, id);
      if (aBreathLock == null) {
        break missingId;
      }

      id = R.id.aDescr;
      TextView aDescr = ViewBindings.findChildViewById(rootView, id);
      if (aDescr == null) {
        break missingId;
      }

      id = R.id.aHard;
      ImageView aHard = ViewBindings.findChildViewById(rootView, id);
      if (aHard == null) {
        break missingId;
      }

      id = R.id.aMusclesL;
      TextView aMusclesL = ViewBindings.findChildViewById(rootView, id);
      if (aMusclesL == null) {
        break missingId;
      }

      id = R.id.aName;
      TextView aName = ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = R.id.avSV;
      ScrollView avSV = ViewBindings.findChildViewById(rootView, id);
      if (avSV == null) {
        break missingId;
      }

      id = R.id.evHardType;
      TextView evHardType = ViewBindings.findChildViewById(rootView, id);
      if (evHardType == null) {
        break missingId;
      }

      id = R.id.evIMG;
      ImageView evIMG = ViewBindings.findChildViewById(rootView, id);
      if (evIMG == null) {
        break missingId;
      }

      id = R.id.evSymmetric;
      LinearLayout evSymmetric = ViewBindings.findChildViewById(rootView, id);
      if (evSymmetric == null) {
        break missingId;
      }

      id = R.id.evType;
      ImageView evType = ViewBindings.findChildViewById(rootView, id);
      if (evType == null) {
        break missingId;
      }

      id = R.id.evTypeText;
      TextView evTypeText = ViewBindings.findChildViewById(rootView, id);
      if (evTypeText == null) {
        break missingId;
      }

      id = R.id.fevEdit;
      TextView fevEdit = ViewBindings.findChildViewById(rootView, id);
      if (fevEdit == null) {
        break missingId;
      }

      id = R.id.fevLikeNo;
      ImageView fevLikeNo = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeNo == null) {
        break missingId;
      }

      id = R.id.fevLikeNoC;
      ImageView fevLikeNoC = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeNoC == null) {
        break missingId;
      }

      id = R.id.fevLikeYes;
      ImageView fevLikeYes = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeYes == null) {
        break missingId;
      }

      id = R.id.fevLikeYesC;
      ImageView fevLikeYesC = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeYesC == null) {
        break missingId;
      }

      id = R.id.fevMinus;
      ImageView fevMinus = ViewBindings.findChildViewById(rootView, id);
      if (fevMinus == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child search, since it is the CardView root
      // itself. This step leaves id unchanged at R.id.fevMinus and cannot break out. A root that
      // isn't a CardView fails with ClassCastException here, before fevPlus is looked up.
      CardView fevParent = (CardView) rootView;

      id = R.id.fevPlus;
      ImageView fevPlus = ViewBindings.findChildViewById(rootView, id);
      if (fevPlus == null) {
        break missingId;
      }

      id = R.id.fevTime;
      TextView fevTime = ViewBindings.findChildViewById(rootView, id);
      if (fevTime == null) {
        break missingId;
      }

      id = R.id.fevTimes;
      LinearLayout fevTimes = ViewBindings.findChildViewById(rootView, id);
      if (fevTimes == null) {
        break missingId;
      }

      id = R.id.fevUseful;
      ChipGroup fevUseful = ViewBindings.findChildViewById(rootView, id);
      if (fevUseful == null) {
        break missingId;
      }

      id = R.id.fevVideo;
      PlayerView fevVideo = ViewBindings.findChildViewById(rootView, id);
      if (fevVideo == null) {
        break missingId;
      }

      // This cast repeats the one made for fevParent, so by this point it can no longer fail.
      return new FragmentExerciseViewerBinding((CardView) rootView, aBreath, aBreathL, aBreathLock,
          aDescr, aHard, aMusclesL, aName, avSV, evHardType, evIMG, evSymmetric, evType, evTypeText,
          fevEdit, fevLikeNo, fevLikeNoC, fevLikeYes, fevLikeYesC, fevMinus, fevParent, fevPlus,
          fevTime, fevTimes, fevUseful, fevVideo);
    }
    // getResourceName gives the full package:type/name form, e.g. taltelin.myogafat:id/fevVideo.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id of the step that broke out; e.g. a missing fevTime reports
    // the name for R.id.fevTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

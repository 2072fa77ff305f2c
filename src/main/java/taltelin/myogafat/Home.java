/*
 * Drives the home screen fragment: each time it starts, updateData rebuilds the converter and
 * measurement data, then fills the milestone panel, the active program card and the body
 * measurements. Extra cards (set a target weight, go pro, move to the next program) are inflated
 * into mvAddLL on demand and marked with a string tag. hasView and removeView match those tags, so
 * each card is added at most once and can be taken out when its condition no longer holds. Card
 * buttons that change stored data call updateData again so the screen redraws.
 */
package taltelin.myogafat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.Locale;

import taltelin.myogafat.classes.ComplexInfo;
import taltelin.myogafat.classes.DialogMilestoneInfo;
import taltelin.myogafat.classes.MData;
import taltelin.myogafat.classes.MParameters;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.achievements.AchVerifier;
import taltelin.myogafat.classes.measure.Converter;
import taltelin.myogafat.classes.measure.DialogW;
import taltelin.myogafat.classes.program.Complex;
import taltelin.myogafat.classes.program.ComplexTrain;
import taltelin.myogafat.helpers.trainingprogressbar.MainProgress;
import taltelin.myogafat.helpers.trainingprogressbar.TrainProgress;

public class Home extends Fragment {

    /**
     * Tags set on the extra cards in mvAddLL; hasView and removeView compare each child's tag to
     * these with equals.
     */
    final String proViewName = "pro", nextViewName = "nextViewName", tWeightViewName = "tWeight";

    /**
     * Returns a fresh fragment with no arguments; everything it shows is loaded later in onStart.
     */
    static Home init() {
        return new Home();
    }

    @BindView(R.id.ms1BG)
    RelativeLayout ms1BG;
    @BindView(R.id.ms1Icon)
    ImageView ms1Icon;
    @BindView(R.id.ms1Hard)
    ImageView ms1Hard;
    @BindView(R.id.ms1Name)
    TextView ms1Name;
    @BindView(R.id.ms1ProgressT)
    TextView ms1ProgressT;
    @BindView(R.id.ms1Progress)
    ProgressBar ms1Progress;
    @BindView(R.id.ms1Start)
    Button ms1Start;
    @BindView(R.id.ms1View)
    Button ms1View;
    @BindView(R.id.mvImageWomen)
    ImageView mvImageWomen;
    @BindView(R.id.mvAddLL)
    LinearLayout mvAddLL;
    @BindView(R.id.mvMilestine)
    TextView mvMilestine;
    @BindView(R.id.mvMilestineWeight)
    TextView mvMilestineWeight;
    @BindView(R.id.mvMilestineLeft)
    TextView mvMilestineLeft;
    @BindView(R.id.mvMilestineProgressBar)
    MainProgress mvMilestineProgressBar;
    @BindView(R.id.mvMilestineProgress)
    TextView mvMilestineProgress;
    @BindView(R.id.mvCurrentWeight)
    TextView mvCurrentWeight;
    @BindView(R.id.mvChest)
    TextView mvChest;
    @BindView(R.id.mvWaist)
    TextView mvWaist;
    @BindView(R.id.mvHips)
    TextView mvHips;
    @BindView(R.id.mvWeightBar1)
    TrainProgress mvWeightBar1;
    @BindView(R.id.mvMilestineComment)
    TextView mvMilestineComment;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Rebuilt on every updateData call; the fill methods return early while either field is still
     * null.
     */
    Converter converter;
    MData mData;

    public Home() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come first, since the Glide load below already uses mvImageWomen.
        unbinder = ButterKnife.bind(this, view);
        Glide.with(this).load(R.drawable.home_women).into(mvImageWomen);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this fragment reloads every panel.
        updateData();
    }

    public void updateData() {
        // No context means the fragment is detached; nothing is rebuilt and the views keep their
        // old content.
        if (getContext() == null) return;
        converter = new Converter(getContext());
        mData = new MData(getContext());
        // This order sets the order of new cards: fillMilestone can append the target-weight card
        // before fillProgramData appends a pro or next-program card.
        fillMilestone();
        fillProgramData();
        fillParameters();
    }

    void fillTargetWeight() {
        if (getContext() == null || getActivity() == null) return;
        // While wishWeight stays -1 this is called on every refresh, so the tag check keeps a
        // single card.
        if (hasView(tWeightViewName)) return;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_target_weight_l, mvAddLL, false);
        view.setTag(tWeightViewName);
        view.findViewById(R.id.mvTargetWeightAdd).setOnClickListener(v -> {
            if (getActivity() == null) return;
            // The dialog starts from the current weight in the user's unit; on confirm the value w
            // is stored as the wish weight and updateData runs, and fillMilestone then removes
            // this card because wishWeight is no longer -1.
            new DialogW(getActivity(), MParameters.getUnit(getActivity()), mData.weight, w -> {
                // The lambda reads the field, so it writes to whichever MData instance is current
                // when the dialog closes, not the one present when the card was built.
                if (mData != null) {
                    mData.wishWeight = w;
                    mData.setWishWeigh();
                }
                updateData();
            }, getString(R.string.targetWeight));
        });
        mvAddLL.addView(view);
    }

    void fillPro() {
        if (getContext() == null || getActivity() == null) return;
        if (hasView(proViewName)) return;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_pro_l, mvAddLL, false);
        Complex cc = new Complex(getContext(), Complex.getActiveComplex(getContext()));
        TextView mvProT = view.findViewById(R.id.mvPro2);
        // The text names the program active right now, upper-cased.
        mvProT.setText(String.format("%s: %s.", getContext().getString(R.string.mvPro2), cc.name.toUpperCase()));
        view.setTag(proViewName);
        Glide.with(getContext()).load(R.drawable.comp3).into((ImageView) view.findViewById(R.id.mvProButt));
        // First button opens the Money2 screen; it does not remove the card.
        view.findViewById(R.id.mvProb1).setOnClickListener(v -> Money2.Companion.start(getActivity()));
        view.findViewById(R.id.mvProb2).setOnClickListener(v -> {
            if (getContext() != null) {
                // Second button resets stored program progress, drops this card and refreshes, so
                // the program panel redraws from the reset counts.
                Complex.resetProgress(getContext());
                if (hasView(proViewName)) {
                    removeView(proViewName);
                    updateData();
                }
            }
        });
        mvAddLL.addView(view);
    }

    void fillNextProgram(int complexNextId) {
        if (getContext() == null || getActivity() == null) return;
        if (hasView(nextViewName)) return;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_pro_l, mvAddLL, false);
        Complex cc = new Complex(getContext(), Complex.getActiveComplex(getContext()));
        TextView mvProT = view.findViewById(R.id.mvPro2);
        // The label uses the name of the program active now, while the icon below belongs to
        // complexNextId.
        mvProT.setText(String.format("%s: %s.", getString(R.string.fillNextProgram), cc.name.toUpperCase()));
        view.setTag(nextViewName);
        Glide.with(getContext()).load(ComplexInfo.getListIconById(complexNextId)).into((ImageView) view.findViewById(R.id.mvProButt));
        ((Button) view.findViewById(R.id.mvProb1)).setText(getString(R.string.fillNextProgramNext));
        view.findViewById(R.id.mvProb1).setOnClickListener(v -> {
            // The next program becomes active before the program list opens; if the activity is
            // not a MainActivity or the call throws, the exception is ignored and the card is
            // still removed.
            Complex.setActiveComplex(getContext(), complexNextId);
            if (getActivity() != null)
                try {
                    ((MainActivity) getActivity()).openAllPrograms();
                } catch (Exception e) {
                }
            if (hasView(nextViewName)) {
                removeView(nextViewName);
                updateData();
            }
        });
        view.findViewById(R.id.mvProb2).setOnClickListener(v -> {
            if (getContext() != null) {
                Complex.resetProgress(getContext());
                if (hasView(nextViewName)) {
                    removeView(nextViewName);
                    updateData();
                }
            }
        });
        mvAddLL.addView(view);
    }

    private void removeView(String tag) {
        // Every child must carry a non-null tag, since getTag() is dereferenced for each one.
        for (int i = 0; i < mvAddLL.getChildCount(); i++) {
            View v = mvAddLL.getChildAt(i);
            if (v.getTag().equals(tag))
                mvAddLL.removeView(v);
        }
    }

    private boolean hasView(String tag) {
        for (int i = 0; i < mvAddLL.getChildCount(); i++) {
            View v = mvAddLL.getChildAt(i);
            if (v.getTag().equals(tag)) return true;
        }
        return false;
    }

    void fillParameters() {
        if (mData == null) return;
        if (converter == null) return;
        // A missing measurement shows as a question mark instead of a converted value.
        mvChest.setText((mData.hasGryd) ? converter.getValueEmpty(mData.gryd, true) : "?");
        mvWaist.setText((mData.hasTalia) ? converter.getValueEmpty(mData.talia, true) : "?");
        mvHips.setText((mData.hasBedra) ? converter.getValueEmpty(mData.bedra, true) : "?");
    }

    public void fillProgramData() {
        if (getContext() == null) return;
        Complex complex = new Complex(getContext(), Complex.getActiveComplex(getContext()));
        Glide.with(getContext()).load(ComplexInfo.getListIconById(complex.cid)).into(ms1Icon);
        ComplexTrain cc = new ComplexTrain(getContext(), complex.activeTrain);
        ms1Name.setText(String.format("%s, %s", complex.name, cc.getShortName()));
        ms1BG.setBackground(ContextCompat.getDrawable(getContext(), ComplexInfo.getBGById(complex.cid)));
        ms1Hard.setImageResource(ComplexInfo.getHardById(complex.cid));
        ms1Start.setBackground(ContextCompat.getDrawable(getContext(), ComplexInfo.getMainButtonFramewById(complex.cid)));
        ms1View.setTextColor(ContextCompat.getColor(getContext(), ComplexInfo.getMainButtonColorById(complex.cid)));

        // An empty program divides by 1 instead of 0, giving 0%; with 7 of 21 done the text ends
        // in "7/21 (33%)". Locale.US keeps the digits and decimal point fixed.
        ms1ProgressT.setText(String.format(Locale.US, "%s: %d/%d (%.0f%%)", getContext().getString(R.string.completed), complex.trainCntDone, complex.trainCnt, complex.trainCntDone * 100f / (complex.trainCnt == 0 ? 1 : complex.trainCnt)));
        ms1Progress.setMax(complex.trainCnt);
        ms1Progress.setProgress(complex.trainCntDone);
        // Without pro, the pro card appears at two fixed points only: program 1 at train 10 with
        // 10 done, or program 2 at train 24 with 3 done.
        if (!Money.isProEnabled(getContext())) {
            if ((complex.activeTrain == 10 && complex.cid == 1 && complex.trainCntDone == 10) || (complex.cid == 2 && complex.activeTrain == 24 && complex.trainCntDone == 3))
            {
                fillPro();
            }
        } else {
            // With pro, any leftover pro card is removed, and the next-program card offering cid +
            // 1 appears once program 1 is at train 21 with 21 done or program 2 is at train 35
            // with 14 done; in every other state it is removed.
            removeView(proViewName);
            if ((complex.cid == 1 && complex.activeTrain == 21 && complex.trainCntDone == 21) || (complex.cid == 2 && complex.activeTrain == 35 && complex.trainCntDone == 14))
            {
                fillNextProgram(complex.cid + 1);
            } else removeView(nextViewName);
        }
    }

    void fillMilestone() {
        if (mData == null || converter == null || getContext() == null) return;
        mData.calculateMilestone();
        mvCurrentWeight.setText((mData.hasWeight) ? converter.getValWe(mData.weight, false) : "?");
        mvMilestineWeight.setText((mData.wishWeight == -1) ? "?" : converter.getValWe(mData.wishWeight, false));
        // A wishWeight of -1 means no target is set: the add-target card appears, every milestone
        // figure becomes a placeholder and the rest is skipped.
        if (mData.wishWeight == -1) {
            fillTargetWeight();
            mvMilestineProgressBar.setValue(0);
            mvMilestineProgress.setText("?");
            mvMilestineLeft.setText("?");
            mvMilestineComment.setText(R.string.mvMilestoneTargetWeightNo);
            return;
        } else {
            removeView(tWeightViewName);
        }
        // Without a recorded weight no progress can be shown, so the same placeholders appear with
        // a different comment.
        if (!mData.hasWeight) {
            mvMilestineProgressBar.setValue(0);
            mvMilestineProgress.setText("?");
            mvMilestineLeft.setText("?");
            mvMilestineComment.setText(R.string.mvMilestineComment04);
            return;
        }
        // Achievement 35 fires when target and starting weight are both positive and the current
        // weight is at or below the target; e.g. target 60 with weight 59.5 triggers it.
        if (mData.wishWeight > 0 && mData.startingWeight > 0 && mData.weight <= mData.wishWeight)
            AchVerifier.AchHapenned(getContext(), 35);
        // The title shows the target-weight label once completed, otherwise the milestone number,
        // e.g. "… 3".
        mvMilestine.setText((mData.milestoneCompleted) ? getString(R.string.targetWeight) : String.format(Locale.US, "%s %d", getString(R.string.mvMilestine02), mData.milestone));
        mvMilestineWeight.setText(converter.getValWe(mData.milestoneTarget, false));
        mvMilestineComment.setText((mData.milestoneCompleted) ? getString(R.string.davCongrat) : String.format(Locale.US, "%d/10 %s", mData.milestone - 1, getString(R.string.mvMilestineComment03)));
        // Each milestone adds 10 points, plus 2: an unfinished milestone 3 gives (3-1)*10+2 = 22,
        // matching the "2/10" comment above, and completion sets 100.
        mvMilestineProgressBar.setValue((mData.milestoneCompleted) ? 100 : ((mData.milestone - 1) * 10) + 2);
        mvWeightBar1.setValue(mData.milestoneProgressPercent);
        mvMilestineProgress.setText(String.format(Locale.US, "%d%%", mData.milestoneProgressPercent));
        // A toGo of exactly 0 is printed as "0.0" instead of being passed to the converter.
        mvMilestineLeft.setText((mData.toGo == 0) ? "0.0" : converter.getValWe(mData.toGo, false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the fragment can outlive its view, so the
        // bound fields must not be used again until the next onCreateView.
        unbinder.unbind();
    }


    @OnClick({R.id.ms1Start, R.id.ms1View, R.id.mvCurrentAdd, R.id.mvWeightLoss, R.id.mvMeasurementsAll, R.id.mvPhotoL, R.id.mvProgramView, R.id.mvFastWorkout, R.id.mvBreathB, R.id.mvBreathL, R.id.mvMilestoneInfo})
    public void onViewClicked(View view) {
        // Several ids share an action: ms1Start and mvProgramView both start the next workout,
        // mvWeightLoss and mvCurrentAdd both open AddMeasure with -1, and both breath ids open
        // BreathInfo.
        switch (view.getId()) {
            case R.id.ms1Start:
                if (getActivity() != null) TrainingStarter.Companion.startNextWorkout(getActivity());
                break;
            case R.id.ms1View:
                // Every branch checks for an attached activity, so a click that arrives after
                // detaching does nothing.
                if (getActivity() != null)
                    ProgramViewer.Companion.start(getActivity(), Complex.getActiveComplex(getActivity()));
                break;
            case R.id.mvWeightLoss:
            case R.id.mvCurrentAdd:
                if (getActivity() != null)
                    AddMeasure.Start(getActivity(), -1);
                break;
            case R.id.mvPhotoL:
                if (getActivity() != null) PhotoGallery.Start(getActivity());
                break;
            case R.id.mvBreathB:
            case R.id.mvBreathL:
                if (getActivity() != null) BreathInfo.Start(getActivity());
                break;
            case R.id.mvMeasurementsAll:
                if (getActivity() != null) History.Companion.start(getActivity(), 1);
                break;
            case R.id.mvProgramView:
                if (getActivity() != null) TrainingStarter.Companion.startNextWorkout(getActivity());
                break;
            case R.id.mvFastWorkout:
                if (getActivity() != null) ExercisesList.Companion.start(getActivity());
                break;
            case R.id.mvMilestoneInfo:
                if (getActivity() != null) DialogMilestoneInfo.show(getActivity());
                break;
        }
    }
}

/*
 * A home-screen fragment that shows the active training program's progress, the weight milestone,
 * body measurements and an optional panel tagged "pro". Views are bound in onCreateView, and
 * onStart calls updateData, which rebuilds MData and then refills each section in turn.
 * fillMilestone and fillParameters read the shared mData and converter fields, so they skip their
 * work until both exist. A single click handler opens other screens, and the target-weight dialog
 * writes its result back into mData before redrawing everything.
 */
package taltelin.myogafat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Locale;

import taltelin.myogafat.classes.Complex;
import taltelin.myogafat.classes.ComplexInfo;
import taltelin.myogafat.classes.ComplexTrain;
import taltelin.myogafat.classes.DialogMilestoneInfo;
import taltelin.myogafat.classes.DialogSetTrain;
import taltelin.myogafat.classes.DialogW;
import taltelin.myogafat.classes.MData;
import taltelin.myogafat.classes.MParameters;
import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.measure.Converter;
import taltelin.myogafat.helpers.AnimateHelper;
import taltelin.myogafat.helpers.trainingprogressbar.MainProgress;
import taltelin.myogafat.helpers.trainingprogressbar.TrainProgress;

public class MainWFragment extends Fragment {

    /**
     * Formats lengths and weights for display. It is created in onCreateView, so the fill methods
     * check it for null.
     */
    Converter converter;
    /**
     * Rebuilt on every updateData call. The fill methods read it, and the target-weight callback
     * writes to it.
     */
    MData mData;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.mwL2E1)
    TextView mwL2E1;

    @BindView(R.id.mwL2E2)
    LinearLayout mwL2E2;

    @BindView(R.id.ms1Icon)
    ImageView ms1Icon;
    @BindView(R.id.ms1Name)
    TextView ms1Name;
    @BindView(R.id.ms1BG)
    RelativeLayout ms1BG;
    @BindView(R.id.ms1Progress)
    ProgressBar ms1Progress;
    @BindView(R.id.ms1ProgressT)
    TextView ms1ProgressT;
    @BindView(R.id.ms1Hard)
    ImageView ms1Hard;
    @BindView(R.id.ms1Start)
    Button ms1Start;
    @BindView(R.id.ms1View)
    Button ms1View;

    @BindView(R.id.mvCurrentWeight)
    TextView mvCurrentWeight;
    @BindView(R.id.mvCurrentAdd)
    Button mvCurrentAdd;
    @BindView(R.id.mvMilestine)
    TextView mvMilestine;
    @BindView(R.id.mvMilestineWeight)
    TextView mvMilestineWeight;
    @BindView(R.id.mvMilestineProgress)
    TextView mvMilestineProgress;
    @BindView(R.id.mvMilestineLeft)
    TextView mvMilestineLeft;
    @BindView(R.id.mvMilestineProgressBar)
    MainProgress mvMilestineProgressBar;
    @BindView(R.id.mvMilestineComment)
    TextView mvMilestineComment;
    @BindView(R.id.mvChest)
    TextView mvChest;
    @BindView(R.id.mvWaist)
    TextView mvWaist;
    @BindView(R.id.mvHips)
    TextView mvHips;
    @BindView(R.id.mvTargetWeight)
    CardView mvTargetWeight;

    @BindView(R.id.mvWeightLoss)
    RelativeLayout mvWeightLoss;
    @BindView(R.id.mvFastWorkout)
    RelativeLayout mvFastWorkout;
    @BindView(R.id.mvImageWomen)
    ImageView mvImageWomen;
    @BindView(R.id.mvWeightBar1)
    TrainProgress mvWeightBar1;
    @BindView(R.id.mainCustomT)
    TextView mainCustomT;
    @BindView(R.id.mainCustomI)
    ImageView mainCustomI;

    /**
     * Container that receives the inflated "pro" panel; removeProView and hasProViewOn find that
     * panel among its children by its tag.
     */
    @BindView(R.id.mvAddLL)
    LinearLayout mvAddLL;

    public MainWFragment() {
    }

    /**
     * Static factory that takes no arguments and only returns a new instance.
     */
    static MainWFragment init() {
        MainWFragment _fr = new MainWFragment();
        return _fr;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_w, container, false);
        // Binding must happen before any fill method touches the annotated view fields.
        unbinder = ButterKnife.bind(this, rootView);
        converter = new Converter(getContext());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing here, not in onCreateView, redraws the screen on every start, so data changed
        // on other screens shows up when this fragment becomes visible again.
        updateData();
    }

    public void updateData() {
        // MData is built from the activity, so nothing is filled while the fragment is detached.
        if (getActivity() == null || getContext() == null) return;
        mData = new MData(getActivity());
        // fillPro runs last because its panel is appended below the sections filled before it.
        fillMilestone();
        fillProgramData();
        fillParameters();
        fillPro();
    }

    void fillPro() {
        if (getContext() == null || getActivity() == null) return;
        // The panel is kept only when isLastProCompleted is true and isProEnabled is false; every
        // other combination removes it.
        if (!Money.isLastProCompleted(getActivity()) || Money.isProEnabled(getActivity())) {
            removeProView();
        } else {
            // updateData runs on every onStart, so this check stops a second copy of the panel
            // from being added.
            if (hasProViewOn()) return;
            final View proView = getActivity().getLayoutInflater().inflate(R.layout.main_pro_l, mvAddLL, false);
            Complex c = new Complex(getContext(), Complex.getActiveComplex(getContext()));
            TextView proViewTitle = proView.findViewById(R.id.mvPro2);
            // The title is formatted with the active complex's name in upper case.
            proViewTitle.setText(String.format(getContext().getString(R.string.mvPro2), c.name.toUpperCase()));
            // removeProView and hasProViewOn look for exactly this tag.
            proView.setTag("pro");

            View button1 = proView.findViewById(R.id.mvProb1);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Money2.Companion.start(getActivity());
                }
            });
            View button2 = proView.findViewById(R.id.mvProb2);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets the complex progress and clears the flag. Because the flag is now
                    // false, the updateData call below sends fillPro down its removal branch.
                    if (getContext() != null) {
                        Complex.resetProgress(getContext());
                        Money.setLastProCompleted(getContext(), false);
                        if (hasProViewOn()) {
                            AnimateHelper.collapse(proView);
                            updateData();
                        }
                    }
                }
            });
            mvAddLL.addView(proView);
        }
    }

    private void removeProView() {
        // Removes each child whose tag equals "pro".
        for(int i = 0; i < mvAddLL.getChildCount(); i++){
            View vw = mvAddLL.getChildAt(i);
            if(vw.getTag().equals("pro")) {
                mvAddLL.removeView(vw);
            }
        }
    }

    /**
     * Returns true at the first child tagged "pro" and false if no child has that tag.
     */
    private boolean hasProViewOn() {
        for(int i = 0; i < mvAddLL.getChildCount(); i++){
            View vw = mvAddLL.getChildAt(i);
            if(vw.getTag().equals("pro")) {
                return true;
            }
        }
        return false;
    }

    void fillParameters() {
        // Each measurement shows "?" when MData reports no value for it.
        if (mData != null && converter != null) {
            mvChest.setText(mData.hasGryd ? converter.getValLen(mData.gryd, true) : "?");
            mvWaist.setText(mData.hasTalia ? converter.getValLen(mData.talia, true) : "?");
            mvHips.setText(mData.hasBedra ? converter.getValLen(mData.bedra, true) : "?");
        }
    }

    void fillProgramData() {
        if (getContext() == null) return;
        // The active complex's cid chooses the icon, background, difficulty image, start-button
        // frame and view-button color through ComplexInfo.
        Complex c = new Complex(getContext(), Complex.getActiveComplex(getContext()));
        ms1Icon.setImageResource(ComplexInfo.getListIconById(c.cid));
        ms1Name.setText(new ComplexTrain(getContext(), c.activeTrain).getUpperName());
        ms1BG.setBackground(ContextCompat.getDrawable(getContext(), ComplexInfo.getBGById(c.cid)));
        ms1Hard.setImageResource(ComplexInfo.getHardById(c.cid));
        ms1Start.setBackground(ContextCompat.getDrawable(getContext(), ComplexInfo.getMainButtonFramewById(c.cid)));
        ms1View.setTextColor(ContextCompat.getColor(getContext(), ComplexInfo.getMainButtonColorById(c.cid)));
        // The percentage is trainCntDone * 100 / trainCnt; for example, 3 done of 12 gives 300 /
        // 12 = 25.0. A trainCnt of 0 is replaced by 1 as the divisor, so the result is a number
        // rather than a division by zero. Locale.US keeps the decimal separator a dot.
        ms1ProgressT.setText(String.format(Locale.US, getContext().getString(R.string.ac_done_elem), c.trainCntDone, c.trainCnt, ((c.trainCntDone * 100) / (float) (c.trainCnt != 0 ? c.trainCnt : 1))));
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current maximum.
        ms1Progress.setMax(c.trainCnt);
        ms1Progress.setProgress(c.trainCntDone);
    }

    /**
     * The target-weight card is shown only while no target weight is set.
     */
    void showWishWeightView() {
        mvTargetWeight.setVisibility(View.VISIBLE);
    }

    void hideWishWeightView() {
        mvTargetWeight.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    void fillMilestone() {
        if (mData != null && converter != null) {
            // The milestone fields read below are filled in by this call, so it has to run first.
            mData.calculateMilestone();
            mvCurrentWeight.setText(mData.hasWeight ? converter.getValWe(mData.weight, false) : "?");
            mvMilestineWeight.setText(mData.wishWeight == -1 ? "?" : converter.getValWe(mData.wishWeight, false));
            // A wishWeight of -1 means no target is set: the card asking for one is shown, the bar
            // is zeroed and the other fields show "?".
            if (mData.wishWeight == -1) {
                showWishWeightView();
                mvMilestineProgressBar.setValue(0);
                mvMilestineProgress.setText("?");
                mvMilestineLeft.setText("?");
                mvMilestineComment.setText(R.string.mvMilestoneTargetWeightNo);
            } else {
                hideWishWeightView();
                // A target is set but no current weight is recorded, so progress can't be computed
                // yet.
                if (!mData.hasWeight) {
                    mvMilestineProgressBar.setValue(0);
                    mvMilestineProgress.setText("?");
                    mvMilestineLeft.setText("?");
                    mvMilestineComment.setText(R.string.mvMilestineComment04);
                } else {
                    // Replaces the target weight written above with the current milestone's target
                    // weight.
                    mvMilestine.setText(mData.milestoneCompleted ? getString(R.string.mvMilestine01) : String.format(Locale.US, "%s %d", getString(R.string.mvMilestine02), mData.milestone));
                    mvMilestineWeight.setText(converter.getValWe(mData.milestoneTarget, false));
                    // Unless the milestone is completed, the comment uses milestone - 1 as its
                    // count; milestone 4, for example, gives "3 … 10 …".
                    mvMilestineComment.setText(mData.milestoneCompleted ? getString(R.string.mvMilestineComment01) : String.format(Locale.US, "%d %s 10 %s", mData.milestone - 1, getString(R.string.mvMilestineComment02), getString(R.string.mvMilestineComment03)));
                    // Maps the milestone to the bar value: completed gives 100, otherwise
                    // (milestone - 1) * 10 + 2, so milestone 4 gives 32.
                    mvMilestineProgressBar.setValue(mData.milestoneCompleted ? 100 : (mData.milestone - 1) * 10 + 2);
                    mvWeightBar1.setValue(mData.milestoneProgressPercent);
                    mvMilestineProgress.setText(String.format(Locale.US, "%d%%", mData.milestoneProgressPercent));
                    // A toGo of exactly 0 is shown as the literal "0.0" without going through the
                    // converter.
                    mvMilestineLeft.setText(mData.toGo == 0 ? "0.0" : converter.getValWe(mData.toGo, false));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * A single handler serves every listed button, and each branch runs only while an activity is
     * attached.
     */
    @OnClick({R.id.mvTargetWeightAdd, R.id.mvWeightLoss, R.id.mvFastWorkout, R.id.mvPhotoL, R.id.ms1View, R.id.ms1Start, R.id.mvProgramView, R.id.mvCurrentAdd, R.id.mvMilestoneInfo, R.id.mvBreathL, R.id.mvBreathB, R.id.mvMeasurementsAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons open AddMeasure with -1.
            case R.id.mvWeightLoss:
            case R.id.mvCurrentAdd:
                if (getActivity() != null)
                    AddMeasure.Start(getActivity(), -1);
                break;
            case R.id.ms1View:
                if (getActivity() != null)
                    ViewComplex.Start(getActivity(), Complex.getActiveComplex(getActivity()));
                break;
            case R.id.mvFastWorkout:
                if (getActivity() != null)
                    ExercisesSelect.Start(getActivity());
                break;
            case R.id.mvPhotoL:
                if (getActivity() != null)
                    PhotoGallery.Start(getActivity());
                break;
            // Both buttons start the next workout through DialogSetTrain.
            case R.id.mvProgramView:
            case R.id.ms1Start:
                if (getActivity() != null)
                    DialogSetTrain.startNextWorkout(getActivity());
                break;
            case R.id.mvMilestoneInfo:
                if (getActivity() != null)
                    DialogMilestoneInfo.show(getActivity());
                break;
            case R.id.mvBreathL:
            case R.id.mvBreathB:
                if (getActivity() != null)
                    BreathInfo.Start(getActivity());
                break;
            case R.id.mvTargetWeightAdd:
                if (getActivity() != null) {
                    // The dialog is opened with the unit setting and the current weight. On a
                    // result it stores the new target in mData, calls setWishWeigh, and then
                    // updateData rebuilds mData so the milestone section leaves its "no target"
                    // branch.
                    new DialogW(getActivity(), MParameters.getUnit(getActivity()), mData.weight, new DialogW.Resultant() {
                        @Override
                        public void result(float wishWeight) {
                            if (mData != null) {
                                mData.wishWeight = wishWeight;
                                mData.setWishWeigh();
                            }
                            updateData();
                        }
                    }, getString(R.string.fs2Weight));
                }
                break;
            case R.id.mvMeasurementsAll:
                if (getActivity() != null)
                    History.Companion.start(getActivity(), 1);
                break;
        }
    }
}

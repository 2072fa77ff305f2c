/*
 * A page of the first-start flow where the user picks a weight unit, sets a target weight and, on
 * a first start only, enters a current weight. onCreateView builds an MData and a Converter, looks
 * up four text views and calls setView, which redraws the unit toggle and both weight labels from
 * mData. Each weight row opens a DialogW prefilled with the current value, and its callback writes
 * the result into mData and redraws. The target weight goes through mData.setWishWeigh at once,
 * while the current weight is handed to the hosting Greetings activity, which saves it when the
 * flow finishes. The host must be a Greetings, since the code casts the activity to it.
 */
package taltelin.myogafat;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import taltelin.myogafat.classes.DialogW;
import taltelin.myogafat.classes.MData;
import taltelin.myogafat.classes.MParameters;
import taltelin.myogafat.classes.measure.Converter;

public class FirstStart2 extends Fragment {
    /**
     * Factory with no arguments; the pager adapter in Greetings creates one instance through it.
     */
    public static FirstStart2 init() {
        return new FirstStart2();
    }

    Activity activity;
    Converter converter;
    MData mData;
    /**
     * These four views are looked up with findViewById in onCreateView rather than bound by
     * ButterKnife, so they are null until that runs.
     */
    TextView fs2U1;
    TextView fs2U2;
    TextView fs2Weight;
    TextView fs2WeightCurrent;
    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.first_start_2, container, false);
        unbinder = ButterKnife.bind(this, v);
        activity = getActivity();
        // Without an activity the bare layout is returned, skipping the data, the lookups and the
        // listeners.
        if (activity == null) return v;
        mData = new MData(activity);
        converter = new Converter(getContext());

        fs2U1 = v.findViewById(R.id.fs2U1);
        fs2U2 = v.findViewById(R.id.fs2U2);
        fs2Weight = v.findViewById(R.id.fs2Weight);
        fs2WeightCurrent = v.findViewById(R.id.fs2WeightCurrent);
        setView();

        v.findViewById(R.id.fs2WeightL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens in converter's unit, prefilled with the stored target, and is
                // titled with the fs2Weight string.
                new DialogW(getActivity(), converter.unit, mData.wishWeight,
                        new DialogW.Resultant() {
                            @Override
                            public void result(float w) {
                                // Store, pass through setWishWeigh, then redraw so the label shows
                                // the new value.
                                mData.wishWeight = w;
                                mData.setWishWeigh();
                                setView();
                            }
                        }, getString(R.string.fs2Weight));
            }
        });


        v.findViewById(R.id.fs2WeightCurrentL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogW(getActivity(), converter.unit, mData.weight,
                        new DialogW.Resultant() {
                            @Override
                            public void result(float w) {
                                mData.weight = w;
                                // hasWeight makes setView show the value instead of the prompt;
                                // the next line passes the value to Greetings, whose finish saves
                                // it as a Measure only when it is above zero.
                                mData.hasWeight = true;
                                ((Greetings)activity).insertedCurrentweight = w;
                                setView();
                            }
                        }, getString(R.string.fs2WeightCurrent));
            }
        });


        // Greetings clears firstStart when it is opened for goals or sport type, so the
        // current-weight row only appears in the initial flow.
        if (!((Greetings) activity).firstStart) {
            v.findViewById(R.id.fs2WeightCurrentL).setVisibility(View.GONE);
        }


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * fs2U1 selects unit true and fs2U2 selects unit false; each choice is written to both mData
     * and MParameters before the redraw.
     */
    @OnClick({R.id.fs2U1, R.id.fs2U2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fs2U1:
                mData.unit = true;
                MParameters.setUnit(activity, true);
                setView();
                break;
            case R.id.fs2U2:
                mData.unit = false;
                MParameters.setUnit(activity, false);
                setView();
                break;
        }
    }

    /**
     * The selected unit gets a rounded background (left drawable for fs2U1, right for fs2U2) and
     * white text, while the other loses its background and gets white2.
     */
    private void setView() {
        if (mData.unit) {
            fs2U1.setBackground(ContextCompat.getDrawable(activity, R.drawable.pref_unit_left));
            fs2U2.setBackgroundResource(0);
        } else {
            fs2U2.setBackground(ContextCompat.getDrawable(activity, R.drawable.pref_unit_right));
            fs2U1.setBackgroundResource(0);
        }
        fs2U1.setTextColor(ContextCompat.getColor(activity, mData.unit ? R.color.white : R.color.white2));
        fs2U2.setTextColor(ContextCompat.getColor(activity, !mData.unit ? R.color.white : R.color.white2));

        // A new Converter is built from the activity on each redraw, so formatting after a unit
        // click does not use the instance from onCreateView.
        converter = new Converter(activity);
        // A target of 0 or below counts as unset and shows the upper-cased fs2Set prompt.
        if (mData.wishWeight > 0)
            fs2Weight.setText(converter.getValWe(mData.wishWeight, true));
        else
            fs2Weight.setText(activity.getString(R.string.fs2Set).toUpperCase());

        // The current weight uses the hasWeight flag rather than the value, so a stored 0 with the
        // flag set is still formatted.
        if (mData.hasWeight)
            fs2WeightCurrent.setText(converter.getValWe(mData.weight, true));
        else
            fs2WeightCurrent.setText(activity.getString(R.string.fs2Set).toUpperCase());
    }
}

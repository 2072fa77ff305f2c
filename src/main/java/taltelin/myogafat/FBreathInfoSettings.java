/*
 * Two switches backed by Breath settings: each starts from the stored value, and a change is saved
 * back only when Money.isProEnabled allows it; otherwise the switch is forced off, a toast is
 * shown and Money2 is started. Tapping a switch's surrounding row flips the switch, which goes
 * through the same change listener.
 */
package taltelin.myogafat;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import taltelin.myogafat.classes.Money;
import taltelin.myogafat.classes.Breath;
import taltelin.myogafat.helpers.Utils;

public class FBreathInfoSettings extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.ffisSetting1)
    Switch ffisSetting1;
    @BindView(R.id.ffisSetting2)
    Switch ffisSetting2;
    Context context;

    public static FBreathInfoSettings init() {
        return new FBreathInfoSettings();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fbreath_info_settings, container, false);
        unbinder = ButterKnife.bind(this, v);
        context = getContext();
        // With no context the switches are left unset and get no listeners.
        if (context == null) return v;
        // Initial values are set before the listeners are attached, so loading them saves nothing
        // and runs no check.
        ffisSetting1.setChecked(Breath.isShowBreth(context));
        ffisSetting2.setChecked(Breath.isTalkBreth(context));
        ffisSetting1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This check runs on every change, on or off.
                if (!Money.isProEnabled(context)) {
                    ffisSetting1.setChecked(false);
                    Utils.toast(context, getString(R.string.ffisSetting2Pro));
                    Money2.Companion.start(getActivity());
                } else Breath.setShowBreth(context, ffisSetting1.isChecked());
            }
        });
        ffisSetting2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning on is checked. The setChecked(false) below fires this listener
                // again with isChecked false, which takes the else branch and stores false.
                if (isChecked && !Money.isProEnabled(context)) {
                    ffisSetting2.setChecked(false);
                    Utils.toast(context, getString(R.string.ffisSetting2Pro));
                    Money2.Companion.start(getActivity());
                } else Breath.setTalkBreth(context, ffisSetting2.isChecked());
            }
        });
        return v;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Row taps only flip the switch, so the change listeners above still decide what is stored.
     */
    @OnClick({R.id.ffisSetting1L, R.id.ffisSetting2L})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ffisSetting1L: ffisSetting1.setChecked(!ffisSetting1.isChecked()); break;
            case R.id.ffisSetting2L: ffisSetting2.setChecked(!ffisSetting2.isChecked()); break;
        }
    }
}

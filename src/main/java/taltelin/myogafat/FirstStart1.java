/*
 * A fragment that lets the user choose a sex, loads the stored choice when its view is built and
 * saves the new value on each tap. onCreateView binds the two TextViews, reads the flag from
 * MParameters and styles them through setView. A value of false selects fs1U1 and true selects
 * fs1U2. setView uses the bound views, so it must run only between bind and unbind.
 */
package taltelin.myogafat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import taltelin.myogafat.classes.MParameters;

public class FirstStart1 extends Fragment {


    public static FirstStart1 init(){return new FirstStart1();}

    public FirstStart1() {
        // Required empty public constructor
    }

    @BindView(R.id.fs1U1)
    TextView fs1U1;
    @BindView(R.id.fs1U2)
    TextView fs1U2;
    Unbinder unbinder;
    boolean sex;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.first_start_1, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Loaded before setView so the first highlight matches the stored value.
        sex = MParameters.getSex(getContext());
        setView();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, so setView must not run after this point.
        unbinder.unbind();
    }

    @OnClick({R.id.fs1U1, R.id.fs1U2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tap saves the choice at once and then restyles both options.
            case R.id.fs1U1:
                sex = false;
                MParameters.setSex(getContext(), sex);
                setView();
                break;
            case R.id.fs1U2:
                sex = true;
                MParameters.setSex(getContext(), sex);
                setView();
                break;
        }
    }

    /**
     * Gives the chosen option its side's drawable and white text, removes the other option's
     * background and gives it white2 text; for example, when sex is true, fs1U2 gets
     * pref_sex_right and white text, and fs1U1 gets no background and white2 text.
     */
    private void setView(){
        if (!sex){
            fs1U1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.pref_sex_left));
            fs1U2.setBackgroundResource(0);
        } else {
            fs1U2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.pref_sex_right));
            fs1U1.setBackgroundResource(0);
        }
        fs1U1.setTextColor(ContextCompat.getColor(getContext(), !sex?R.color.white:R.color.white2));
        fs1U2.setTextColor(ContextCompat.getColor(getContext(), sex?R.color.white:R.color.white2));
    }
}

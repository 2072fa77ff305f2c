/*
 * A first-start page with three selectable training types. On creation it loads the stored type
 * from Goals, and each tap saves 1, 2 or 3 back through Goals.setTrainType and repaints. Only the
 * layout matching selectedType gets the selected background.
 */
package taltelin.myogafat;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import taltelin.myogafat.classes.Goals;

public class FirstStart3 extends Fragment {
    public static FirstStart3 init() {
        return new FirstStart3();
    }
    @BindView(R.id.fs3L1)
    LinearLayout fs3L1;
    @BindView(R.id.fs3L2)
    LinearLayout fs3L2;
    @BindView(R.id.fs3L3)
    LinearLayout fs3L3;
    Unbinder unbinder;
    /**
     * Replaced in onCreateView by the stored type; any value outside 1 to 3, such as the initial
     * -1, leaves all three layouts unselected.
     */
    int selectedType = -1;
    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.first_start_3, container, false);
        unbinder = ButterKnife.bind(this, v);
        context = getContext();

        selectedType = Goals.getTrainType(context);

        setTypes();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each layout maps to a fixed type number: fs3L1 to 1, fs3L2 to 2, fs3L3 to 3.
     */
    @OnClick({R.id.fs3L1, R.id.fs3L2, R.id.fs3L3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fs3L1:
                selectedType = 1;
                Goals.setTrainType(context, 1);
                setTypes();
                break;
            case R.id.fs3L2:
                selectedType = 2;
                Goals.setTrainType(context, 2);
                setTypes();
                break;
            case R.id.fs3L3:
                selectedType = 3;
                Goals.setTrainType(context, 3);
                setTypes();
                break;
        }
    }

    /**
     * Called after every change of selectedType; exactly one background becomes fs3_selected_yes
     * when the type is 1, 2 or 3.
     */
    void setTypes() {
        fs3L1.setBackground(ContextCompat.getDrawable(context, (selectedType == 1) ? R.drawable.fs3_selected_yes : R.drawable.fs3_selected_not));
        fs3L2.setBackground(ContextCompat.getDrawable(context, (selectedType == 2) ? R.drawable.fs3_selected_yes : R.drawable.fs3_selected_not));
        fs3L3.setBackground(ContextCompat.getDrawable(context, (selectedType == 3) ? R.drawable.fs3_selected_yes : R.drawable.fs3_selected_not));
    }
}

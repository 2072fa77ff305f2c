/*
 * Fragment that shows one advice entry, with its number, title, text and an optional "new" badge,
 * from an id and a flag passed in its arguments bundle. init packs the two values, and
 * onCreateView reads them back after binding the views, so the pager can recreate the page from
 * the bundle alone.
 */
package taltelin.myogafat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Locale;

import taltelin.myogafat.classes.AdviceData;

public class AdviceView extends Fragment {
    Unbinder unbinder;
    private static final String adviceIdE = "adviceId";
    private static final String isNewE = "isNew";
    @BindView(R.id.avNumber)    TextView avNumber;
    @BindView(R.id.avTitle) TextView avTitle;
    @BindView(R.id.avText)  TextView avText;
    @BindView(R.id.avNew)   ImageView avNew;
    int adviceId = 0;
    boolean isNew = false;

    /**
     * Values go into arguments rather than constructor parameters because the framework rebuilds
     * fragments with the no-argument constructor and restores only the bundle.
     */
    public static AdviceView init(int adviceId, boolean isNew) {
        Bundle args = new Bundle();
        args.putInt(adviceIdE, adviceId);
        args.putBoolean(isNewE, isNew);
        AdviceView fragment = new AdviceView();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advice_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Without arguments the views keep their layout defaults.
        if (args != null) {
            isNew = args.getBoolean(isNewE, false);
            adviceId = args.getInt(adviceIdE, 0);
            avNew.setVisibility(isNew ? View.VISIBLE : View.GONE);
            // Ids are zero-based, so id 0 is shown as number 1; Locale.US keeps the digits Western
            // in every locale.
            avNumber.setText(String.format(Locale.US, "%s %d.", getString(R.string.adviceNumber), adviceId+1));
            avText.setText(AdviceData.getDescription(getContext(), adviceId));
            avTitle.setText(AdviceData.getName(getContext(), adviceId));
        }
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, which belong to the view hierarchy being destroyed.
        unbinder.unbind();
    }
}

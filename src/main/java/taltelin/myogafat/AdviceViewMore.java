/*
 * Stateless fragment that inflates the closing "view more" page shown after the last unlocked
 * advice in the advice pager.
 */
package taltelin.myogafat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdviceViewMore extends Fragment {
    // Required empty public constructor
    public AdviceViewMore() { }

    /**
     * Factory that matches AdviceView.init, so the pager builds both page kinds the same way.
     */
    public static AdviceViewMore init() {
        return new AdviceViewMore();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advice_view_more, container, false);
    }
}

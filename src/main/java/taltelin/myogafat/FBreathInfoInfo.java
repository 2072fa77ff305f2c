/*
 * Fragment that only inflates the fragment_fbreath_info_info layout, with no state, bindings or
 * listeners of its own.
 */
package taltelin.myogafat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FBreathInfoInfo extends Fragment {
    public static FBreathInfoInfo init() {
        return new FBreathInfoInfo();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fbreath_info_info, container, false);
    }
}

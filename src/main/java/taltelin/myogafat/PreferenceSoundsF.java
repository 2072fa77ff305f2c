/*
 * Builds the sound settings from R.xml.pref_sounds and shows the title of each chosen ringtone as
 * the summary of preference prefSoundMDo and of prefSoundMRest. onCreate sets both summaries once,
 * then a listener on the default shared preferences refreshes the matching summary whenever one of
 * those two values changes. Lookup failures are swallowed, so a summary simply keeps its previous
 * text.
 */
package taltelin.myogafat;

import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PreferenceSoundsF extends PreferenceFragment {

    // The preferences hold their listeners weakly, so this field keeps the listener alive.
    private SharedPreferences.OnSharedPreferenceChangeListener soundsListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preference_sounds, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_sounds);
        try {
            // When nothing is stored, the literal "DEFAULT_RINGTONE_URI" is parsed as the URI; if
            // getRingtone returns null the summary is left as declared.
            Ringtone ringtone = RingtoneManager.getRingtone(getActivity(), Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefSoundMDo", "DEFAULT_RINGTONE_URI")));
            if (ringtone != null)
                findPreference("prefSoundMDo").setSummary(String.format("%s", ringtone.getTitle(getActivity())));
            // Shares one try with the lookup above, so an exception there also skips this summary.
            ringtone = RingtoneManager.getRingtone(getActivity(), Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefSoundMRest", "DEFAULT_RINGTONE_URI")));
            if (ringtone != null)
                findPreference("prefSoundMRest").setSummary(String.format("%s", ringtone.getTitle(getActivity())));
        } catch (Exception ignored) {
        }

        // The listener is assigned to soundsListener in the same expression that registers it,
        // giving it the strong reference described above.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).registerOnSharedPreferenceChangeListener(soundsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                try {
                    // Only these two keys are handled; changes to any other preference pass
                    // through without effect.
                    if (key.equals("prefSoundMDo")) {
                        // Re-reads the stored URI and repeats the onCreate lookup, so the summary
                        // follows the newly picked ringtone.
                        Ringtone ringtone = RingtoneManager.getRingtone(getActivity(), Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefSoundMDo", "DEFAULT_RINGTONE_URI")));
                        if (ringtone != null)
                            findPreference("prefSoundMDo").setSummary(String.format("%s", ringtone.getTitle(getActivity())));
                    } else if (key.equals("prefSoundMRest")) {
                        Ringtone ringtone = RingtoneManager.getRingtone(getActivity(), Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefSoundMRest", "DEFAULT_RINGTONE_URI")));
                        if (ringtone != null)
                            findPreference("prefSoundMRest").setSummary(String.format("%s", ringtone.getTitle(getActivity())));
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}

/*
 * Preference screen for SD-card backup. One entry saves data to the card and another loads it
 * back, both handled by the host activity, while an info entry shows where the copy is stored. The
 * host must be a Backup activity, since onCreate casts it to one.
 */
package taltelin.myogafat;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import taltelin.myogafat.db.Restorer;

public class BackupDataFragment extends PreferenceFragment {
    Backup acrivity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_backup_data, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_restore);
        acrivity = (Backup)getActivity();
        setAdress();
        findPreference("sgSDUpload").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                acrivity.sdUpload();
                return true;
            }
        });
        findPreference("sgSDLoad").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                acrivity.sdLoad();
                setAdress();
                return true;
            }
        });
    }
    /**
     * Sets the summary to "label:address" when Restorer returns an address, and leaves it empty
     * otherwise. It runs again after a load so a new address shows up.
     */
    private void setAdress(){
        String adr = Restorer.getSDCopyAdress(getActivity());
        findPreference("sgInfo").setSummary(adr.equals("")?"":String.format("%s:%s", getString(R.string.restoreAdress), Restorer.getSDCopyAdress(getActivity())));
    }
}

/*
 * Builds the settings screen from the preferences XML resource and wires each preference key to an
 * action. onCreate first fills in the summaries for the three custom timer values and the unit
 * system from MSettings and MParameters. It then attaches click listeners that open other screens,
 * dialogs, the rating helper or external views. The three timer listeners open DialogSetTime with
 * the current value, a range and an "apply to all" flag. When a time is chosen, they save the
 * seconds to the default shared preferences and the flag to the "myprefs" file, then refresh that
 * preference's summary. Every key looked up here must exist in that XML, because each
 * findPreference result is used without a null check.
 */
package taltelin.myogafat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import taltelin.myogafat.classes.Complex;
import taltelin.myogafat.classes.DialogSetTime;
import taltelin.myogafat.classes.DialogUnits;
import taltelin.myogafat.classes.MParameters;
import taltelin.myogafat.classes.MSettings;
import taltelin.myogafat.classes.Measure;
import taltelin.myogafat.helpers.Utils;
import taltelin.myogafat.helpers.ratedialog.PreRate;

public class MyPreferenceFragment extends PreferenceFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a custom layout for the preference list; attachToRoot is false because the
        // fragment framework adds the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_my_preference, container, false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The XML must be inflated before any findPreference call below, since every lookup
        // searches the hierarchy this builds.
        addPreferencesFromResource(R.xml.preferences);
        setHasOptionsMenu(true);
        // Locale.US keeps the number in ASCII digits whatever the device language, so a stored 45
        // renders as "45 " followed by the secOnly string and a period.
        findPreference("getCustomWorkTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomWorkTime(getActivity()), getString(R.string.secOnly)));
        findPreference("getCustomRestTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomRestTime(getActivity()), getString(R.string.secOnly)));
        findPreference("getCustomReadyTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomReadyTime(getActivity()), getString(R.string.secOnly)));
        // A true result from getUnit selects R.string.ap_kgsm and false selects R.string.ap_lbft;
        // the units dialog callback repeats the same expression so the summary changes as soon as
        // the unit changes.
        findPreference("prefUnits").setSummary(getString(MParameters.getUnit(getActivity())?R.string.ap_kgsm:R.string.ap_lbft));

        findPreference("prefNotifications").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                Notificationz.Start(getActivity());
                // Returning false leaves the click unhandled, so the default preference handling
                // still runs after the screen is started; the other listeners that return false
                // behave the same way.
                return false;
            }
        });
        findPreference("prefQuestions").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                Questions.Start(getActivity());
                return false;
            }
        });
        findPreference("prefPro").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                Money2.Companion.start(getActivity());
                return false;
            }
        });
        findPreference("prefInfo").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                Greetings.Goals(getActivity());
                return false;
            }
        });
        findPreference("prefUnits").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // The callback takes no arguments, so the new unit is read back from MParameters
                // rather than passed in.
                DialogUnits.init(getActivity(), new DialogUnits.DialogUnitsResult() {
                    @Override
                    public void result() {
                        findPreference("prefUnits").setSummary(getString(MParameters.getUnit(getActivity())?R.string.ap_kgsm:R.string.ap_lbft));
                    }
                });
                return false;
            }
        });

        findPreference("prefbuyrestore").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                Money2.Companion.check(getActivity());
                return false;
            }
        });
        findPreference("prefBackup").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                Backup.Start(getActivity());
                return false;
            }
        });
        findPreference("prefSounds").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                PreferenceSounds.Start(getActivity());
                return false;
            }
        });
        findPreference("getCustomWorkTime").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // Work time is limited to 10..600 seconds, while rest allows 0..100 and ready
                // allows 0..30, so work time is the only one of the three that cannot be zero. The
                // last argument is the saved all-types flag, which is false if it was never
                // stored.
                DialogSetTime.init(getActivity(), getString(R.string.prefSetTimeWork), MSettings.getCustomWorkTime(getActivity()),10, 600, new DialogSetTime.DialogSetTimeResult() {
                    @Override
                    public void result(int time, boolean allTypes) {
                        // Seconds are stored as a String under the preference's own key in the
                        // default preferences, while the all-types flag goes to the separate
                        // "myprefs" file. apply() writes asynchronously, so the summary update
                        // below does not wait for the disk write.
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("getCustomWorkTime", String.valueOf(time)).apply();
                        getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("getCustomWorkTimeAll", allTypes).apply();
                        findPreference("getCustomWorkTime").setSummary(String.format(Locale.US, "%d %s.", time, getString(R.string.secOnly)));
                    }
                },getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("getCustomWorkTimeAll", false));
                return false;
            }
        });
        findPreference("getCustomRestTime").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // Same flow as work time, but with a 0..100 second range and its own key and
                // all-types flag.
                DialogSetTime.init(getActivity(), getString(R.string.prefSetTimeRest), MSettings.getCustomRestTime(getActivity()),0, 100, new DialogSetTime.DialogSetTimeResult() {
                    @Override
                    public void result(int time, boolean allTypes) {
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("getCustomRestTime", String.valueOf(time)).apply();
                        getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("getCustomRestTimeAll", allTypes).apply();
                        findPreference("getCustomRestTime").setSummary(String.format(Locale.US, "%d %s.", time, getString(R.string.secOnly)));
                    }
                },getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("getCustomRestTimeAll", false));
                return false;
            }
        });
        findPreference("getCustomReadyTime").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                // Same flow again, with a 0..30 second range for the ready countdown.
                DialogSetTime.init(getActivity(), getString(R.string.prefSetTimeReady), MSettings.getCustomReadyTime(getActivity()), 0, 30, new DialogSetTime.DialogSetTimeResult() {
                    @Override
                    public void result(int time, boolean allTypes) {
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("getCustomReadyTime", String.valueOf(time)).apply();
                        getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("getCustomReadyTimeAll", allTypes).apply();
                        findPreference("getCustomReadyTime").setSummary(String.format(Locale.US, "%d %s.", time, getString(R.string.secOnly)));
                    }
                },getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("getCustomReadyTimeAll", false));
                return false;
            }
        });
        findPreference("prefrateapp").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Passes true to PreRate.init, whereas the feedback entry passes false; showIfNeed
                // decides whether anything is actually shown.
                PreRate.init(getActivity(),true).showIfNeed();
                return false;
            }
        });

        findPreference("prefotherapps").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                OtherApps.Start(getActivity());
                return false;
            }
        });

        findPreference("cleardata").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference preference) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getActivity().getString(R.string.pref_clear_t));
                builder.setMessage(getString(R.string.pref_clear_summary));
                // The button roles are the reverse of their labels: the positive button carries
                // the cancel text and only closes the dialog, and the negative button carries the
                // delete text and performs the wipe.
                builder.setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setNegativeButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the Complex and Measure data are cleared, and the toast follows
                        // them; preferences and notifications are not reset by this action.
                        Complex.clearData(getActivity());
                        Measure.clearData(getActivity());
                        Utils.toast(getActivity(), getString(R.string.cleardataToast));
                    }
                });
                // The dialog cannot be cancelled, so back presses and outside taps do nothing and
                // the user has to pick one of the two buttons.
                builder.setCancelable(false);
                builder.show();
                return false;
            }
        });
        findPreference("prefPolicy").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Hands the policy address to whatever app handles ACTION_VIEW; returning true
                // marks this click as handled, unlike most listeners above.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://appmaker.example/en/privacy-policy")));
                return true;
            }
        });
        findPreference("prefWeb").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://appmaker.example/")));
                return true;
            }
        });
        findPreference("prefConnect").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Reuses the rating helper with false, replaces its text with the question title
                // and message, and opens the feedback dialog directly.
                PreRate.init(getActivity(),false)
                        .setDialogText(getString(R.string.questTitle), getString(R.string.questMess))
                        .showFeedbackDialog();
                return true;
            }
        });

    }

}

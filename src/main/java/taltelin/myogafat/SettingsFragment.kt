/*
 * Shows the app's settings screen from the settings XML resource and keeps each row's summary text
 * in step with stored values. onCreatePreferences fills the summaries once when the screen is
 * built. onPreferenceTreeClick then routes each tapped row by its key to a dialog, an activity, a
 * link or a direct toggle. Dialog callbacks save the new value and rewrite only the affected
 * summaries. setWW is shared by the target weight, height and unit rows, because each of them
 * changes how weight and height are displayed.
 */
package taltelin.myogafat

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

import com.appodeal.consent.ConsentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.ads.MConcent
import taltelin.myogafat.classes.breathing.BreathHelper
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.DialogL
import taltelin.myogafat.classes.measure.DialogW
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.classes.measure.Measure
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.Complex
import taltelin.myogafat.classes.training.DialogSetTime
import taltelin.myogafat.classes.training.MSettings
import taltelin.myogafat.classes.water.MWater
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.DialogWorkoutsWeek
import taltelin.myogafat.helpers.ShareApp
import taltelin.myogafat.helpers.Utils
import taltelin.myogafat.helpers.ratedialog.DialogReview
import taltelin.myogafat.helpers.ratedialog.PreRate

/**
 * Preference rows are matched by string keys, which must equal the keys declared in the settings
 * XML; a row whose key is missing is skipped silently through the safe call on findPreference.
 */
class SettingsFragment : PreferenceFragmentCompat() {
    companion object {
        /**
         * Key of the row that flips between metric and imperial units.
         */
        private const val PRUnit = "prefUnits"
        /**
         * Key of the row that withdraws personalized ad consent.
         */
        private const val PRConsentID = "pref_ads"
    }

    // Refreshes the target weight and height summaries in the current units
    private fun setWW() {
        val ww = MData.getWishWeight(requireContext())
        val converter = Converter(activity)
        // A stored target weight of zero or less means none has been set, so the row shows "?"
        // instead of a converted value.
        findPreference<Preference>("prefTargetWeight")?.summary = if (ww <= 0F) "?" else converter.getValWe(ww, true)
        findPreference<Preference>("prefHeight")?.summary = converter.getValueEmpty(MParameters.getHeight(context), true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing null removes the dividers drawn between preference rows.
        setDivider(null)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        // This local value only decides whether the consent row is visible: the row is shown when
        // ads are personalized and the user does not have Pro.
        var adsPersonal = MConcent.isAdsPersonal(requireContext())
        if (Money.isProEnabled(requireContext())) {
            findPreference<Preference>("prefPro")?.title = getString(R.string.money2HasPro)
            findPreference<Preference>("prefPro")?.summary = ""
            // Pro users see no ads, so the consent option is hidden
            adsPersonal = false
        }
        // Summaries are read from storage here once; after that, each click handler updates its
        // own summary directly.
        findPreference<Preference>("prefInfo")?.summary = DialogWorkoutsWeek.getWorkoutsWeek(requireContext()).toString()
        findPreference<Preference>("getCustomWorkTime")?.summary = DTFormatter.getLength(requireContext(), MSettings.getCustomWorkTime(activity), false)
        findPreference<Preference>("getCustomRestTime")?.summary = DTFormatter.getLength(requireContext(), MSettings.getCustomRestTime(activity), false)
        findPreference<Preference>("getCustomReadyTime")?.summary = DTFormatter.getLength(requireContext(), MSettings.getCustomReadyTime(activity), false)
        // A true unit flag selects the kilograms and centimetres label, and false selects pounds
        // and feet; the first letter is capitalized and a period is appended.
        findPreference<Preference>(PRUnit)?.summary = Utils.UppercaseFirstLetter(getString(if (MParameters.getUnit(activity)) R.string.ap_kgsm else R.string.ap_lbft) + ".")
        setWW()
        findPreference<Preference>("prefGender")?.summary = Utils.UppercaseFirstLetter(getString(if (MParameters.getSex(activity)) R.string.fs1_male else R.string.fs1_female) + ".")
        findPreference<Preference>(PRConsentID)?.isVisible = adsPersonal
        // The summary reads the stored consent again rather than the local flag, so it reflects
        // the real setting even when the row is hidden for Pro users.
        findPreference<Preference>(PRConsentID)?.summary = getString(if (MConcent.isAdsPersonal(requireContext())) R.string.pref_ads_on else R.string.pref_ads_off)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Each handled key ends at the final return true, which marks the click as consumed; any
        // other key goes to the base class.
        when (preference.key) {
            PRConsentID -> {
                // Consent is revoked and the stored flag cleared before the row is hidden. Nothing
                // on this screen shows the row again, so the change is one-way from here.
                ConsentManager.revoke(requireActivity())
                MConcent.setAdsPersonal(requireContext(), false)
                Utils.toast(requireContext(), getString(R.string.personalized_ads_will_not_be_shown))
                findPreference<Preference>(PRConsentID)?.isVisible = false
            }
            "prefConnect" -> DialogReview(requireContext(), false, null, getString(R.string.questMess))
            "prefPolicy" -> followLink("https://app-maker.example/en/privacy-policy-myogafat")
            "prefTerms" -> followLink("https://app-maker.example/en/terms-yogafat-apps")
            "prefQuestions" -> followLink("https://app-maker.example/en/faq")
            "prefWeb" -> followLink("https://app-maker.example/")
            "prefrateapp" -> PreRate.rateToGP2(requireActivity())
            "prefAbout" -> AboutActivity.start(requireActivity())
            "prefNotifications" -> NotificationActivity.start(requireActivity())
            "prefSounds" -> SettingsSoundsActivity.start(requireActivity())
            "prefVoice" -> SettingsTtsActivity.start(requireActivity())
            "prefPro" -> MoneyActivity.start(requireActivity(), MoneyActivity.Companion.MoneySource.SETTINGS)
            "pref_share" -> ShareApp.init(activity)
            "prefTargetWeight" -> {
                // The dialog opens with the current unit and target weight. Only its result
                // callback saves the new value and refreshes the summaries.
                DialogW(requireActivity(), MParameters.getUnit(activity), MData.getWishWeight(requireContext()), object : DialogW.Resultant {
                    override fun result(weight: Float) {
                        MData.setWishWeigh(requireContext(), weight)
                        setWW()
                        // The change is logged only when the hosting activity is a
                        // SettingsActivity.
                        if (requireActivity() is SettingsActivity) (requireActivity() as SettingsActivity).logWWChange()
                    }
                }, getString(R.string.targetWeight))
            }
            "prefGender" -> {
                val t = MParameters.getSex(requireContext())
                // Gender is stored as a boolean and each tap flips it. For example, if it was male
                // (true) it becomes female.
                MParameters.setSex(requireContext(), !t)
                // The label is built from !t, the value just written, so storage does not need to
                // be read again.
                findPreference<Preference>("prefGender")?.summary = Utils.UppercaseFirstLetter(getString(if (!t) R.string.fs1_male else R.string.fs1_female) + ".")
            }
            "prefHeight" -> {
                DialogL(requireActivity(), MParameters.getUnit(activity), MParameters.getHeight(activity), object : DialogL.Resultant {
                    override fun result(length: Int) {
                        // The new height is saved before setWW, so the refreshed summary shows it.
                        MParameters.setHeight(activity, length)
                        setWW()
                    }
                }, 0, getString(R.string.prefHeight))
            }
            "prefInfo" -> {
                DialogWorkoutsWeek(requireActivity(), object : DialogWorkoutsWeek.DialogWorkoutsWeekResult {
                    override fun result() {
                        // Refreshes the count summary once the dialog reports a result.
                        findPreference<Preference>("prefInfo")?.summary = DialogWorkoutsWeek.getWorkoutsWeek(activity!!).toString()
                    }
                })
            }
            PRUnit -> {
                val t = MParameters.getUnit(requireContext())
                // Flipping the unit changes how every weight and height is formatted, so setWW
                // runs right after this to redraw both values.
                MParameters.setUnit(requireContext(), !t)
                findPreference<Preference>(PRUnit)?.summary = Utils.UppercaseFirstLetter(getString(if (!t) R.string.ap_kgsm else R.string.ap_lbft) + ".")
                setWW()
            }
            "prefotherapps" -> {
                // The store is opened only while the fragment is attached to an activity.
                if (activity != null) {
                    try {
                        // First tries the store app's own URI scheme; if no app handles it,
                        // startActivity throws ActivityNotFoundException and the web store page is
                        // opened instead.
                        val uri = Uri.parse("market://developer?id=Example+Developer")
                        val goToGoogleMarket = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(goToGoogleMarket)
                    } catch (e: ActivityNotFoundException) {
                        val uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            }
            "prefbuyrestore" -> MoneyActivity.check(requireActivity())
            "getCustomWorkTime" -> DialogSetTime.init(requireActivity(), DialogSetTime.TimeType.WORK, object : DialogSetTime.DialogSetTimeResult {
                override fun result(time: Int) {
                    // The chosen duration is saved as a string under the same key as the row, in
                    // the default shared preferences.
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("getCustomWorkTime", time.toString()).apply()
                    findPreference<Preference>("getCustomWorkTime")?.summary = DTFormatter.getLength(requireContext(), time, false)
                }
            })
            "getCustomRestTime" -> DialogSetTime.init(requireActivity(), DialogSetTime.TimeType.REST, object : DialogSetTime.DialogSetTimeResult {
                override fun result(time: Int) {
                    // Same as the work time, but stored under the rest time key.
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("getCustomRestTime", time.toString()).apply()
                    findPreference<Preference>("getCustomRestTime")?.summary = DTFormatter.getLength(requireContext(), time, false)
                }
            })
            "getCustomReadyTime" -> DialogSetTime.init(requireActivity(), DialogSetTime.TimeType.READY, object : DialogSetTime.DialogSetTimeResult {
                override fun result(time: Int) {
                    // Same as the work time, but stored under the ready time key.
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("getCustomReadyTime", time.toString()).apply()
                    findPreference<Preference>("getCustomReadyTime")?.summary = DTFormatter.getLength(requireContext(), time, false)
                }
            })
            "cleardata" -> {
                // The buttons are reversed from the usual pattern: the positive button is labelled
                // cancel and only dismisses the dialog, while the negative button performs the
                // deletion. Tapping outside also cancels.
                MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.cleardata))
                        .setMessage(R.string.pref_clear_summary2)
                        .setPositiveButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.cancel() }
                        .setNegativeButton(getString(R.string.delete)) { _, _ ->
                            Complex.clearData(activity)
                            Measure.clearData(activity)
                            AddingWorkout.clearProgress(requireContext())
                            // After clearing, the first program and its first training are set as
                            // active again, so the app restarts in a defined state.
                            Complex.setActiveComplex(activity, 1)
                            Complex.setComplexActiveTrain(activity, 1, 1)
                            BreathHelper.deleteAllProgress(requireContext())
                            Utils.restartApp(activity)
                            MWater.deleteAllWater(requireContext())
                        }.setCancelable(true).show()
            }
            else -> return super.onPreferenceTreeClick(preference)
        }
        // Reached only by the handled keys, because the else branch returns early.
        return true
    }

    /**
     * Opens a link in an external app. If no installed app can handle it, nothing happens, and any
     * exception is ignored, so a failure never reaches the user.
     */
    private fun followLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // The intent is resolved first, so startActivity is never called without a handler.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Builds the settings screen from an XML preference resource and fills each summary from stored
 * values. The values include timer lengths, units, gender, target weight, height and ad consent.
 * Clicks are routed by preference key in onPreferenceTreeClick: some keys flip a stored flag in
 * place, some open a dialog whose callback saves the value and refreshes that summary, and the
 * rest start other screens. setWW is the shared refresh for the two summaries that depend on the
 * unit setting.
 */
package taltelin.myogafat

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.appodeal.consent.ConsentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.classes.adding.AddingWorkout
import taltelin.myogafat.classes.ads.MConcent
import taltelin.myogafat.classes.gfit.GFit
import taltelin.myogafat.classes.gfit.GFitConnections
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

class SettingsF: PreferenceFragmentCompat() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing null removes the divider lines drawn between preference rows.
        setDivider(null)
    }
    /**
     * Height and target weight are both formatted in the current unit system, so this runs after
     * any change to units, height or target weight.
     */
    private fun setWW() {
        val ww = MData.getWishWeight(requireContext())
        val converter = Converter(activity)
        // A target weight of zero or less counts as "not set" and shows "?"; for example, 0
        // becomes "?" and 65.5 is formatted by the converter.
        findPreference<Preference>("prefTargetWeight")!!.setSummary(if (ww <= 0) "?" else converter.getValWe(ww, true))
        findPreference<Preference>("prefHeight")!!.setSummary(converter.getValueEmpty(MParameters.getHeight(context),true))
    }
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        // The ad-consent row starts visible only if the user gave personal-ads consent. A Pro
        // purchase below forces it hidden.
        var manageAdsButton = MConcent.isAdsPersonal(requireContext())
        if (Money.isProEnabled(requireContext())){
            findPreference<Preference>("prefPro")!!.setTitle(getString(R.string.money2HasPro))
            findPreference<Preference>("prefPro")!!.setSummary("")
            findPreference<Preference>("prefPro")!!.setIcon(R.drawable.ic_check)
            manageAdsButton = false
        }
        // The summary shows the current workouts-per-week value as plain text.
        findPreference<Preference>("prefInfo")!!.setSummary(DialogWorkoutsWeek.getWorkoutsWeek(requireContext()).toString())
        findPreference<Preference>("getCustomWorkTime")!!.summary = DTFormatter.getLength(requireContext(), MSettings.getCustomWorkTime(activity), false)
        findPreference<Preference>("getCustomRestTime")!!.summary = DTFormatter.getLength(requireContext(), MSettings.getCustomRestTime(activity), false)
        findPreference<Preference>("getCustomReadyTime")!!.summary = DTFormatter.getLength(requireContext(), MSettings.getCustomReadyTime(activity), false)
        // A true unit flag selects the kg/cm string and false selects lb/ft. The first letter is
        // uppercased and a period appended, the same format used again when the unit is toggled.
        findPreference<Preference>("prefUnits")!!.summary = Utils.UppercaseFirstLetter(getString(if (MParameters.getUnit(activity)) R.string.ap_kgsm else R.string.ap_lbft) + '.')
        setWW()
        findPreference<Preference>("prefGender")!!.summary = Utils.UppercaseFirstLetter(getString(if (MParameters.getSex(activity)) R.string.fs1_male else R.string.fs1_female) + '.')
        // The visibility comes from the consent flag and the Pro check above; the summary below
        // still reflects the consent flag alone.
        findPreference<Preference>("pref_ads")!!.isVisible = manageAdsButton
        findPreference<Preference>("pref_ads")!!.summary = getString(if(MConcent.isAdsPersonal(requireContext())) R.string.pref_ads_on else R.string.pref_ads_off)
    }
    /**
     * Every listed key is treated as handled and returns true, including keys whose branch does
     * nothing. Unknown keys fall through to the default handling.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key){
            "pref_ads" -> { ConsentManager.revoke(requireActivity()); MConcent.setAdsPersonal(requireContext(), false) }
            "prefPro" -> Money3.start(requireActivity(), Money3.Companion.MoneySource.SETTINGS)
            "prefbuyrestore" -> Money3.check(requireActivity())
            "pref_share" -> ShareApp.init(activity)
            "prefrateapp" -> {val activity = requireActivity()
            }
            "prefotherapps" -> {
                // The destination depends on whether the device runs in television mode. Each
                // branch opens its own address through a generic view intent.
                val activity = requireActivity()

                // UI mode type 4 is television
                if(4 == (activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType){
                    // The address is stored Base64-encoded and decoded into a URI only when the
                    // row is clicked.
                    val browserIntent = Intent("android.intent.action.VIEW", Uri.parse(String(Base64.decode("aHR0cHM6Ly9zdHJhbm5pa21vZHoubWUv", Base64.DEFAULT))))
                    // The new-task flag lets the viewer start as its own task.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(browserIntent)
                }
                else {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(String(Base64.decode("aHR0cHM6Ly90Lm1lL2FsZXhzdHJhbm5pa2xpdGU=", Base64.DEFAULT))))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
            "prefHeight" -> {DialogL((activity as Context?)!!, MParameters.getUnit(activity),MParameters.getHeight(activity),object:DialogL.Resultant{
                // The height is saved first, so setWW reads the new value when it refreshes the
                // height and target-weight summaries.
                override fun result(length: Int) {
                    MParameters.setHeight(activity,length)
                    setWW()
                }
            },0,getString(R.string.prefHeight))}
            "prefTargetWeight" -> DialogW((activity as Context?)!!, MParameters.getUnit(activity), (if (MData.getWishWeight(requireContext()) <= 0) 70f else MData.getWishWeight(requireContext())), object:DialogW.Resultant{
                // When no target weight is stored, the dialog opens at 70 in place of the stored
                // value.
                override fun result(weight: Float) {
                    MData.setWishWeigh(requireContext(),weight)
                    setWW()
                    // The change is logged only when the host is SettingsActivity.
                    if (requireActivity() is SettingsActivity) (requireActivity() as SettingsActivity).logWWChange()
                }
            }, getString(R.string.targetWeight))
            "prefInfo" -> DialogWorkoutsWeek(requireActivity(), object : DialogWorkoutsWeek.DialogWorkoutsWeekResult{
                    // The dialog's callback carries no value, so the summary is re-read from
                    // storage after the dialog reports a result.
                    override fun result() {
                        findPreference<Preference>("prefInfo")!!.summary = DialogWorkoutsWeek.getWorkoutsWeek(activity!!).toString()
                    }
                })
            "prefGender" -> {
                // Gender is a boolean toggled in place with no dialog: true means male, so each
                // click flips the stored value and the summary.
                val f = !MParameters.getSex(requireContext())
                MParameters.setSex(requireContext(), f)
                findPreference<Preference>("prefGender")!!.summary = Utils.UppercaseFirstLetter(getString(if (f) R.string.fs1_male else R.string.fs1_female) + '.')
            }
            "prefUseGoogleFit" -> {
                    // If Google Fit use reads as off when the row is clicked, the connection is
                    // dropped and a toast confirms the disconnect; turning it on does nothing
                    // here.
                    if (!GFit.useGoogleFit(requireActivity())) {
                        Log.d("sosg","gfit dis connec2t")
                        GFitConnections.disconnect(requireActivity())
                        Utils.toast(requireContext(), getString(R.string.gfit_disconnect))
                    }
                }
            "prefUnits" -> {val f = !MParameters.getUnit(requireContext())
                // Flipping the unit changes how both weights and lengths are shown, so setWW
                // re-renders the dependent summaries after the unit summary is updated.
                MParameters.setUnit(requireContext(), f)
                findPreference<Preference>("prefUnits")!!.summary = Utils.UppercaseFirstLetter(getString(if (f) R.string.ap_kgsm else R.string.ap_lbft) + '.')
                setWW()
            }
            "prefSounds" -> SettingsSoundsActivity.start(requireActivity())
            "prefNotifications" -> Notificationz.Start(requireActivity())
            "prefAbout" -> AboutActivity.start(requireActivity())
            "prefVoice" -> SettingsTtsActivity.start(requireActivity())
            "pref_ideas" -> {}
            "prefConnect" -> {}
            "cleardata" -> MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.cleardata))
                    .setMessage(R.string.pref_clear_summary2)
                    .setPositiveButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
                    .setNegativeButton(getString(R.string.delete)) { _, _ ->
                        Complex.clearData(activity)
                        // The delete action sits on the negative button and cancel on the positive
                        // one. Delete wipes programs, measurements and adding progress, then
                        // resets the active program and its active training to 1.
                        Measure.clearData(activity)
                        AddingWorkout.clearProgress(requireContext())
                        Complex.setActiveComplex(activity, 1)
                        Complex.setComplexActiveTrain(activity, 1, 1)
                        // The app restart is requested before the water records are deleted.
                        Utils.restartApp(activity)
                        MWater.deleteAllWater(requireContext())
                    }
                    .setCancelable(true)
                    .show()
            "getCustomRestTime" -> DialogSetTime.init(requireActivity(), DialogSetTime.TimeType.REST, object: DialogSetTime.DialogSetTimeResult{
                    override fun result(time: Int) {
                        // The time is written as a string under the same key as the preference
                        // row, for example 45 is stored as "45". This is the form the MSettings
                        // getters read back on the next launch.
                        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("getCustomRestTime", time.toString()).apply()
                        findPreference<Preference>("getCustomRestTime")!!.summary = DTFormatter.getLength(requireContext(), time, false)
                    }
                })
            "getCustomWorkTime" -> DialogSetTime.init(requireActivity(), DialogSetTime.TimeType.WORK, object:DialogSetTime.DialogSetTimeResult{
                    override fun result(time: Int) {
                        // Same storage pattern as the rest timer: string value under the row's
                        // key, then the summary is reformatted from the new number.
                        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("getCustomWorkTime", time.toString()).apply()
                        findPreference<Preference>("getCustomWorkTime")!!.summary = DTFormatter.getLength(requireContext(), time, false)
                    }
                })
            "getCustomReadyTime" -> DialogSetTime.init(requireActivity(), DialogSetTime.TimeType.READY, object:DialogSetTime.DialogSetTimeResult{
                    override fun result(time: Int) {
                        // Same pattern again for the ready countdown; the summary uses the value
                        // just chosen rather than re-reading storage.
                        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("getCustomReadyTime", time.toString()).apply()
                        findPreference<Preference>("getCustomReadyTime")!!.summary = DTFormatter.getLength(requireContext(), time, false)
                    }
                })
            else -> return super.onPreferenceTreeClick(preference)
        }
        // Returning true tells the preference framework the click was consumed.
        return true
    }
}

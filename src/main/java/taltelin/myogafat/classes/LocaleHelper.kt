package taltelin.myogafat.classes

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * The app language chosen under "preflang" in the default preferences ("0" or unset follows the
 * device, "1" English, "2" Russian). Every screen wraps its base context through onAttach.
 */
object LocaleHelper {
    /**
     * The chosen language code, or "" when the device language is followed.
     */
    @JvmStatic
    fun getLanguage(context: Context): String {
        return when (PreferenceManager.getDefaultSharedPreferences(context).getString("preflang", "0")) {
            "1" -> "en"
            "2" -> "ru"
            else -> ""
        }
    }

    /**
     * Returns the context unchanged when the device language is followed, otherwise a context whose
     * resources resolve in the chosen language.
     */
    @JvmStatic
    fun onAttach(context: Context): Context {
        val language = getLanguage(context)
        if (language == "") return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}

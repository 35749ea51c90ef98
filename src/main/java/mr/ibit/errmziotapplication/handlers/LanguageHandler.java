/*
 * Switches the app's language and remembers the choice in the default shared preferences under
 * "SETTINGS_LANG". updateLocale returns a wrapped context configured for the given language, and
 * the saved value is read back with "en" as the default when nothing is stored.
 */
package mr.ibit.errmziotapplication.handlers;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LanguageHandler {

    public static class ContextUtils extends ContextWrapper {
        public ContextUtils(Context base) {
            super(base);
        }

        public static ContextWrapper updateLocale(Context context, String language) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            // The string is used as a bare language code, with no region or script parsed from it.
            Locale localeToSwitchTo = new Locale(language);
            configuration.setLocale(localeToSwitchTo);
            LocaleList localeList = new LocaleList(localeToSwitchTo);
            // This also changes the process-wide default locale list, so it affects later
            // locale-dependent formatting outside the returned context.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context = context.createConfigurationContext(configuration);
            return new ContextUtils(context);
        }

        public static String getSavedLanguage(Context context) {
            // Using the application context means every caller reads and writes the same
            // preferences file.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            return prefs.getString("SETTINGS_LANG", "en");
        }

        public static void setSavedLanguage(Context context, String language) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SETTINGS_LANG", language);
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // getSavedLanguage sees it immediately.
            editor.apply();
        }
    }
}

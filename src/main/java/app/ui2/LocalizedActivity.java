/*
 * Base activity that applies the user's saved interface language when it is created, so screens
 * extending it show their strings in that language. It maps an integer code from the settings
 * preferences to a locale tag and pushes that locale into the base context's resources.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Locale;

import base.BaseActivity;

public class LocalizedActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the saved language choice; Arabic is used when none is stored.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("SettingsPref", 0);
        preferences.edit();
        // Mapping: 1 hi, 2 ar, 3 es, 4 pt, 5 fr, 6 zh, 7 ru. A stored 0, 8 or any other value
        // falls through to English.
        switch (preferences.getInt("LanguagePref", 2)) {
            case 1:
                setLocale("hi");
                return;
            case 2:
                setLocale("ar");
                return;
            case 3:
                setLocale("es");
                return;
            case 4:
                setLocale("pt");
                return;
            case 5:
                setLocale("fr");
                return;
            case 6:
                setLocale("zh");
                return;
            case 7:
                setLocale("ru");
                return;
            default:
                setLocale("en");
                return;
        }
    }

    public final void setLocale(String lang) {
        Locale locale = new Locale(lang);
        // Setting the default locale also changes locale-dependent formatting elsewhere in the
        // process, not just this activity's resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}

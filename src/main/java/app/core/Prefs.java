package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads values from the app's shared preferences (through the application context that
 * AppInitializer keeps).
 */
public final class Prefs {
    /** Name of the preferences file the values are kept in. */
    public static final String prefsName = "app_prefs";

    private Prefs() {
    }

    /** The stored string under key, or defValue when there is none (or no context yet). */
    public static String getString(String name, String key, String defValue) {
        Context context = AppInitializer.appContext;
        if (context == null) {
            return defValue;
        }
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }
}

/*
 * Wraps the "SettingsPref" shared preferences with one editor made at construction; saveTimer
 * writes the sleep-timer flag and duration together and applies them asynchronously, while
 * isTimerOn reads the flag back as false if it was never saved.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsPrefs {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public SettingsPrefs(Context context) {
        prefs = context.getSharedPreferences("SettingsPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public final void saveTimer(Boolean timerOn, long timer) {
        editor.putBoolean("isTimerOn", timerOn);
        editor.putLong("sleepTime", timer);
        editor.apply();
    }

    public final Boolean isTimerOn() {
        return prefs.getBoolean("isTimerOn", false);
    }

}

/*
 * Long-valued flag of type 1 that reads its value from JSON, shared preferences or a Bundle, using
 * defaultValue whenever the name is absent, and writes it back to preferences as a long.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends Flag<Long> {
    public LongFlag(String str, Long l) {
        super(1, str, l);
    }

    @Override
    public final Object fromJson(JSONObject jSONObject) {
        return Long.valueOf(jSONObject.optLong(this.name, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object fromPrefs(SharedPreferences sharedPreferences) {
        return Long.valueOf(sharedPreferences.getLong(this.name, (Long) this.defaultValue));
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        // The key is the flag name after a fixed prefix; containsKey is checked first because
        // Bundle.getLong returns 0 for a missing key, which would hide the default.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name))) {
            return Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(this.name)));
        }
        return (Long) this.defaultValue;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        Long l = (Long) obj;
        editor.putLong(this.name, l.longValue());
    }
}

/*
 * Float-valued flag that reads its value from JSON, SharedPreferences or a Bundle, falling back to
 * the default when the key is absent, and writes it to preferences.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends Flag {
    @Override
    public final Object fromJson(JSONObject jSONObject) {
        // optDouble returns the fallback when the key is missing or not numeric, and the double
        // result is narrowed to float.
        return Float.valueOf((float) jSONObject.optDouble(this.name, ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final Object fromPrefs(SharedPreferences sharedPreferences) {
        return Float.valueOf(sharedPreferences.getFloat(this.name, ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        // Bundle keys carry the "com.google.android.gms.ads.flag." prefix, while JSON and
        // preferences use the bare name.
        return bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name)) ? Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag.".concat(this.name))) : (Float) this.defaultValue;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        editor.putFloat(this.name, ((Float) obj).floatValue());
    }

    public FloatFlag(String str, Float defaultValue) {
        super(1, str, defaultValue);
    }
}

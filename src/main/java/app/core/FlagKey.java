package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A boolean flag: read from the server's JSON, the stored preferences or a bundle, falling back
 * to its default when the key is absent.
 */
public class FlagKey extends Flag<Boolean> {
    public FlagKey(int source, String name, Boolean defaultValue) {
        super(source, name, defaultValue);
    }

    @Override
    public Object fromJson(JSONObject jSONObject) {
        return Boolean.valueOf(jSONObject.optBoolean(this.name, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public Object fromPrefs(SharedPreferences sharedPreferences) {
        return Boolean.valueOf(sharedPreferences.getBoolean(this.name, ((Boolean) this.defaultValue).booleanValue()));
    }

    @Override
    public Object fromBundle(Bundle bundle) {
        // Bundle keys carry the same prefix as the other flag types; a missing key gives the default.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name))) {
            return Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(this.name)));
        }
        return (Boolean) this.defaultValue;
    }

    @Override
    public void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        editor.putBoolean(this.name, ((Boolean) obj).booleanValue());
    }
}

/*
 * Typed string flag that reads its value from JSON, shared preferences or a bundle under its name,
 * falling back to the default when absent. It writes the value back as a string preference.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Retrieves a string flag.
 */
public final class StringFlag extends Flag<String> {

  public StringFlag(String name, String defaultValue) {
    super(1, name, defaultValue);
  }

  @Override
  public final void writeToPrefs(SharedPreferences.Editor prefs, Object value) {
    prefs.putString(name, (String) value);
  }

  @Override
  public final Object fromJson(JSONObject json) {
    return json.optString(name, (String) defaultValue);
  }

  @Override
  public final Object fromPrefs(SharedPreferences prefs) {
    return prefs.getString(name, (String) defaultValue);
  }

  @Override
  public final Object fromBundle(Bundle bundle) {
    final String key = "com.google.android.gms.ads.flag.".concat(name);
    // A present key holding null returns null, not the default.
    return bundle.containsKey(key) ? bundle.getString(key) : (String) defaultValue;
  }
}

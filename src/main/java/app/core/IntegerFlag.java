/*
 * Integer flag that reads its value from JSON, shared preferences or a bundle, falling back to the
 * default whenever the key is absent. It writes its value back to preferences under its name.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends Flag<Integer> {
   public IntegerFlag(String key, Integer defaultValue) {
      super(1, key, defaultValue);
   }

   @Override
   public final Object fromJson(JSONObject json) {
      return json.optInt(this.name, (Integer)this.defaultValue);
   }

   @Override
   public final Object fromPrefs(SharedPreferences preferences) {
      return preferences.getInt(this.name, (Integer)this.defaultValue);
   }

   @Override
   public final Object fromBundle(Bundle bundle) {
      // Bundle keys carry a fixed prefix before the flag name, unlike the JSON and preference
      // keys.
      return bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name))
            ? Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(this.name))) : (Integer)this.defaultValue;
   }

   @Override
   public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
      Integer intValue = (Integer)value;
      editor.putInt(this.name, intValue);
   }
}

/*
 * Copies selected shared preference values into a Bundle, driven by a JSON array. Each entry names
 * a bundle key, a preference path and a type code. getResult does not read preferences itself: it
 * submits a PrefsReader over this instance to dataSource and returns the AdRef from that call.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extracts data from shared preferences and stores it in a Bundle.
 */
public final class SharedPrefsBundler implements ResultSource {
    public final Context context;
    public final AdFormat2 dataSource;

    /**
     * Reads the shared preference values named by the entries of the array into a bundle.
     * A path holds either a key of the default preferences or "file/key".
     */
    public static Bundle loadPreferenceBundle(Context context, JSONArray array) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < array.length(); i++) {
            JSONObject optJSONObject = array.optJSONObject(i);
            String optString = optJSONObject.optString("");
            String optString2 = optJSONObject.optString("");
            // Maps type 0 to 1, 1 to 2 and 2 to 3; a missing type defaults to -1 and, like any
            // other value, maps to 0, which skips the entry.
            int optInt2 = optJSONObject.optInt("type", -1);
            int optInt;
            if (optInt2 != 0) {
                if (optInt2 != 1) {
                    if (optInt2 != 2) {
                        optInt = 0;
                    } else {
                        optInt = 3;
                    }
                } else {
                    optInt = 2;
                }
            } else {
                optInt = 1;
            }
            // An entry is skipped when its key or path is empty or its type is unknown.
            if (!TextUtils.isEmpty(optString) && !TextUtils.isEmpty(optString2) && optInt != 0) {
                // Worked example: "k" reads key k from the default preferences, "f/k" reads key k
                // from file f, and "a/b/c" (three parts) or "/" (no parts after split) leaves obj
                // null, so nothing is written.
                String[] split = optString2.split("/");
                int length = split.length;
                Object obj = null;
                if (length <= 2 && length != 0) {
                    SharedPreferences preferences;
                    String key;
                    if (length == 1) {
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        key = split[0];
                    } else {
                        // Mode 0 is Context.MODE_PRIVATE.
                        preferences = context.getSharedPreferences(split[0], 0);
                        key = split[1];
                    }
                    // getAll returns the stored value without forcing a type; a missing key gives
                    // null and the entry is dropped.
                    obj = preferences.getAll().get(key);
                }
                if (obj != null) {
                    // After the decrement, 0 keeps only Strings, 1 keeps Integer, Long or Float,
                    // and 2 keeps Booleans; a value of any other type is left out silently.
                    if (--optInt != 0) {
                        if (optInt != 1) {
                            if (obj instanceof Boolean) {
                                bundle.putBoolean(optString, (Boolean) obj);
                            }
                        } else if (obj instanceof Integer) {
                            bundle.putInt(optString, (Integer) obj);
                        } else if (obj instanceof Long) {
                            bundle.putLong(optString, (Long) obj);
                        } else if (obj instanceof Float) {
                            bundle.putFloat(optString, (Float) obj);
                        }
                    } else if (obj instanceof String) {
                        bundle.putString(optString, (String) obj);
                    }
                }
            }
        }
        return bundle;
    }

    public SharedPrefsBundler(Context ctx, AdFormat2 dataSourceArg) {
        this.dataSource = dataSourceArg;
        this.context = ctx;
    }

    @Override
    public AdRef getResult() {
        // The reading itself runs in PrefsReader, on whatever dataSource uses for submitted work.
        AdRef getResult = this.dataSource.submit(new PrefsReader(this));
        return getResult;
    }

    @Override
    public int getCount() {
        return 37;
    }
}

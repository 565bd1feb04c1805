/*
 * Static helpers build a ping URL, hash the device's Android ID, detect an emulator and convert
 * between dp and pixels. Instance methods turn Bundles, Maps, Collections and arrays into org.json
 * values. putIntoJson and addToJsonArray dispatch on the runtime type and call bundleToJson,
 * mapToJson, collectionToJsonArray or objectArrayToJsonArray for nested containers, so nested data
 * becomes nested JSON. putIntoJson reads a flag from Components.instance for every key. The only
 * mutable state is the per-instance density cache used by dpToPixelsCached.
 */
package app.core;

import ads.client.Components;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ads2.InterstitialAd;
import app.core.Callback;
import app.callbacks.Listener;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import Callbacks.AdView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestUtil {

    // Fully qualified names of related classes
    public static final String callbackClassName =
            Callback.class.getName();
    public static final String overlayActivityClassName =
            InterstitialAd.class.getName();
    public static final String interstitialActivityClassName =
            app.ads2.AdLoader.class.getName();
    public static final String rewardedActivityClassName =
            app.ads4.AdLoader.class.getName();
    public static final String serviceActivityClassName =
            AdView.class.getName();

    public static final String listenerClassName =
            Listener.class.getName();

    /**
     * Cached display density, where a negative value means it has not been fetched yet;
     * dpToPixelsCached sets it once and reuses it on later calls on the same instance.
     */
    public float density = -1.0f;

    /**
     * Handler bound to the main thread's Looper, shared through this static field by every caller.
     */
    public static final SensorHandler MAIN_HANDLER =
            new SensorHandler(Looper.getMainLooper());

    public static final int dpToPixels(Context context, int dip) {
        // applyDimension multiplies by the display density and the cast truncates toward zero: 10
        // dip at density 2.75 gives 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dip, context.getResources().getDisplayMetrics());
    }

    /** Sends a ping with the given data to the gen_204 endpoint. */
    public static final void sendPing(
            Context context,
            String affinity,
            Bundle pingData,
            PermissionChecker clickRunnable) {
        // The application context is preferred for the package name; when getApplicationContext
        // returns null the given context is used instead.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        // These puts modify the caller's Bundle, so os, api, appid and js remain in it after the
        // call and overwrite any values already stored under those keys.
        pingData.putString("os", Build.VERSION.RELEASE);
        pingData.putString("api", String.valueOf(Build.VERSION.SDK_INT));

        // Save the package name to the Bundle
        pingData.putString("appid", applicationContext.getPackageName());

        if (affinity == null) {
            // Without an affinity, js is the Play services version with a fixed suffix
            // appended.
            affinity =
                    GoogleApiAvailabilityLight.getInstance()
                                    .getApkVersion(context)
                            + ".223104000";
        }
        pingData.putString("js", affinity);

        // Craft Uri for query request using Bundle
        Uri.Builder builder =
                new Uri.Builder()
                        .scheme("https")
                        .path("//pagead2.googlesyndication.com/pagead/gen_204")
                        .appendQueryParameter("id", "gmob-apps");
        // Query order is id first, then the Bundle's keys in keySet order. A Bundle key named id
        // adds a second id parameter. Values are read with getString, so a key whose value is not
        // a String yields null here.
        for (String toAppend : pingData.keySet()) {
            builder.appendQueryParameter(
                    toAppend, pingData.getString(toAppend));
        }

        // The finished URL string is handed to the PermissionChecker; whatever the call returns is
        // not used.
        clickRunnable.isAllowed(builder.toString());
    }

    /**
     * Returns the MD5 hash of the device's Android ID in hexadecimal format (may be null).
     * "emulator" is hashed instead when there is no Android ID or the device is an emulator.
     */
    public static final String getDeviceIdHash(Context context) {
        // With no ContentResolver, no android_id setting, or isEmulator true, the fixed text
        // emulator is hashed, so every such device yields the same value.
        ContentResolver contentResolver = context.getContentResolver();
        String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver,
            "android_id");
        if (androidId == null
                || AdRequestUtil.isEmulator()) {
            androidId = "emulator";
        }
        return AdRequestUtil.md5Hex(androidId);
    }

    /** Whether the device on which this is run is an emulator. */
    public static final boolean isEmulator() {
        // On API 31 and above Build.FINGERPRINT is checked for generic or emulator; older versions
        // only check whether Build.DEVICE starts with generic.
        return Build.VERSION.SDK_INT >= 31
                ? Build.FINGERPRINT.contains("generic") || Build.FINGERPRINT.contains("emulator")
                : Build.DEVICE.startsWith("generic");
    }

    /** Returns the MD5 hash of the string given in a hexadecimal format. */
    public static String md5Hex(String term) {
        // At most two attempts: a NoSuchAlgorithmException retries once and returns null if both
        // fail, while an ArithmeticException returns null at once. A null term throws
        // NullPointerException from getBytes.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest algo = MessageDigest.getInstance("MD5");
                algo.update(term.getBytes());
                // The digest is read as a positive BigInteger and printed as uppercase hex
                // zero-padded to 32 digits, so a digest with leading zero bytes still gives 32
                // characters.
                return String.format(Locale.US, "%032X", new BigInteger(1, algo.digest()));
            } catch (NoSuchAlgorithmException e) {
                // Try again.
            } catch (ArithmeticException e) {
                return null;
            }
        }
        return null;
    }

    public final JSONObject bundleToJson(Bundle args) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : args.keySet()) {
            // A key mapped to null is passed on, and putIntoJson then leaves it out of the object.
            putIntoJson(json, key, args.get(key));
        }
        return json;
    }

    public final JSONObject mapToJson(Map map) throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // The unchecked cast only fails when a key is used as a String, so a non-String key
            // throws ClassCastException, which the catch below rethrows as JSONException along
            // with any from nested conversion.
            for (String key : (Set<String>) map.keySet()) {
                putIntoJson(json, key, map.get(key));
            }
            return json;
        } catch (ClassCastException e) {
            throw new JSONException(
                    "Could not convert map to JSON: " + e.getMessage());
        }
    }

    public final JSONArray collectionToJsonArray(Collection collection)
            throws JSONException {
        JSONArray array = new JSONArray();
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            addToJsonArray(array, entry);
        }
        return array;
    }

    public final void addToJsonArray(JSONArray array, Object entry)
            throws JSONException {
        // Same dispatch as putIntoJson except that primitive arrays are not boxed here; they reach
        // the final branch as they are.
        if (entry instanceof Bundle) {
            array.put(bundleToJson((Bundle) entry));
        } else if (entry instanceof Map) {
            array.put(mapToJson((Map) entry));
        } else if (entry instanceof Collection) {
            array.put(collectionToJsonArray((Collection) entry));
        } else if (entry instanceof Object[]) {
            array.put(objectArrayToJsonArray((Object[]) entry));
        } else {
            array.put(entry);
        }
    }

    public final JSONArray objectArrayToJsonArray(Object[] entries)
            throws JSONException {
        JSONArray array = new JSONArray();
        for (Object entry : entries) {
            addToJsonArray(array, entry);
        }
        return array;
    }

    /**
     * Populate the json object with value. Conditionally parse the value object and map to the
     * correct jsonobject.
     */
    public final void putIntoJson(JSONObject json, String key, Object value)
            throws JSONException {
        // The flag is read for every key; when it is on, a null key becomes the text null, and
        // when it is off the key is used unchanged.
        if ((Boolean) Components.instance.thirdHelper.get(
                AdConstants.stringifyKeys)) {
            key = String.valueOf(key);
        }
        if (value instanceof Bundle) {
            json.put(key, bundleToJson((Bundle) value));
        } else if (value instanceof Map) {
            json.put(key, mapToJson((Map) value));
        } else if (value instanceof Collection) {
            // This branch converts the key with String.valueOf whatever the flag says.
            String jsonKey = String.valueOf(key);
            Collection collection = (Collection) value;
            json.put(jsonKey, collectionToJsonArray(collection));
        } else if (value instanceof Object[]) {
            // Object arrays go through Arrays.asList, giving the same JSONArray that
            // objectArrayToJsonArray would produce.
            json.put(
                    key,
                    collectionToJsonArray(Arrays.asList((Object[]) value)));
        } else if (value instanceof int[]) {
            // Each primitive array is boxed element by element and converted as an object array,
            // e.g. int[]{1, 2} becomes Integer[]{1, 2} and then the JSON array [1,2].
            Integer[] array;
            int[] content = (int[]) value;
            if (content == null) {
                array = new Integer[0];
            } else {
                array = new Integer[content.length];
                for (int index = 0; index < array.length; index++) {
                    array[index] = content[index];
                }
            }
            json.put(key, objectArrayToJsonArray(array));
        } else if (value instanceof double[]) {
            Double[] array;
            double[] content = (double[]) value;
            if (content == null) {
                array = new Double[0];
            } else {
                array = new Double[content.length];
                for (int index = 0; index < array.length; index++) {
                    array[index] = content[index];
                }
            }
            json.put(key, objectArrayToJsonArray(array));
        } else if (value instanceof long[]) {
            Long[] array;
            long[] content = (long[]) value;
            if (content == null) {
                array = new Long[0];
            } else {
                array = new Long[content.length];
                for (int index = 0; index < array.length; index++) {
                    array[index] = content[index];
                }
            }
            json.put(key, objectArrayToJsonArray(array));
        } else if (value instanceof boolean[]) {
            Boolean[] array;
            boolean[] content = (boolean[]) value;
            if (content == null) {
                array = new Boolean[0];
            } else {
                array = new Boolean[content.length];
                for (int index = 0; index < array.length; index++) {
                    array[index] = content[index];
                }
            }
            json.put(key, objectArrayToJsonArray(array));
        } else {
            // Anything else, including Strings, numbers and null, goes to JSONObject.put directly;
            // a null value removes the key instead of storing it.
            json.put(key, value);
        }
    }

    /**
     * Double-checked locking: only the first call locks and reads the default display's metrics.
     * The result is dp divided by the density, rounded, so 300 at density 2.0 gives 150.
     */
    public final int dpToPixelsCached(Context context, int dp) {
        // Density is positive if already fetched.
        if (density < 0) {
            // Lock only if not fetched.
            synchronized (this) {
                // Check again after lock.
                if (density < 0) {
                    WindowManager wm =
                            (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (wm == null) {
                        // Without a WindowManager it returns 0 and leaves density negative, so the
                        // next call tries again.
                        return 0;
                    }
                    Display display = wm.getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    density = outMetrics.density;
                }
            }
        }
        return Math.round(dp / density);
    }
}

package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the value of a flag. Until the flags are loaded (FlagsInitializer fills context,
 * metaData and prefs, then calls loadFlags) every flag reads as its default. Manifest flags
 * (source 2) come from the app's meta-data; server flags (source 1) from the configuration the
 * server stored in the "flag_configuration" preference, then from the preferences themselves.
 */
public final class ThirdPartyHelper implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    // Opened once loading ended, whether it succeeded or not.
    public final ConditionVariable ready = new ConditionVariable();
    public volatile boolean loading = false;
    public volatile boolean initialized = false;
    public Context context;
    public Bundle metaData = new Bundle();
    public SharedPreferences prefs = null;
    public JSONObject json = new JSONObject();

    /** The flag's current value, or its default while the flags are not loaded. */
    public final Object get(ConfigFlag flag) {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.loading) {
                    return flag.defaultValue;
                }
            }
            // Loading runs on another thread: waits for it a while.
            this.ready.block(5000L);
        }
        if (!this.initialized || this.prefs == null) {
            synchronized (this.lock) {
                if (!this.initialized || this.prefs == null) {
                    return flag.defaultValue;
                }
            }
        }
        if (flag.id == 2) {
            Bundle bundle = this.metaData;
            return bundle == null ? flag.defaultValue : flag.fromBundle(bundle);
        }
        if (flag.id == 1 && this.json.has(flag.name)) {
            return flag.fromJson(this.json);
        }
        // Reading preferences may touch the disk, which StrictMode would report on the UI thread.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return flag.fromPrefs(this.prefs);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    /** Reads the server's flag configuration stored in the preferences. */
    public final void loadFlags() {
        if (this.prefs == null) {
            return;
        }
        try {
            this.json = new JSONObject(this.prefs.getString("flag_configuration", "{}"));
        } catch (JSONException e) {
            // A damaged configuration leaves the previous one in place.
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("flag_configuration".equals(key)) {
            loadFlags();
        }
    }
}

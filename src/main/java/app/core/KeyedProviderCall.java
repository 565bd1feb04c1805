package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The work a keyed task provider submits. Kind 0 reads the app's default shared preferences for
 * the provider's keys, off the main thread, and hands back the filler that adds them to the
 * request bundle under "shared_pref". Keys that are not set, or hold a string set, are left out.
 */
public final class KeyedProviderCall implements Callable {
    public final KeyedTaskProvider provider;
    public final int kind;

    public KeyedProviderCall(KeyedTaskProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (this.kind != 0) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        Context context = app.core2.ServiceLocator.INSTANCE.clock.appContext;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Map all = preferences.getAll();
        Bundle values = new Bundle();
        Iterator it = this.provider.keys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = all.get(key);
            if (value instanceof String) {
                values.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                values.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                values.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                values.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                values.putFloat(key, (Float) value);
            }
        }
        return new SharedPrefsWriter(values);
    }
}

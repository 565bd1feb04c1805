package app.core;

import android.os.Bundle;

import ads.client.Components;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the preference values the flags name (SharedPrefsBundler.loadPreferenceBundle) off the
 * main thread and hands back the filler that adds them to the request's bundle. With the flag
 * off, or no valid path list, nothing is added.
 */
public final class PrefsReader implements Callable {
    public final SharedPrefsBundler source;

    public PrefsReader(SharedPrefsBundler source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        Components components = Components.instance;
        if (!((Boolean) components.thirdHelper.get(AdConstants.SHARED_PREFS_FLAG)).booleanValue()) {
            return new PrefsBundleFiller(null);
        }
        JSONArray paths;
        try {
            paths = new JSONArray((String) components.thirdHelper.get(AdConstants.SHARED_PREFS_PATHS));
        } catch (JSONException e) {
            return new PrefsBundleFiller(null);
        }
        Bundle values = SharedPrefsBundler.loadPreferenceBundle(this.source.context, paths);
        return new PrefsBundleFiller(values);
    }
}

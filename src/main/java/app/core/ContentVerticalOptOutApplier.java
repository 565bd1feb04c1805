package app.core;

import app.ads.AdSettingsStore;
import app.ads.AdSharedPreferenceManager;

import java.util.HashMap;

/**
 * Stores the content-vertical opt-out flag the server sends ("content_vertical_opted_out") in the
 * ad settings store.
 */
public final class ContentVerticalOptOutApplier implements ConfigListener {
    public final AdSettingsStore settingsStore;

    public ContentVerticalOptOutApplier(AdSharedPreferenceManager adSharedPreferenceManager) {
        this.settingsStore = adSharedPreferenceManager;
    }

    @Override
    public final void onConfigUpdate(HashMap map) {
        this.settingsStore.setContentVerticalOptedOut(Boolean.parseBoolean((String) map.get("content_vertical_opted_out")));
    }
}

/*
 * Applies each config update to the ad settings store by reading its content_url_opted_out entry
 * as a boolean.
 */
package app.core;

import app.ads.AdSettingsStore;
import app.ads.AdSharedPreferenceManager;

import java.util.HashMap;

public final class ContentUrlOptOutApplier implements ConfigListener {
    public final AdSettingsStore settingsStore;

    public ContentUrlOptOutApplier(AdSharedPreferenceManager adSharedPreferenceManager) {
        this.settingsStore = adSharedPreferenceManager;
    }

    @Override
    public final void onConfigUpdate(HashMap map) {
        // Only "true", in any letter case, stores true. A missing entry or any other text stores
        // false.
        this.settingsStore.setContentUrlOptedOut(Boolean.parseBoolean((String) map.get("content_url_opted_out")));
    }
}

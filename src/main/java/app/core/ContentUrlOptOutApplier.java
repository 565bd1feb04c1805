package app.core;

import app.ads.AdSettingsStore;
import app.ads.AdSharedPreferenceManager;

import java.util.HashMap;

public final class ContentUrlOptOutApplier implements OptOutHandler {
    public final AdSettingsStore settingsStore;

    public ContentUrlOptOutApplier(AdSharedPreferenceManager adSharedPreferenceManager) {
        this.settingsStore = adSharedPreferenceManager;
    }

    @Override // NTU.OptOutHandler
    public final void applyContentUrlOptOut(HashMap map) {
        this.settingsStore.setContentUrlOptedOut(Boolean.parseBoolean((String) map.get("content_url_opted_out")));
    }
}

package app.core;

import app.core2.ServiceLocator;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The per-ad-unit settings read from the stored app settings: for each network name a map from ad
 * unit name to its JSON object, the common object, and the session id the derived keys start with.
 * Nothing is read until load() runs; load() reads the stored settings again each time.
 */
public final class SessionCache {
    public final AdFormat2 executor;
    public final Map cacheMap = new HashMap();
    public JSONObject common;
    public String sessionId;
    public boolean loaded;

    public SessionCache() {
        this.executor = null;
    }

    public SessionCache(AdFormat2 executor) {
        this.executor = executor;
    }

    /** Reads "session_id", "common" and "networks" from the stored app settings JSON. */
    public final synchronized void load() {
        this.cacheMap.clear();
        this.common = null;
        this.sessionId = null;
        String json = ServiceLocator.INSTANCE.clock.getEventCollector().getAppSettings().json;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject settings = new JSONObject(json);
                this.sessionId = settings.optString("session_id", null);
                this.common = settings.optJSONObject("common");
                JSONObject networks = settings.optJSONObject("networks");
                if (networks != null) {
                    Iterator names = networks.keys();
                    while (names.hasNext()) {
                        String network = (String) names.next();
                        JSONObject units = networks.optJSONObject(network);
                        if (units == null) {
                            continue;
                        }
                        HashMap unitMap = new HashMap();
                        Iterator unitNames = units.keys();
                        while (unitNames.hasNext()) {
                            String unit = (String) unitNames.next();
                            JSONObject unitSettings = units.optJSONObject(unit);
                            if (unitSettings != null) {
                                unitMap.put(unit, unitSettings);
                            }
                        }
                        this.cacheMap.put(network, unitMap);
                    }
                }
            } catch (JSONException e) {
                AdsLog.warn("Stored app settings are not valid JSON.");
            }
        }
        this.loaded = true;
    }
}

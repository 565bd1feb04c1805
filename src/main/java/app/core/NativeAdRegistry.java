/*
 * Holds NativeAdEntry records built once from an AdInitializer's statuses, and serializes them to
 * JSON under a single lock. If the initializer has timed out, toJson loads entries straight from
 * its statuses. Otherwise toJson returns an empty array and adds an InitCallback to run on the
 * loader's UI executor when its result future completes. loadEntries fills the list only once,
 * reading the response, enabled and fallback values for each token from the ResultCache, then sets
 * initialized.
 */
package app.core;

import ads.client.Components;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class NativeAdRegistry {
    public final Object lock;
    public final ArrayList entries;
    public final AdInitializer loader;
    public final ResultCache store;
    /**
     * Set only by loadEntries and guarded by lock; once it is true, the list is never added to
     * again.
     */
    public boolean initialized;

    public NativeAdRegistry(AdInitializer adInitializer, ResultCache cacheProvider) {
        this.lock = new Object();
        this.loader = adInitializer;
        this.store = cacheProvider;
        this.entries = new ArrayList<>();
    }

    public final JSONArray toJson() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        synchronized (this.lock) {
            if (!this.initialized) {
                if (this.loader.timedOut) {
                    this.loadEntries(this.loader.getStatuses());
                } else {
                    InitCallback initCallback = new InitCallback(this);
                    this.loader.resultFuture.addListener(new EventRunnable2(3, this.loader, initCallback), this.loader.uiExecutor);
                    // Every call made before loading adds another listener to the future, so two
                    // early calls register two InitCallbacks.
                    return jsonArray;
                }
            }
            // Entries keep the order of the status list they were built from.
            for (NativeAdEntry nativeAdEntry : (ArrayList<NativeAdEntry>) this.entries) {
                jsonArray.put(nativeAdEntry.toJson());
            }
            return jsonArray;
        }
    }

    public final void loadEntries(List list) {
        synchronized (this.lock) {
            // Repeated calls return at once, so a status list is never loaded twice and no entry
            // is duplicated.
            if (this.initialized) {
                return;
            }
            for (ParcelableItem2 parcelableItem2 : (List<ParcelableItem2>) list) {
                String response;
                String fallback;
                CacheEntry responseEntry;
                RtbResponse rtbResponse;
                ConfigFlag adSettingKey = AdConstants.responseKey;
                Components components = Components.instance;
                // The response is filled only when the response flag is on and the cache has an
                // entry with a response for the token; otherwise it is empty.
                if ((Boolean) components.thirdHelper.get(adSettingKey)
                        && (responseEntry = this.store.get(parcelableItem2.token)) != null
                        && (rtbResponse = responseEntry.response) != null) {
                    response = rtbResponse.toString();
                } else {
                    response = "";
                }
                adSettingKey = AdConstants.enabledKey;
                boolean enabled;
                CacheEntry enabledEntry;
                // enabled is true only when its own flag is on and the cached entry for the token
                // is marked enabled.
                if ((Boolean) components.thirdHelper.get(adSettingKey)
                        && (enabledEntry = this.store.get(parcelableItem2.token)) != null
                        && enabledEntry.enabled) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                String token = parcelableItem2.token;
                // The fallback is read without any flag check; a missing entry or missing fallback
                // gives an empty string.
                CacheEntry fallbackEntry = this.store.get(token);
                RtbResponse fallbackResponse;
                if (fallbackEntry != null && (fallbackResponse = fallbackEntry.fallback) != null) {
                    fallback = fallbackResponse.toString();
                } else {
                    fallback = "";
                }
                // The item's own boolean enabled is stored as 1 or 0, separately from the
                // cache-derived enabled passed as the last argument.
                this.entries.add(new NativeAdEntry(token, response, fallback, parcelableItem2.enabled ? 1 : 0, parcelableItem2.label, parcelableItem2.priority, enabled));
            }
            this.initialized = true;
            return;
        }
    }
}

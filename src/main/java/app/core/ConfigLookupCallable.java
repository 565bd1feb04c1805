/*
 * Looks up per-ad-unit configuration and shared configuration from a SessionCache, and returns
 * both in a ForwardedCldBundler. The per-unit lookup runs only when its flag is on and both
 * identifiers are non-null. It loads the cache on first use, finds the map for the network name,
 * and tries the ad name as a key before a key derived by KeyResolver. The shared part is taken
 * only when its own flag is on, so either part may be null.
 */
package app.core;

import ads.client.Components;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ConfigLookupCallable implements Callable {

    public final SignalTask request;

    public ConfigLookupCallable(SignalTask request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        SignalTask task = this.request;
        SessionCache sessionCache = task.request;
        final String adName = task.state.adUnitId;
        final String networkName = task.adUnitId;
        // Throws NullPointerException here if the task has no cache.
        sessionCache.getClass();
        JSONObject propertyCldObj = null;
        final ConfigFlag flags3ShardingEnabled = AdConstants.enabledFlag;
        final Components sharingService = Components.instance;
        if (((Boolean) sharingService.thirdHelper.get(flags3ShardingEnabled)).booleanValue()
            && adName != null && networkName != null) {
            // The cache is loaded once; later calls reuse the loaded map.
            if (!sessionCache.loaded) {
                sessionCache.load();
            }
            // No map for the network leaves the per-unit part null.
            Map<String, ?> userCldMap = (Map<String, ?>) sessionCache.cacheMap.get(networkName);
            if (userCldMap != null) {
                if (userCldMap.get(adName) != null) {
                    propertyCldObj = (JSONObject) userCldMap.get(adName);
                } else {
                    // The fallback key is built from the session id, ad name and network name. A
                    // null key leaves the per-unit part null.
                    String generatedKey =
                        KeyResolver.resolveKey(sessionCache.sessionId, adName, networkName);
                    if (generatedKey != null) {
                        propertyCldObj = (JSONObject) userCldMap.get(generatedKey);
                    }
                }
            }
        }
        JSONObject commonCldObj = null;
        final ConfigFlag sharedCacheEnabled = AdConstants.useCommonFlag;
        if (((Boolean) sharingService.thirdHelper.get(sharedCacheEnabled)).booleanValue()) {
            commonCldObj = sessionCache.common;
        }
        return new ForwardedCldBundler(propertyCldObj, commonCldObj);
    }

}

/*
 * Caches one entry per raw JSON response string. Each entry is built once from a mediation
 * adapter's two responses plus a readiness flag. Both methods lock the instance that guards the
 * map. putEntry does nothing for a key that is already present, so the first stored entry wins.
 */
package app.core;

import ads.client.Components;

import java.util.HashMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ResultCache {
    @GuardedBy("this") public final HashMap cache = new HashMap();

    public synchronized void putEntry(String jsonResponse, @Nullable AdapterWrapper mediationAgent) {
        if (cache.containsKey(jsonResponse)) {
            return;
        }
        RtbResponse rtbAdResponse = null;
        RtbResponse adResponse;
        // Failures while reading the responses leave them null.
        if (mediationAgent != null) {
            try {
                adResponse = mediationAgent.adapter.getResponse();
            } catch (Throwable th) {
                try {
                    throw new WrappedException2(th);
                } catch (WrappedException2 e) {
                }
                adResponse = null;
            }
        } else {
            adResponse = null;
        }

        // This is read independently of the first response, so a failure in one does not stop the
        // other.
        if (mediationAgent != null) {
            try {
                rtbAdResponse = mediationAgent.adapter.getRtbResponse();
            } catch (Throwable th) {
                try {
                    throw new WrappedException2(th);
                } catch (WrappedException2 e) {
                }
            }
        }
        ConfigFlag key =
                AdConstants.FLAG_KEY;
        // The shared registry flag decides whether an entry needs a successful load before it
        // counts as ready.
        boolean shouldPreloadCreatives = (Boolean) Components.instance.thirdHelper.get(key);

        // With the flag on, the entry is only marked ready after a successful load.
        boolean isReady = false;
        // With the flag on, a null agent or a WrappedException2 from load leaves the entry not
        // ready, but it is still stored. Any other exception from load propagates, and nothing is
        // stored.
        if (shouldPreloadCreatives) {
            if (mediationAgent != null) {
                try {
                    mediationAgent.load();
                    isReady = true;
                } catch (WrappedException2 e) {
                }
            }
        } else {
            isReady = true;
        }

        CacheEntry entry = new CacheEntry(jsonResponse, adResponse, rtbAdResponse, isReady);
        cache.put(jsonResponse, entry);
    }

    /** Returns the entry stored under the given key, or null if there is none. */
    @Nullable
    public synchronized CacheEntry get(String jsonResponse) {
        return (CacheEntry) cache.get(jsonResponse);
    }
}

/*
 * Builds one AdapterResult per ad format on first request and returns that same instance
 * afterwards. On a miss, getOrCreate reads three integers and three strings for the format from
 * Components.instance.thirdHelper and packs them with the context into a CacheSpec. It wraps the
 * spec in an AdapterHolder and pairs the holder with a RequestDispatcher2 built on the same
 * holder, the loader config and the KeyHolder. Later calls for a cached format ignore their
 * context, config and KeyHolder arguments.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

import ads.client.Components;

public final class AdapterCache {
    /**
     * Keyed by AdFormat3; nothing in this class removes entries or locks around access.
     */
    public final HashMap adapters = new HashMap();

    public final AdapterResult getOrCreate(AdFormat3 adFormat, Context context, AdLoaderConfig adLoaderConfig, KeyHolder id3Tagger) {
        CacheSpec cacheSpec;
        AdapterResult adapter = (AdapterResult) this.adapters.get(adFormat);
        if (adapter != null) {
            return adapter;
        }
        if (adFormat == AdFormat3.Rewarded) {
            // Each branch reads six settings for its format, and a stored value of another type
            // makes its cast throw ClassCastException.
            cacheSpec = new CacheSpec(context, adFormat, ((Integer) Components.instance.thirdHelper.get(AdConstants.REWARDED_FIRST)).intValue(), ((Integer) Components.instance.thirdHelper.get(AdConstants.REWARDED_SECOND)).intValue(), ((Integer) Components.instance.thirdHelper.get(AdConstants.REWARDED_THIRD)).intValue(), (String) Components.instance.thirdHelper.get(AdConstants.REWARDED_STR_A), (String) Components.instance.thirdHelper.get(AdConstants.REWARDED_STR_B), (String) Components.instance.thirdHelper.get(AdConstants.REWARDED_STR_C));
        } else if (adFormat == AdFormat3.Interstitial) {
            cacheSpec = new CacheSpec(context, adFormat, ((Integer) Components.instance.thirdHelper.get(AdConstants.INTERSTITIAL_FIRST)).intValue(), ((Integer) Components.instance.thirdHelper.get(AdConstants.INTERSTITIAL_SECOND)).intValue(), ((Integer) Components.instance.thirdHelper.get(AdConstants.INTERSTITIAL_THIRD)).intValue(), (String) Components.instance.thirdHelper.get(AdConstants.INTERSTITIAL_STR_A), (String) Components.instance.thirdHelper.get(AdConstants.INTERSTITIAL_STR_B), (String) Components.instance.thirdHelper.get(AdConstants.INTERSTITIAL_STR_C));
        } else if (adFormat == AdFormat3.AppOpen) {
            cacheSpec = new CacheSpec(context, adFormat, ((Integer) Components.instance.thirdHelper.get(AdConstants.APP_OPEN_FIRST)).intValue(), ((Integer) Components.instance.thirdHelper.get(AdConstants.APP_OPEN_SECOND)).intValue(), ((Integer) Components.instance.thirdHelper.get(AdConstants.APP_OPEN_THIRD)).intValue(), (String) Components.instance.thirdHelper.get(AdConstants.APP_OPEN_STR_A), (String) Components.instance.thirdHelper.get(AdConstants.APP_OPEN_STR_B), (String) Components.instance.thirdHelper.get(AdConstants.APP_OPEN_STR_C));
        } else {
            // Formats other than the three listed get a null spec, but a result is still built and
            // cached for them.
            cacheSpec = null;
        }
        AdapterHolder adapterHolder = new AdapterHolder(cacheSpec);
        AdapterResult cacheQueue = new AdapterResult(adapterHolder, new RequestDispatcher2(adapterHolder, adLoaderConfig, id3Tagger));
        this.adapters.put(adFormat, cacheQueue);
        return cacheQueue;
    }
}

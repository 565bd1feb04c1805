/*
 * Supplies one of two values depending on kind: for kind 0, a one-element set holding an AdRequest
 * built from the source's ResetAction and the main-thread executor; for any other kind, a reward
 * format name taken from the source's result mode.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class ConfigSupplier implements FactorySource {

    public final ValueProvider2 source;
    public final int kind;
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ResetAction instance = (ResetAction)this.source.get();
                AdFormat2 mainThreadExecutor = ThreadPools.mainExecutor;
                Set<AdRequest> mutableSingleton = Collections.singleton(new AdRequest(instance, mainThreadExecutor));
                Checks.requireNonNullProvides(mutableSingleton);
                return mutableSingleton;
        }
        // Every kind other than 0 reaches this line, and the source must then be an
        // AppContextHolder or the cast fails. Mode 3 gives "rewarded_interstitial", and any other
        // mode gives "rewarded".
        int rewardType = ((AppContextHolder) source).getResult().timeWrapper.mode;
        if (rewardType == 3) return "rewarded_interstitial";
        return "rewarded";
    }

    public ConfigSupplier(ValueProvider2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}

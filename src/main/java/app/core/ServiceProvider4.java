/*
 * A supplier whose kind chooses which object get assembles from two ValueProvider2 inputs. Kinds
 * 0, 1 and 3 pair a value from primary with the shared cached executor in an AdRequest, and kind 0
 * puts that request in a set. Kind 2 combines primary and secondary into a NativeAdRegistry. Kind
 * 4 hands the executor and secondary's source extras to a BundleTask. Any other kind builds a
 * ParameterizedUrlBuilder.
 */
package app.core;

import ads.client.Components;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;


public final class ServiceProvider4 implements TypedSupplier {
    public final ValueProvider2 primary;
    public final ValueProvider2 secondary;
    public final int kind;

    public ServiceProvider4(ValueProvider2 primary, ValueProvider2 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override 
    public final Object get() {
        switch (kind) {
            case 0:
                StatsEventClient statsEventClient = (StatsEventClient) primary.get();
                AdFormat2 cachedExecutor = ThreadPools.cachedExecutor;
                // The shared executor is passed through requireNonNullProvides before it is used,
                // as in kinds 1, 3 and 4.
                CsiUtils.requireNonNullProvides(cachedExecutor);
                // Both flags must be on for the listener to be registered.
                Set set = (Boolean) Components.instance.thirdHelper.get(AdConstants.LISTENER_ENABLED) && (Boolean) Components.instance.thirdHelper.get(
                        AdConstants.LISTENER_SECONDARY_ENABLED) 
                        ? Collections.singleton(new AdRequest(statsEventClient, cachedExecutor)) : Collections.emptySet();
                // The result is either a one-element set or the empty set, so a disabled listener
                // shows up as an empty set rather than null.
                CsiUtils.requireNonNullProvides(set);
                return set;
            case 1:
                AdEventDispatcher tmo = (AdEventDispatcher) primary.get();
                AdFormat2 exec = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(exec);
                return new AdRequest(tmo, exec);
            case 2:
                AdInitializer imx = (AdInitializer) primary.get();
                ResultCache spm = (ResultCache) secondary.get();
                return new NativeAdRegistry(imx, spm);
            case 3:
                AdasManager am = (AdasManager) primary.get();
                AdFormat2 es = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(es);
                return new AdRequest(am, es);
            case 4:
                AdFormat2 es2 = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(es2);
                // Unlike the other kinds, this one does not call secondary.get; it casts secondary
                // itself to ValueGetter and reads extras from its source, so secondary must be a
                // ValueGetter.
                ValueGetter valueGetter = (ValueGetter) secondary;
                Bundle datasource = valueGetter.source.extras;
                return new BundleTask(es2, datasource);
            default:
                // Also covers kinds above 4 and negative kinds; primary is ignored here, and
                // secondary must be a NativeAdFactory.
                OmidParams omidParams = new OmidParams();
                OmidFactory factory = ((NativeAdFactory) secondary).get();
                return new ParameterizedUrlBuilder(omidParams, factory);
        }
    }
}

/*
 * Produces a gated, time-limited future. It returns an immediate null when the trustless-token
 * flag is on and secondaryEnabled is set, or when enabled is false. Otherwise an immediate null
 * passes through StringToWrapperFunction on futureSource, is bounded by the trustlessTokenTimeout
 * on the scheduler, and any Exception is handled by a ResultMapper. getCount reports a fixed 50.
 */
package app.core;

import ads.client.Components;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class GatedTimeoutTask implements ResultSource {
    public final AppStateTracker config;
    public final boolean enabled;
    public final boolean secondaryEnabled;
    public final AdFormat2 futureSource;
    public final ScheduledExecutorService scheduler;

    public GatedTimeoutTask(AppStateTracker appStateTracker, boolean z, boolean z2, AdFormat2 adFormat2, ScheduledExecutorService scheduledExecutorService) {
        this.config = appStateTracker;
        this.enabled = z;
        this.secondaryEnabled = z2;
        this.futureSource = adFormat2;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final Future2 getResult() {
        FlagKey trustlessTokenEnabled = AdConstants.trustlessTokenEnabled;
        // The flag is read on every call and checked before enabled; both early paths yield the
        // same null future.
        if (((Boolean) Components.instance.thirdHelper.get(trustlessTokenEnabled)).booleanValue() && this.secondaryEnabled) {
            return AdResolver.immediate(null);
        }
        if (!this.enabled) {
            return AdResolver.immediate(null);
        }
        // The timeout is read in milliseconds on each call. An Exception from the transform or the
        // timeout stage is passed to ResultMapper(1, this) on futureSource.
        return AdResolver.catching(AdResolver.withTimeout(AdResolver.transform(AdResolver.immediate(null), StringToWrapperFunction.INSTANCE, this.futureSource), ((Long) TrustlessTokenConfig.trustlessTokenTimeout.get()).longValue(), TimeUnit.MILLISECONDS, this.scheduler), Exception.class, new ResultMapper(1, this), this.futureSource);
    }

    @Override
    public final int getCount() {
        return 50;
    }
}

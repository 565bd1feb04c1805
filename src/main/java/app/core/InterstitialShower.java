/*
 * During initialization, checks that the ad handle can show: the immersive case asks isLoaded and
 * the other case asks isReady. A false answer, or any throwable from the check, ends in
 * InitializationException.
 */
package app.core;

import ads.client.Components;
import app.wrapper.ImageConverter;

import android.content.Context;

public final class InterstitialShower implements ContextInitializer {
    public final RequestSpec adConfig;
    public final AdRequestService adHandle;
    public AdEventListener listener;
    public final boolean immersive;

    public InterstitialShower(
            final RequestSpec adConfig,
            final AdRequestService adHandle,
            final boolean immersive) {
        this.listener = null;
        this.adConfig = adConfig;
        this.adHandle = adHandle;
        this.immersive = immersive;
    }

    @Override
    public final void initialize(final boolean wasImmersive, final Context context, final ScheduledAdTask scheduledAdTask) throws InitializationException {
        boolean readiness;
        try {
            if (this.immersive) {
                readiness = this.adHandle.isLoaded(new ImageConverter(context));
            } else {
                readiness = this.adHandle.isReady(new ImageConverter(context));
            }
        } catch (Throwable t) {
            // Wraps every throwable from the check, so callers only need to handle
            // InitializationException.
            throw new InitializationException(t);
        }
        if (!readiness) {
            throw new InitializationException("Adapter failed to show.");
        } else if (listener == null) {
            return;
        } else {
            FlagKey impressionLoggingFlag = AdConstants.impressionLoggingFlag;
            boolean b = (boolean) Components.instance.thirdHelper.get(impressionLoggingFlag);
            // onShown is called only when the impression logging flag is off and
            // showableImpressionType is 2; in all other cases the method returns first.
            if (b || adConfig.showableImpressionType != 2) {
                return;
            }
            listener.onShown();
        }
    }
}

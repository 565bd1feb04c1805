/*
 * Subclass of SubscriptionFactory with two constructors. One passes a ContextInitializer with null
 * as the second argument; the other passes a listener and a delegate through unchanged.
 */
package app.core;

public final class FallbackResultHandler extends SubscriptionFactory {
    public FallbackResultHandler(ContextInitializer contextInitializer) {
        super(contextInitializer, null);
    }

    public FallbackResultHandler(RewardedOverlayListener rewardedOverlayListener, ClickListenerHolder overlayDelegate) {
        super(rewardedOverlayListener, overlayDelegate);
    }
}

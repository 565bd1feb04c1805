/*
 * Singleton click listener that logs a debug message and makes the event owner's ad view visible;
 * the event map is ignored.
 */
package app.core;

import android.view.View;

import java.util.Map;

public final class AdPolicyOverlayHandler implements ClickListener {

    public static final AdPolicyOverlayHandler INSTANCE = new AdPolicyOverlayHandler();

    @Override
    public final void onEvent(Object owner, Map map) {
        ClickListenerHolder eventOwner = (ClickListenerHolder) owner;
        AdsLog.debug("Show native ad policy validator overlay.");
        eventOwner.getAdView().setVisibility(View.VISIBLE);
    }
}

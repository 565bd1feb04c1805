/*
 * Handles an event by hiding the target's native ad view and marking the host's overlay as not
 * showing. The target must be an AdWebContract.
 */
package app.core;

import java.util.Map;

final public class OverlayHideListener implements ClickListener {

    public final NativeOverlayHost overlayHost;

    public OverlayHideListener(NativeOverlayHost overlayHost) {
        this.overlayHost = overlayHost;
    }

    @Override
    public final void onEvent(Object targetView, Map parsedArgs) {
        NativeOverlayHost overlayHost = this.overlayHost;
        AdWebContract contract = (AdWebContract) targetView;
        overlayHost.getClass();
        AdsLog.info("Hiding native ads overlay.");
        contract.getAdView().setVisibility(8);
        // Clears the shared overlay flag so host state matches the now hidden view.
        overlayHost.overlayState.isShowing = false;
    }
}

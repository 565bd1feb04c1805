/*
 * Connects an ad load callback to an OutOfContextTester. A loaded AdLoader is registered under the
 * ad unit and request ids. A failure marks the failure's response id as out of context for the
 * request.
 */
package app.core;

import Callbacks.AdError;
import app.ads4.AdLoader;

public final class ListenerBinding extends base.PlayerHost {
    public final OutOfContextTester tester;
    public final String requestId;
    public final String adUnitId;

    @Override
    public final void onAdFailedToLoad(AdError failure) {
        this.tester.setOutOfContext(OutOfContextTester.getResponseId(failure), this.requestId);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdLoader loader = (AdLoader) obj;
        this.tester.addAd(loader, this.adUnitId, this.requestId);
    }

    /**
     * The constructor takes adUnitId before requestId, the reverse of the field order.
     */
    public ListenerBinding(OutOfContextTester tester, String adUnitId, String requestId) {
        this.tester = tester;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }
}

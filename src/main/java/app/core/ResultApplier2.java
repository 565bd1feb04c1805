/*
 * Prepares an AdWebContract and returns that same contract. It registers the resolver's result
 * handler for "/result" messages and configures the contract's signals with the resolver's
 * listener set. The signals also get a NavigationReporter for the resolver's context and the
 * resolver's four extra values.
 */
package app.core;

import app.core2.NavigationReporter;

public final class ResultApplier2 implements Transformer2 {
    public final UrlResolver2 state;

    public ResultApplier2(UrlResolver2 urlResolver2) {
        this.state = urlResolver2;
    }

    @Override
    public final Object apply(Object object) {
        UrlResolver2 urlResolver2 = this.state;
        AdWebContract webContract = (AdWebContract)object;
        webContract.addMessageHandler("/result", (ClickListener) urlResolver2.resultHandler);
        AdSignals signals = webContract.getSignals();
        ListenerSet listenerSet = urlResolver2.listeners;
        // One listener set fills all four listener slots; the remaining arguments are null or
        // false.
        signals.configure(null, listenerSet, listenerSet, listenerSet, listenerSet, false, null, new NavigationReporter(urlResolver2.context, null), null, null, this.state.extra1, this.state.extra2, this.state.extra3, this.state.extra4, null, null, null, null);
        return webContract;
    }
}

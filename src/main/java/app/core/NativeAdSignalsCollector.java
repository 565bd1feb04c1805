/*
 * Answers an event by sending the handler's signals, as JSON, under the event name
 * nativeAdViewSignalsReady.
 */
package app.core;

import java.util.Map;

import org.json.JSONObject;

public final class NativeAdSignalsCollector implements ClickListener {
    @Override
    public final void onEvent(Object javascriptMessageHandler, Map map) {
        AdWebContract adWebContract = (AdWebContract) javascriptMessageHandler;
        SignalSource signalSource = adWebContract.getSignalSource();
        JSONObject signals = signalSource != null ? signalSource.getSignals() : null;
        // If there is no signal source or its signals are null, an empty JSON object is sent
        // instead.
        if (signals == null) {
            signals = new JSONObject();
        }
        adWebContract.onEventJson("nativeAdViewSignalsReady", signals);
    }
}

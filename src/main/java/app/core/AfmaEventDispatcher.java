/*
 * Sends serialized AdEvent messages to a publisher web view, logging each message before it goes
 * out.
 */
package app.core;

import android.os.RemoteException;

public final class AfmaEventDispatcher {
    /**
     * Reports a creation event at time j under the event name nativeObjectNotCreated, going out
     * through dispatchEvent.
     */
    public final void sendCreationEvent(long j) throws RemoteException {
        AdEvent adEvent = new AdEvent("creation");
        adEvent.timestamp = j;
        adEvent.eventName = "nativeObjectNotCreated";
        dispatchEvent(adEvent);
    }

    public final void dispatchEvent(AdEvent adEvent) throws RemoteException {
        String message = AdEvent.serialize(adEvent);
        AdsLog.info("Dispatching AFMA event on publisher webview: ".concat(message));
        this.publisherWebView.onEvent(message);
    }

    public final AdConfig2 publisherWebView;

    /** The channel events already turned into messages go out on: the publisher web view. */
    public final AdConfig2 eventChannel;


    /**
     * Both fields receive the same object.
     */
    public AfmaEventDispatcher(AdConfig2 weakReferenceWebView) {

        this.publisherWebView = weakReferenceWebView;
        this.eventChannel = weakReferenceWebView;
    }
}

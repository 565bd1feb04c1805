/*
 * Collects listener registrations into fourteen hash sets, one per event kind. Each registration
 * is stored as an AdRequest that pairs a callback with the Executor it should run on. The add
 * methods fill four of the sets, and build hands the whole registry to a new SignalConfig.
 */
package app.core;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
    /**
     * No code in this class assigns executorHolder, so it stays null unless set from outside.
     */
    public ParentAttachable executorHolder;
    public final HashSet listeners = new HashSet();
    public final HashSet viewListeners = new HashSet();
    public final HashSet attachListeners = new HashSet();
    public final HashSet startListeners = new HashSet();
    public final HashSet stopListeners = new HashSet();
    public final HashSet errorListeners = new HashSet();
    public final HashSet pauseListeners = new HashSet();
    public final HashSet resumeListeners = new HashSet();
    public final HashSet completeListeners = new HashSet();
    public final HashSet bufferListeners = new HashSet();
    public final HashSet failureListeners = new HashSet();
    public final HashSet dataListeners = new HashSet();
    public final HashSet stateListeners = new HashSet();
    public final HashSet finishListeners = new HashSet();

    public final void addCompletionListener(AdListener completionCallback, Executor executor) {
        this.completeListeners.add(new AdRequest(completionCallback, executor));
    }

    /**
     * Error listeners go into failureListeners, not errorListeners.
     */
    public final void addErrorListener(AdListener listenerCallback, Executor executor) {
        this.failureListeners.add(new AdRequest(listenerCallback, executor));
    }

    public final void addViewListener(AdListener listenerCallback, Executor executor) {
        this.viewListeners.add(new AdRequest(listenerCallback, executor));
    }

    public final void addStartListener(OverlayEventListener overlayEventListener, Executor executor) {
        this.startListeners.add(new AdRequest(overlayEventListener, executor));
    }

    public final SignalConfig build() {
        return new SignalConfig(this);
    }
}

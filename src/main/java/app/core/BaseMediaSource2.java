/*
 * Shared base for a media source used by several callers on one looper. prepareSource registers
 * callers: the first fixes the looper, counts as enabled and triggers prepareSourceInternal, while
 * later ones get the current timeline at once if one exists. refreshTimeline stores a new timeline
 * and passes it to every registered caller. enableSource and disableSource track the enabled
 * callers, and fire onEnabled or onDisabled only when that set goes from empty to non-empty or
 * back. Releasing the last caller clears all state and calls releaseSourceInternal, after which
 * the source can be prepared again.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class BaseMediaSource2 implements MediaSourceApi {
    public AudioSessionHolder mediaSourceInfo;
    public Encoder timeline;
    public Looper looper = null;
    /**
     * Callers that have called prepareSource and not yet releaseSource, kept in registration
     * order.
     */
    public final ArrayList mediaSourceCallbacks = new ArrayList(1);
    /**
     * The callers currently enabled. Because this is a set, enabling the same caller twice counts
     * it once.
     */
    public final HashSet enabledCallbacks = new HashSet(1);
    public final ListenerRegistry2 eventDispatcher = new ListenerRegistry2();
    public final EventListenerHolder drmEventDispatcher = new EventListenerHolder();

    public void onDisabled() {
    }

    public void onEnabled() {
    }

    public abstract void prepareSourceInternal(SessionListener sessionListener);

    public abstract void releaseSourceInternal();

    @Override // app.core.MediaSourceApi
    public final void addDrmEventListener(Handler eventHandler, AdSessionController eventListener) {
        // The handler and listener pair goes into eventDispatcher; removeEventListener searches
        // this same list.
        ListenerRegistry2 listenerRegistry2 = this.eventDispatcher;
        listenerRegistry2.listeners.add(new ListenerHolder3(eventHandler, eventListener));
    }

    @Override // app.core.MediaSourceApi
    public final void addEventListener(Handler eventHandler, AdSessionController eventListener) {
        // The listener goes into drmEventDispatcher inside a Wrapper; removeDrmEventListener
        // searches this same list.
        EventListenerHolder eventListenerHolder = this.drmEventDispatcher;
        eventListenerHolder.listeners.add(new Wrapper(eventListener));
    }

    @Override // app.core.MediaSourceApi
    public final void disableSource(SourceCaller caller) {
        // Removing an absent caller, or removing from an already empty set, fires nothing.
        boolean wasDisabled = this.enabledCallbacks.isEmpty();
        this.enabledCallbacks.remove(caller);
        if (!wasDisabled && this.enabledCallbacks.isEmpty()) {
            onDisabled();
        }
    }

    @Override // app.core.MediaSourceApi
    public final void enableSource(SourceCaller caller) {
        // fails when the source has not been prepared
        this.looper.getClass();
        boolean wasDisabled = this.enabledCallbacks.isEmpty();
        this.enabledCallbacks.add(caller);
        // onEnabled runs only for the first enabled caller. The first caller of prepareSource is
        // added directly and does not trigger it.
        if (wasDisabled) {
            onEnabled();
        }
    }

    @Override // app.core.MediaSourceApi
    public final void onEnabledHook() {
    }

    @Override // app.core.MediaSourceApi
    public final void onReleased() {
    }

    @Override // app.core.MediaSourceApi
    public final void prepareSource(SourceCaller mediaSourceCaller, SessionListener mediaTransferListener, AudioSessionHolder mediaSourceInfo) {
        // Every caller must come from the looper the source was first prepared on; a call from
        // another thread fails this check.
        Preconditions.checkArgument(this.looper == null || this.looper == Looper.myLooper());
        this.mediaSourceInfo = mediaSourceInfo;
        Encoder timeline = this.timeline;
        this.mediaSourceCallbacks.add(mediaSourceCaller);
        // For the first caller there is no looper yet, so the source adopts the current thread's
        // looper and starts preparation.
        if (this.looper == null) {
            Looper looper = Looper.myLooper();
            this.looper = looper;
            this.enabledCallbacks.add(mediaSourceCaller);
            prepareSourceInternal(mediaTransferListener);
            return;
        }
        // If there is no timeline yet, the caller is only registered and receives one when
        // refreshTimeline runs.
        if (timeline != null) {
            enableSource(mediaSourceCaller);
            mediaSourceCaller.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override // app.core.MediaSourceApi
    public final void releaseSource(SourceCaller caller) {
        this.mediaSourceCallbacks.remove(caller);
        // Once the last caller is gone, the looper and timeline are reset so that a later
        // prepareSource starts from scratch.
        if (this.mediaSourceCallbacks.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.mediaSourceInfo = null;
            this.enabledCallbacks.clear();
            releaseSourceInternal();
            return;
        }
        // Other callers remain, so only this caller's enabled state is dropped.
        disableSource(caller);
    }

    @Override // app.core.MediaSourceApi
    public final void removeDrmEventListener(AuxMarker eventListener) {
        EventListenerHolder eventListenerHolder = this.drmEventDispatcher;
        Iterator it = eventListenerHolder.listeners.iterator();
        while (it.hasNext()) {
            Wrapper eventHandlerAndListener = (Wrapper) it.next();
            // Entries are matched by identity, so every entry wrapping this listener is removed.
            if (eventHandlerAndListener.inner == eventListener) {
                eventListenerHolder.listeners.remove(eventHandlerAndListener);
            }
        }
    }

    @Override // app.core.MediaSourceApi
    public final void removeEventListener(Dispatcher2 eventListener) {
        ListenerRegistry2 eventListener2 = this.eventDispatcher;
        Iterator it = eventListener2.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder3 eventHandlerAndListener = (ListenerHolder3) it.next();
            if (eventHandlerAndListener.listener == eventListener) {
                eventListener2.listeners.remove(eventHandlerAndListener);
            }
        }
    }

    public final void refreshTimeline(Encoder newTimeline) {
        this.timeline = newTimeline;
        ArrayList arrayList = this.mediaSourceCallbacks;
        int size = arrayList.size();
        // Callers are told in registration order. The timeline is stored first, so a caller that
        // prepares later still sees it.
        for (int i = 0; i < size; i++) {
            SourceCaller mediaSourceCaller = (SourceCaller) arrayList.get(i);
            mediaSourceCaller.onSourceInfoRefreshed(this, newTimeline);
        }
    }
}

/*
 * Turns overlay playback callbacks into events on a ReadyListenerSet. Completion and error both
 * deliver AudioFrameUtil.INSTANCE. The completed flag keeps a completion or error that arrives
 * after the first one from reporting again. Timeouts are forwarded on every call with no guard,
 * and resume, pause and click do nothing.
 */
package app.core;

import ads.overlay.EventTypes;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackStateListener implements EventTypes.Event {
    public final AtomicBoolean errorSeen = new AtomicBoolean(false);
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public final ReadyListenerSet sink;

    public PlaybackStateListener(ReadyListenerSet sink) {
        this.sink = sink;
    }

    @Override // ads.overlay.EventTypes.Event
    public void onResume() {
    }

    @Override // ads.overlay.EventTypes.Event
    public void onPause() {
    }

    @Override // ads.overlay.EventTypes.Event
    public void onComplete() {
        if (!this.completed.get()) {
            this.completed.set(true);
            this.sink.dispatch(AudioFrameUtil.INSTANCE);
        }
    }

    @Override // ads.overlay.EventTypes.Event
    public void onError(int errorCode) {
        // errorSeen is set even when completion was already reported.
        this.errorSeen.set(true);
        if (!this.completed.get()) {
            this.completed.set(true);
            this.sink.dispatch(AudioFrameUtil.INSTANCE);
        }
    }

    @Override // ads.overlay.EventTypes.Event
    public void onClick() {
    }

    @Override // ads.overlay.EventTypes.Event
    public void onTimeout() {
        this.sink.dispatch(PlaybackEvents.TIMEOUT);
    }
}

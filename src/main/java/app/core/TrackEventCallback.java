/*
 * Stream-event callback that turns data requests and teardowns into a wakeup on the renderer's
 * WakeupListener. Both handlers act alike: events for a track other than the pool's current one
 * are ignored, and nothing fires unless the pool has a SinkListener and is playing.
 */
package app.core;

import android.media.AudioTrack;

public final class TrackEventCallback extends AudioTrack.StreamEventCallback {
    public final MainThreadPoster owner;

    public TrackEventCallback(MainThreadPoster poster) {
        this.owner = poster;
    }

    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // The pool's current track is read at each call, so callbacks for a track that has since
        // been replaced do nothing.
        if (!audioTrack.equals(this.owner.owner.track)) {
            return;
        }
        AudioTrackPool output = this.owner.owner;
        SinkListener listener = output.listener;
        if (listener != null && output.playing) {
            WakeupListener wakeupListener = listener.renderer.wakeupListener;
            if (wakeupListener != null) {
                wakeupListener.onWakeup();
            }
        }
    }

    public final void onTearDown(AudioTrack audioTrack) {
        if (!audioTrack.equals(this.owner.owner.track)) {
            return;
        }
        AudioTrackPool output = this.owner.owner;
        SinkListener listener = output.listener;
        if (listener != null && output.playing) {
            WakeupListener wakeupListener = listener.renderer.wakeupListener;
            if (wakeupListener != null) {
                wakeupListener.onWakeup();
            }
        }
    }
}

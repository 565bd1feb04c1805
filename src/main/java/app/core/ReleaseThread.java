package app.core;

import android.media.AudioTrack;

/**
 * Releases an audio track off the playback thread; the sink may make its next track once done.
 */
public final class ReleaseThread extends Thread {
    public final AudioTrackSink sink;
    public final AudioTrack audioTrack;

    public ReleaseThread(AudioTrackSink sink, AudioTrack audioTrack) {
        this.sink = sink;
        this.audioTrack = audioTrack;
    }

    @Override
    public final void run() {
        try {
            this.audioTrack.flush();
            this.audioTrack.release();
        } finally {
            this.sink.bufferReadyCondition.open();
        }
    }
}

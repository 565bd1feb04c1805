package app.core;

import android.media.AudioTrack;

import java.util.concurrent.ExecutorService;

/**
 * An audio output's track, and the release executor its tracks share: the executor runs while
 * tracks are being released and is shut down when the last pending release finishes.
 */
public final class AudioTrackPool {
    /** Guards refCount and executor. */
    public static final Object lock = new Object();
    /** Releases still pending on the executor. */
    public static int refCount;
    public static ExecutorService executor;

    public AudioTrack track;
    public boolean playing;
    public SinkListener listener;
}

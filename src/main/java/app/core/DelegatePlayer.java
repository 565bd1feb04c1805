package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

/**
 * The player a LockedDelegateWrapper delegates to, built from the wrapper's settings. It starts
 * idle, with an empty timeline and no tracks: nothing is loading or buffered and the position is
 * 0. Stopping returns it to idle and drops what was buffered.
 */
public final class DelegatePlayer {
    public final Context context;
    public final Looper looper;
    /** The player handed to callers, which this one acts for. */
    public final DelegateBase player;
    public final AudioManager audioManager;
    public final int audioSessionId;
    public Encoder timeline = Encoder.DEFAULT;
    public ExperimentConfig tracks = ExperimentConfig.DEFAULT;
    public int playbackState = 1;
    public boolean loading;
    public int repeatMode;
    public int windowIndex;
    public long positionMs;
    public long bufferedPositionMs;

    public DelegatePlayer(RequestSettings settings, DelegateBase player) {
        this.context = settings.context.getApplicationContext() != null
                ? settings.context.getApplicationContext() : settings.context;
        this.looper = settings.looper;
        this.player = player;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // 0 is the unset session id, used when there is no audio service to generate one.
        this.audioSessionId = this.audioManager == null ? 0 : this.audioManager.generateAudioSessionId();
    }

    public final synchronized boolean isLoaded() {
        return this.loading;
    }

    public final synchronized long getPosition() {
        return this.positionMs;
    }

    /** False while the timeline is empty; otherwise whether the current window is seekable. */
    public final synchronized boolean isSeekable() {
        if (this.timeline.isEnded()) {
            return false;
        }
        return this.timeline.getWindow(this.windowIndex, new TimelineState(), 0L).isSeekable;
    }

    public final synchronized int getCount() {
        return this.timeline.getWindowCount();
    }

    /** Unset while the timeline is empty; otherwise the current window's duration. */
    public final synchronized long getDuration() {
        if (this.timeline.isEnded()) {
            return -9223372036854775807L;
        }
        return ReaderDefaults.toMillis(this.timeline.getWindow(this.windowIndex, new TimelineState(), 0L).durationUs);
    }

    public final synchronized Encoder getEncoder() {
        return this.timeline;
    }

    public final synchronized long getBufferedPosition() {
        return this.bufferedPositionMs;
    }

    public final synchronized ExperimentConfig getExperiments() {
        return this.tracks;
    }

    public final synchronized int getTrackCount() {
        return this.tracks.experiments.size();
    }

    public final synchronized int getRepeatMode() {
        return this.repeatMode;
    }

    /** Back to idle: loading stops and nothing stays buffered past the position. */
    public final synchronized void stopPlayer() {
        this.playbackState = 1;
        this.loading = false;
        this.bufferedPositionMs = this.positionMs;
    }

    public final synchronized int getPlaybackState() {
        return this.playbackState;
    }

    public final int getVolume() {
        return this.audioManager == null ? 0 : this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public final int getAudioSessionId() {
        return this.audioSessionId;
    }
}

package app.core;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Reads an audio track's timestamps: the frame position played and when it was played.
 */
public final class AudioPositionTracker {
    public final AudioTrack audioTrack;
    /** Filled in by each read of the track's timestamp. */
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();

    public AudioPositionTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}

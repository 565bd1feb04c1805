package app.core;

import android.media.AudioTrack;

/**
 * Tells how far an audio track has played, from its playback head. Newer platforms override this
 * with the track's timestamps.
 */
public class TimestampPollerLegacy {
    /** The track polled; null before the first reset with one. */
    public AudioTrack audioTrack;
    /** Whether the track plays encoded (passthrough) audio. */
    public boolean passthrough;
    public long lastRawPlaybackHeadPosition;
    public long rawPlaybackHeadWrapCount;

    /** Starts polling a new track (or none), forgetting the old one's position. */
    public void reset(AudioTrack audioTrack, boolean passthrough) {
        this.audioTrack = audioTrack;
        this.passthrough = passthrough;
        this.lastRawPlaybackHeadPosition = 0;
        this.rawPlaybackHeadWrapCount = 0;
    }

    /** Reads a new timestamp; false when none is available, as always here. */
    public boolean updateTimestamp() {
        return false;
    }

    /** The time of the last timestamp; only pollers that read timestamps have one. */
    public long getNanoTime() {
        throw new UnsupportedOperationException();
    }

    /**
     * The number of frames played. The playback head is an unsigned 32-bit counter, so each time
     * it goes back 2^32 frames are added.
     */
    public long getFramePosition() {
        if (this.audioTrack == null) {
            return 0;
        }
        long rawPlaybackHeadPosition = 0xFFFFFFFFL & this.audioTrack.getPlaybackHeadPosition();
        // A stopped passthrough track may report 0 for a moment; the last position stands then.
        if (this.passthrough && this.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED
                && rawPlaybackHeadPosition == 0) {
            rawPlaybackHeadPosition = this.lastRawPlaybackHeadPosition;
        }
        if (this.lastRawPlaybackHeadPosition > rawPlaybackHeadPosition) {
            this.rawPlaybackHeadWrapCount++;
        }
        this.lastRawPlaybackHeadPosition = rawPlaybackHeadPosition;
        return rawPlaybackHeadPosition + (this.rawPlaybackHeadWrapCount << 32);
    }
}

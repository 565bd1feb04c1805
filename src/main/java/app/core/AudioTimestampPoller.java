/*
 * Polls an AudioTrack for timestamps and turns its 32-bit frame counter into a growing 64-bit
 * position by counting wraparounds.
 */
package app.core;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

@TargetApi(19)
public final class AudioTimestampPoller extends TimestampPollerLegacy {
    public final AudioTimestamp timestamp = new AudioTimestamp();
    public long lastPosition;
    public long wrapCount;
    public long framePosition;

    @Override
    public final boolean updateTimestamp() {
        boolean hasTimestamp = audioTrack.getTimestamp(timestamp);
        // When no timestamp is available, framePosition keeps its previous value.
        if (hasTimestamp) {
            long framePosition = timestamp.framePosition;
            // A smaller position than last time means the 32-bit counter wrapped around.
            if (lastPosition > framePosition) {
                wrapCount++;
            }
            lastPosition = framePosition;
            // With one wrap and a raw position of 100, this gives 100 + 4294967296 = 4294967396.
            this.framePosition = framePosition + (wrapCount << 32);
        }
        return hasTimestamp;
    }

    @Override
    public final long getNanoTime() {
        return timestamp.nanoTime;
    }

    @Override
    public final long getFramePosition() {
        return framePosition;
    }

    @Override
    public final void reset(AudioTrack audioTrack, boolean checkResume) {
        super.reset(audioTrack, checkResume);
        // Clearing the wrap state lets a new track start counting from zero.
        wrapCount = 0;
        lastPosition = 0;
        framePosition = 0;
    }
}

/*
 * Copies a holder's log session ID onto an AudioTrack unless it is the platform's "none" ID.
 */
package app.core;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public final class AudioTrackSessions {
    public static void applyAudioSession(AudioTrack audioTrack, AudioSessionHolder audioSessionHolder) {
        LogSessionHolder logSessionHolder = audioSessionHolder.audioSessionInfo;
        // Throws NullPointerException when the holder came from the no-argument constructor, whose
        // wrapper is null.
        logSessionHolder.getClass();
        LogSessionId logSessionId = logSessionHolder.logSessionId;
        // Skipping LOG_SESSION_ID_NONE leaves the track's own session untouched.
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}

/*
 * Holds the log session wrapper that AudioTrackSessions reads. Below API 31 the static block
 * builds a holder whose wrapper is null; from API 31 on it only forces LogSessionHolder to load.
 */
package app.core;

import android.media.metrics.LogSessionId;

public final class AudioSessionHolder {
    static {
        if (ReaderDefaults.sdkInt < 31) {
            new AudioSessionHolder();
        } else {
            // reading the field initializes LogSessionHolder
            int marker = LogSessionHolder.NONE_ID;
        }
    }

    public final LogSessionHolder audioSessionInfo;

    /**
     * Valid only below API 31; from API 31 on, checkState fails after the field has already been
     * set to null.
     */
    public AudioSessionHolder() {
        this.audioSessionInfo = null;
        Preconditions.checkState(ReaderDefaults.sdkInt < 31);
    }

    public AudioSessionHolder(LogSessionId logSessionId) {
        this.audioSessionInfo = new LogSessionHolder(logSessionId);
    }
}

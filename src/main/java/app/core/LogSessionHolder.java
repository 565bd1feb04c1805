/*
 * Wraps one platform LogSessionId. NONE_ID is 0, and class initialization reads
 * LogSessionId.LOG_SESSION_ID_NONE.
 */
package app.core;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public static final int NONE_ID;
    public final LogSessionId logSessionId;

    static {
        NONE_ID = 0;
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public LogSessionHolder(final LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}

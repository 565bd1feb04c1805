// Stand-in for the Play services clearcut log client that the signal code logs through. That
// service is not rebuilt here: the stand-in sends nothing, and each entry's callback is told at once
// that its log call completed.
package app.logging;

import app.core.LogEntry;

public final class ClearcutLogger {
    /** Sends nothing; the entry's callback hears onComplete. */
    public void log(LogEntry entry) {
        entry.callback.onComplete();
    }
}

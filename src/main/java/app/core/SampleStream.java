/*
 * Contract for a sample stream: a readiness check, surfacing a stored error, reading into holders
 * with flags, and skipping ahead.
 */
package app.core;

import java.io.IOException;

import api.impl.ListenerHolder;

public interface SampleStream {
    boolean isReady();
    void maybeThrowError() throws IOException;
    int readData(ListenerHolder formatHolder, SampleHolder buffer, int readFlags);
    int skipData(long positionUs);

}

/*
 * Callback that gets numbered sample input through accept, which may throw MediaParseException. It
 * also gets a notice when a connection opens, with its media format and settings, and a seek
 * signal.
 */
package app.core;

import android.media.MediaFormat;

import app.request.ConnectionSettings;

public interface Listener {
    void accept(int i, SampleInput input) throws MediaParseException;

    void onOpen(ConnectionInfo connectionInfo, MediaFormat mediaFormat, ConnectionSettings connectionSettings);

    void seek();
}

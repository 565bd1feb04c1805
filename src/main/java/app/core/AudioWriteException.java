/*
 * Checked exception whose message reports the AudioTrack write result code.
 */
package app.core;

import util.StringBuilders;

public final class AudioWriteException extends Exception {
    public AudioWriteException(int i) {
        super(StringBuilders.start("AudioTrack write failed: ", i).toString());
    }
}

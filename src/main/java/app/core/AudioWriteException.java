package app.core;

public final class AudioWriteException extends Exception {
    /**
     * The write's int result appears only in the message text; no field keeps it.
     */
    public AudioWriteException(int i) {
        super(LogFormat.Messages.concat("AudioTrack write failed: ", i));
    }
}

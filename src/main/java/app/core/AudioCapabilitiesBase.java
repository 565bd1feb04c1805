package app.core;

/**
 * Base of a track selector: the owner it tells when selections become invalid, and the audio
 * attributes it may take into account.
 */
public abstract class AudioCapabilitiesBase {
    /** The owner told when the current selections are no longer valid; null once released. */
    public EventSource owner;

    public abstract void onStart();

    /** Drops the owner; subclasses release their own resources first. */
    public void release() {
        this.owner = null;
    }

    /** Audio attributes are ignored unless a subclass uses them. */
    public void setAudioAttributes(LazyHolder audioAttributes) {
    }
}

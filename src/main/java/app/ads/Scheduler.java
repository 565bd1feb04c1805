package app.ads;

/**
 * The app's volume and mute setting for ads. The volume is -1 until the app sets one, and reads
 * as full volume (1) meanwhile. Callers synchronize on this object when they touch the fields.
 */
public final class Scheduler {
    public float volume = -1.0f;
    public boolean muted;

    public final synchronized float getVolume() {
        return this.volume < 0.0f ? 1.0f : this.volume;
    }
}

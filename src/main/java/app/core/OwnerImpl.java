package app.core;

/**
 * Owner of a track selector: the playback side, reached through its message router.
 */
public abstract class OwnerImpl implements EventSource {
    /** Where messages for the playback thread are posted. */
    public final Object router;

    public OwnerImpl(Object router) {
        this.router = router;
    }
}

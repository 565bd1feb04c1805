package app.core;

/**
 * The player's list of media sources, as the listeners of its sources reach it: services is the
 * playback side (an OwnerImpl) that is told when a source's timeline changes.
 */
public final class SignalOwner {
    public final Object services;

    public SignalOwner(Object services) {
        this.services = services;
    }
}

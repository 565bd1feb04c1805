package app.core;

/**
 * An ad source together with the listener set its events go to.
 */
public final class AdSourceInfo {
    public final AdSource source;
    public final ListenerSet listeners;

    public AdSourceInfo(AdSource source, ListenerSet listeners) {
        this.source = source;
        this.listeners = listeners;
    }
}

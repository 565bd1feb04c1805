package app.core;

/**
 * A media source made of child sources, as its children's event forwarders
 * (AdSessionController) see it: the listeners of its own load and session events, and the
 * mapping from a child's period to the period the owner reports.
 */
public abstract class SessionOwner {
    public final ListenerRegistry2 signals = new ListenerRegistry2();
    public final EventListenerHolder events = new EventListenerHolder();

    /**
     * The period the owner reports for the period of child token, or null when events of that
     * period are not forwarded.
     */
    public abstract TimedValue resolve(Object token, TimedValue periodId);
}

package app.core;

/** One event of an offline ad, kept until it can be sent: when, for which session, what, how urgent. */
public final class SessionEvent {
    public final long timestamp;
    public final String sessionId;
    public final String eventName;
    public final int priority;

    public SessionEvent(long timestamp, String sessionId, String eventName, int priority) {
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.eventName = eventName;
        this.priority = priority;
    }
}

package app.core;

/**
 * A request whose events are recorded in its own log.
 */
public final class LoggedRequest {
    public final EventLog eventLog;

    public LoggedRequest(EventLog eventLog) {
        this.eventLog = eventLog;
    }
}

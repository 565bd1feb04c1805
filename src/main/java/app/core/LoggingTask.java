package app.core;

/**
 * An amendment posted to the clearcut logger: its kind and the request it is about. The logger
 * keeps posted amendments in order.
 */
public final class LoggingTask {
    public final int kind;
    public final KeyState request;

    public LoggingTask(int kind, KeyState request) {
        this.kind = kind;
        this.request = request;
    }
}

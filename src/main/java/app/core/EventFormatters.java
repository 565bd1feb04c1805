package app.core;

/**
 * The event formatter the service graphs use.
 */
public final class EventFormatters {
    /** The default formatter. */
    public static final EventFormatter DEFAULT = new EventFormatter() {
    };

    private EventFormatters() {
    }
}

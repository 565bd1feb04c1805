package app.core;

/**
 * Records a timed event: the point it belongs to, when it happened (elapsed realtime in
 * milliseconds) and its values.
 */
public interface EventWriter {
    void write(EventTarget target, long elapsedRealtime, String... values);

    /** Takes the value of a settings entry (DbTask hands it over). */
    void write(Object value);
}

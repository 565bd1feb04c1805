package app.core;

/**
 * A response's value and status code as ResponseMapper2 hands them on; a missing response gives a
 * null value with code -1.
 */
public final class ResponseEntry {
    public final Object value;
    public final int code;

    public ResponseEntry(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}

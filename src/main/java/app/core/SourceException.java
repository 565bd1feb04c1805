/*
 * A checked exception that may wrap another exception as its cause.
 */
package app.core;

public final class SourceException extends Exception {
    public SourceException() {}

    public SourceException(Exception e) {
        super(e);
    }
}

package app.core;

/**
 * Exception created from a message or from a cause.
 */
public final class AdException2 extends Exception {

    /**
     * Each constructor sets either a message or a cause, never both.
     */
    public AdException2(String result) {
        super(result);
    }

    public AdException2(AudioProcessorException cause) {
        super(cause);
    }
}

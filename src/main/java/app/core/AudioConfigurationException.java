package app.core;

/**
 * The audio sink cannot be configured for the given input format.
 */
public final class AudioConfigurationException extends Exception {
    public AudioConfigurationException(Throwable cause) {
        super(cause);
    }

    public AudioConfigurationException(String message) {
        super(message);
    }
}

/*
 * Thrown for an unsupported audio format; a null format gives the message "Unhandled format:
 * null".
 */
package app.core;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(AudioFormatInfo audioFormatInfo) {
        super("Unhandled format: ".concat(String.valueOf(audioFormatInfo)));
    }
}

package app.core;

/**
 * Exception that carries the format in use when it was thrown.
 */
public final class LoadException extends Exception {

  /** The format associated with the failure. */
  public final TrackFormat reason;

  /**
   * Constructs an instance.
   *
   * @param message The message for the exception.
   * @param reason The format associated with the failure.
   */
  public LoadException(String message, TrackFormat reason) {
    super(message);
    // reason is not checked, so the format passed in, null included, is what callers read back.
    this.reason = reason;
  }

  /**
   * Constructs an instance wrapping an existing exception.
   *
   * @param cause The exception to wrap.
   * @param reason The format associated with the failure.
   */
  public LoadException(UnhandledFormatException cause, TrackFormat reason) {
    // Throwable sets the message to cause.toString() when cause is not null.
    super(cause);
    this.reason = reason;
  }
}

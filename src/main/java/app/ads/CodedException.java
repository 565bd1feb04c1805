package app.ads;

/**
 * Exception carrying an error code.
 */
public final class CodedException extends Exception {
  /**
   * Fixed at construction, and carried alongside the message.
   */
  public final int errorCode;

  public CodedException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }
}

/*
 * An IOException whose every instance carries an integer error code, which each constructor sets
 * alongside whatever message and cause it passes up to IOException.
 */
package app.core;

import java.io.IOException;

/**
 * Exception that carries an error code.
 */
public class AdException extends IOException {
  public final int errorCode;

  public AdException(int errorCode) {
    this.errorCode = errorCode;
  }

  public AdException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public AdException(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public AdException(int errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
  }
}

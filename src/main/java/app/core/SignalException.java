/*
 * Wraps an InvalidStateException as its IOException cause; errorCode is a final instance field
 * rather than a static one.
 */
package app.core;

import java.io.IOException;

/** Exception with error code 6001. */
public final class SignalException extends IOException {
  public final int errorCode = 6001;

  public SignalException(InvalidStateException causeException) {
    super(causeException);
  }
}

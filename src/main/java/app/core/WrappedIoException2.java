package app.core;

import java.io.IOException;

/**
 * Exception that wraps an IO exception together with a code.
 */
public final class WrappedIoException2 extends AdException {
  public WrappedIoException2(IOException cause, int code) {
    // AdException receives the code first and the IO cause second.
    super(code, cause);
  }
}

/*
 * Maps an ExecutionException to an already completed future holding its cause.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements AsyncCallable {
  public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

  @Override
  public final AdRef call(Object inputException) {
    Throwable cause = ((ExecutionException) inputException).getCause();
    // Throws NullPointerException when there is no cause, before any future is built.
    cause.getClass();
    return new CompletedFuture(cause);
  }
}

package app.core;

import java.util.concurrent.ExecutionException;

/**
 * Maps an ExecutionException to a future completed with its cause.
 */
public final class ExecutionFailureMapper implements AsyncTransform {
  public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

  @Override
  public final AdRef apply(Object inputException) {
    Throwable cause = ((ExecutionException) inputException).getCause();
    // Throws NullPointerException when the cause is null.
    cause.getClass();
    return new CompletedFuture(cause);
  }
}

/*
 * Stateless shared callable that unwraps an ExecutionException's cause into a completed future;
 * other input types fail the cast, and a null cause throws at getClass.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class ExecutionCauseMapper implements AsyncCallable {
  public static final ExecutionCauseMapper instance = new ExecutionCauseMapper();

  @Override
  public final AdRef call(Object input) {
    Throwable cause = ((ExecutionException) input)
            .getCause();
    cause.getClass();
    return new CompletedFuture(cause);
  }
}

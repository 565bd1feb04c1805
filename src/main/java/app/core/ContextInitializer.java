/*
 * Initializes with a flag, a context and a task, or throws InitializationException.
 */
package app.core;

import android.content.Context;

public interface ContextInitializer {
  void initialize(boolean logLevel, Context context, ScheduledAdTask onMismatch)
      throws InitializationException;
}

/*
 * Holds a shared logger and a shared initialization flag. isInitialized only reads the flag, which
 * starts out false.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class LoggerState {
  public static final Logger LOGGER = Logger.getLogger(LoggerState.class.getName());
  public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);

  public static boolean isInitialized() {
    if (INITIALIZED.get()) {
      return true;
    }
    return false;
  }
}

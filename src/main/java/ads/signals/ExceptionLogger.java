/*
 * Logs each exception it receives and returns null, so a caught failure continues downstream as a
 * null result.
 */
package ads.signals;

import app.core.AdsLog;
import app.core.Transformer2;

public final class ExceptionLogger implements Transformer2 {
  public static final ExceptionLogger INSTANCE = new ExceptionLogger();

  @Override
  public final Object apply(Object obj) {
    Exception e = (Exception) obj;

    AdsLog.errorWithThrowable("", e);
    return null;
  }
}

/*
 * Logs the incoming Exception and maps it to a QueryInfoWriter built with 0 and null.
 */
package app.core;

public final class ExceptionMapper implements ValueMapperBase {
  public static final ExceptionMapper INSTANCE = new ExceptionMapper();

  @Override
  public final Object apply(Object object) {
    AdsLog.errorWithThrowable("", (Exception) object);
    return new QueryInfoWriter(0, null);
  }

}

/*
 * Receives error reports tagged with a category, optionally with a float value.
 */
package app.core;

public interface ReportSink {
  void report(String category, Throwable e);
  
  void reportWithValue(Throwable value, String category, float s);
}

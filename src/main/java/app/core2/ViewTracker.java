/*
 * Contract with two no-argument methods, flush and release, for implementers.
 */
package app.core2;

public interface ViewTracker {
  public void flush();

  public void release();
}

/*
 * Contract that receives an event described by four strings and an int.
 */
package app.signals;

public interface SignalSink {
  public void reportEvent(String str, String str2, String str3, String str4, int i);
}

/*
 * Callbacks for lifecycle transitions, an error signal and an event carrying a payload, metric and
 * unit.
 */
package app.core;

public interface LifecycleCallbacks
{
  void onReset();

  void onExit();

  void onEnter();

  void onFinish2();

  void onEvent(Payload payload, String metric ,String unit);

  void onError();
}

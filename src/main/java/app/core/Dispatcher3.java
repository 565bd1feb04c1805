package app.core;

/**
 * Single-method callback taking a target object and a Listener.
 */
public interface Dispatcher3 {
  void dispatch(Object target, Listener listener);
}

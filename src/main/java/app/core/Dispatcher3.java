package app.core;

/**
 * Single-method callback taking a target object and the set of events that happened.
 */
public interface Dispatcher3 {
  void dispatch(Object target, FlagSet flags);
}

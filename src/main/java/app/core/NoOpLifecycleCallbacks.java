/*
 * Gives each of its six callback methods an empty body, so it can stand in where a
 * LifecycleCallbacks is required but nothing should happen.
 */
package app.core;

/**
 * No-op implementation of {@link LifecycleCallbacks}.
 */
public final class NoOpLifecycleCallbacks implements LifecycleCallbacks {

  @Override
  public final void onFinish2() {}

  @Override
  public final void onReset() {}

  @Override
  public final void onEnter() {}

  @Override
  public final void onError() {}

  @Override
  public final void onExit() {}

  @Override
  public final void onEvent(Payload service, String eventName,
      String data) {}
}

/*
 * Accepts a request only when its connection info carries a delay-banner-rendering listener and
 * the task factory also accepts it. An accepted request is handled by submitting a ScheduleTask to
 * adFormat.
 */
package app.core;

import ads.signals.ScheduleTask;

import java.util.concurrent.ScheduledExecutorService;

public final class RequestScheduler implements MediaSourceFactory {

  public final AdComponentFactory2 componentFactory;
  public final TaskFactoryImpl taskFactory;
  public final ListenerSet2 listenerSet;
  public final ScheduledExecutorService executor;
  public final AdFormat2 adFormat;

  public RequestScheduler(
      AdComponentFactory2 componentFactory,
      TaskFactoryImpl taskFactory,
      ListenerSet2 listenerSet,
      ScheduledExecutorService executor,
      AdFormat2 adFormat) {
    this.componentFactory = componentFactory;
    this.taskFactory = taskFactory;
    this.listenerSet = listenerSet;
    this.executor = executor;
    this.adFormat = adFormat;
  }

  @Override

  public final boolean test(KeyState request, RequestSpec response) {

    // request.key.value must be a ConnectionInfo. With a null listener, short-circuiting means
    // taskFactory.test is never called.
    if (((ConnectionInfo) request.key.value).getShouldDelayBannerRenderingListener() == null
        || !taskFactory.test(request, response)) {
      return false;
    }

    return true;
  }

  @Override
  public final AdRef apply(KeyState request, RequestSpec response) {

    // The task receives this scheduler, the request, the response and the constant 1, and submit's
    // AdRef is returned unchanged.
    return adFormat.submit(
        new ScheduleTask(this, request, response, 1));
  }
}

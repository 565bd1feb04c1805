package app.core;

import java.util.Collections;

/** Helper class to create {@link RequestTask} instances. */
public final class RequestFactory2 {
  public static final RequestTask create(
      Future2 body, Scheduler controller, ScheduledAdRequestTask scheduledExecutorService) {
    // Uses the default future and an empty, immutable list.
    return new RequestTask(
        scheduledExecutorService,
        controller,
        BaseTaskFactory.DEFAULT_FUTURE,
        Collections.emptyList(),
        body);
  }
}

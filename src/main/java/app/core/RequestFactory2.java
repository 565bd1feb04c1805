package app.core;

import java.util.Collections;

/** Helper class to create {@link TaskBuilder} instances. */
public final class RequestFactory2 {
  public static final TaskBuilder create(
      Future2 body, Scheduler controller, ScheduledAdRequestTask scheduledExecutorService) {
    // Uses the default future and an empty, immutable list.
    return new TaskBuilder(
        scheduledExecutorService,
        controller,
        BaseTaskFactory.DEFAULT_FUTURE,
        Collections.emptyList(),
        body);
  }

  /** A step of the given task named by type, whose work is the given future. */
  public static final TaskBuilder create(
      AdRef body, TaskInput type, ScheduledAdRequestTask scheduledExecutorService) {
    return scheduledExecutorService.createTask(body, type);
  }
}

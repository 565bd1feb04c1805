package tasks;

import java.util.concurrent.Executor;

/**
 * Runs the completion listeners of a task.
 */
public interface TaskExecutor extends Executor {
}

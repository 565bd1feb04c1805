package api.impl;

/**
 * A task queued for a {@link ConnectionState}.
 */
public abstract class BaseTask {
  public final ConnectionState mHelper;

  public BaseTask(ConnectionState helper) {
    mHelper = helper;
  }

  /**
   * Each task defines its own work. mHelper is fixed at construction.
   */
  public abstract void execute();
}

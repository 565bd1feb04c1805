package api.impl;

/**
 * A task queued for a {@link ClientState}.
 */
public abstract class BaseTask {
  public final ClientState mHelper;

  public BaseTask(ClientState helper) {
    mHelper = helper;
  }

  /**
   * Each task defines its own work. mHelper is fixed at construction.
   */
  public abstract void execute();
}

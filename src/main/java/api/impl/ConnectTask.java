package api.impl;

import app.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

/**
 * A queued task that reports a connection failure to the client.
 */
public final class ConnectTask extends BaseTask {

  /**
   * The connection result describing the connection failure.
   */
  public final ConnectionResult mResult;
  /**
   * This is the ConnectionTask that queued the failure. Its client receives the report.
   */
  public final ConnectionTask mConnectionGuard;

  /**
   * ConnectionTask enqueues this only with a non-zero availability code.
   */
  public ConnectTask(ConnectionTask connectionTask, NotificationTask client, ConnectionResult result) {
    super(client);
    mConnectionGuard = connectionTask;
    mResult = result;
  }

  /**
   * Reports the failure to the client.
   *
   * NOTE: This API is called while the client is locked.
   */
  @GuardedBy("mLock")
  @Override
  public void execute() {
    // Propagate the failure up to the client for developer notification.
    mConnectionGuard.mClient.handleFailure(mResult);
  }
}

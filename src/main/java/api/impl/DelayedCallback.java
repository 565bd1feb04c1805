package api.impl;

/**
 * Passes a code to a {@link ClientRecord} when run.
 */
public final class DelayedCallback implements Runnable {

  public final ClientRecord mClient;
  public final int mCode;

  public DelayedCallback(ClientRecord client, int code) {
    mClient = client;
    mCode = code;
  }

  /**
   * mCode goes to notifyError unchanged on every run.
   */
  @Override
  public void run() {
    mClient.notifyError(mCode);
  }
}

package api.impl;

import android.os.Looper;

import app.client.Preconditions;
import app.client.ServiceClient;
import app.common.ConnectionResult;

import com.google.android.gms.common.api.fK;

import java.lang.ref.WeakReference;

/**
 * Passes service binding results from {@link ServiceClient} to a {@link NotificationTask}.
 * Keeps a weak reference to the parent {@link NotificationTask} and reports service binding
 * failures directly to it.
 */
public final class ServiceBindingCallback implements ServiceClient.ProgressCallbacks {
  /** An API requesting a service binding. */
  public final fK<?> mApiKey;
  /** Passed to the client along with failures. */
  public final boolean mAutoManage;
  /** The client to notify when the bind job is done. */
  public final WeakReference<NotificationTask> mWeakClient;

  /**
   * The parent task is held weakly, so a pending binding result does not keep it alive.
   */
  public ServiceBindingCallback(
      NotificationTask client, fK<?> apiKey, boolean autoManage) {
    mWeakClient = new WeakReference<NotificationTask>(client);
    mApiKey = apiKey;
    mAutoManage = autoManage;
  }

  /** {@inheritDoc} */
  @Override
  public void onStatusChanged(ConnectionResult result) {
    // Look up the parent assuming it has not been GC.
    NotificationTask helper = mWeakClient.get();
    // If the task has been collected, the result is dropped and no retry is attempted.
    if (helper == null) {
      return;
    }

    // This method must run on the client's handler thread.
    Preconditions.checkStateWithMessage(
        "onReportServiceBinding must be called on the GoogleApiClient handler thread",
        Looper.myLooper() == helper.apiClient.controller.looper);
    // The lock is released in the finally block, so the early return below also unlocks.
    helper.mLock.lock();
    try {
      // When isStateValid(0) is false, the result is ignored entirely: no failure is recorded and
      // no retry starts.
      if (!helper.isStateValid(0)) {
        return;
      }
      // Set the result - propagates the failure if the result indicates an error.
      if (!result.isSuccess()) {
        helper.handleResult(result, mApiKey, mAutoManage);
      }

      // All done, check the state and kickoff the next phase (if relevant).
      if (helper.shouldRetry()) {
        helper.retry();
      }
    } finally {
      helper.mLock.unlock();
    }
  }
}

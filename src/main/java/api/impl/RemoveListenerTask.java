package api.impl;

import android.os.RemoteException;

import app.client.ApiFeature;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Removes the listener key's entry from the record; the task completes with whether it had one.
 */
public final class RemoveListenerTask extends RemoteTask<Boolean> {

  public final ApiHandle.Key<?> mListenerKey;

  public RemoveListenerTask(
      ApiHandle.Key<?> listenerKey, TaskCompletionSource<Boolean> completionSource) {
    super(completionSource);
    mListenerKey = listenerKey;
  }

  @Override
  public boolean checkAvailable(ClientRecord<?> record) {
    Placeholder holder = record.placeholders.get(mListenerKey);
    if (holder != null) {
      return true;
    }
    return false;
  }

  @Override
  public ApiFeature[] getFeatures(ClientRecord<?> param1) {
    Placeholder holder = param1.placeholders.get(mListenerKey);
    if (holder != null) {
      return new ApiFeature[0];
    }
    return null;
  }

  @Override
  public void execute(ClientRecord<?> record) throws RemoteException {
    // The entry is removed before completion.
    Placeholder holder = record.placeholders.remove(mListenerKey);
    if (holder != null) {
      // Removing the entry unregisters the listener.
      completionSource.trySetResult(Boolean.TRUE);
      return;
    }
    TaskCompletionSource<Boolean> source = completionSource;
    Boolean result = Boolean.FALSE;
    // Completes the task with false unless it is already complete.
    source.trySetResult(result);
  }

  @Override
  public void onCompleted(Notifier params, boolean param2) {}
}

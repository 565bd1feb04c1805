package api.impl;

import android.os.RemoteException;

import common.api.Feature;

import util.tasks.TaskCompletionSource;
import util.tasks.TaskImpl;

/**
 * Removes the listener key's entry from the record and completes the task with false.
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
      throw null;
    }
    return false;
  }

  @Override
  public Feature[] getFeatures(ClientRecord<?> param1) {
    Placeholder holder = param1.placeholders.get(mListenerKey);
    if (holder != null) {
      throw null;
    }
    return null;
  }

  @Override
  public void execute(ClientRecord<?> record) throws RemoteException {
    // The entry is removed before completion.
    Placeholder holder = record.placeholders.remove(mListenerKey);
    if (holder != null) {
      throw null;
    }
    TaskCompletionSource<Boolean> source = completionSource;
    Boolean result = Boolean.FALSE;
    // The task is completed directly. Listeners are dispatched after the lock is released, so
    // callbacks never run while holding task.lock.
    TaskImpl<Boolean> task = source.task;
    // Completes the task with false unless it is already complete.
    synchronized (task.lock) {
      if (task.complete) {
        return;
      }
      task.complete = true;
      task.result = result;
    }
    task.listeners.dispatch(task);
  }

  @Override
  public void onCompleted(Notifier params, boolean param2) {}
}

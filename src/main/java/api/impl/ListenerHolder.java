/*
 * A two-field holder that serves several callback interfaces, each casting mOwner and mKey to the
 * types its caller supplied. On success it flags the result object and passes the key, as a
 * string, to the owner tester's listener. On task completion it removes the key's completion
 * source from the owner's task collection. The accept method only casts its argument, and
 * onFailure ignores the throwable.
 */
package api.impl;

import app.core.AccountResponse;
import app.core.Callback;
import app.core.Flagged;
import app.core.OutOfContextTester;
import app.core.ResultCallback2;
import app.core.StateSnapshot;
import app.core.Tracker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerHolder implements OnCompleteListener, ResultCallback2, Callback {
  public Object mOwner;
  public Object mKey;

  public ListenerHolder(Object owner, Object key) {
    mOwner = owner;
    mKey = key;
  }

  public ListenerHolder() {}

  /**
   * Unlike the two-object constructor, this one takes the key first and the owner second.
   */
  public ListenerHolder(final StateSnapshot key, Tracker owner) {
    mKey = key;
    mOwner = owner;
  }

  @Override
  public final void onSuccess(Object obj) {
    Flagged flagged = (Flagged) obj;
    flagged.flagged = true;

    OutOfContextTester tester = (OutOfContextTester) mOwner;

    tester.listener.setOutOfContext((String) mKey);
  }

  @Override
  public final void onComplete(Task task) {
    Notifier apiManager = (Notifier) mOwner;
    apiManager.tasks.remove((TaskCompletionSource) mKey);
  }

  @Override
  public final void accept(Object obj) {
    final AccountResponse response = (AccountResponse) obj;
  }

  @Override
  public final void onFailure(Throwable throwable) {
  }
}

/*
 * Callable that walks the listener futures in order, waits on each, passes the stored result to
 * every non-null ResultCallback, and returns that same result.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ListenerNotifier implements Callable {
  public ListenerNotifier(Object precondition, ArrayList listeners) {
    this.listeners = listeners;
    this.result = precondition;
  }

  public final List listeners;
  public final Object result;

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    final List listeners = this.listeners;
    final Object result = this.result;
    for (AdRef future : (List<AdRef>) listeners) {
      // get blocks until the future completes; an exception from any future propagates out of call
      // and skips the callbacks after it.
      ResultCallback callback = (ResultCallback) future.get();
      if (callback != null) {
        callback.accept(result);
      }
    }
    return result;
  }
}

/*
 * Runnable that, when run, hands a new AdEventTask for the stored dispatcher and two indexes to
 * the dispatcher's callback executor, so the event work runs there rather than on the calling
 * thread.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecuteTask implements Runnable{

  public final AdEventDispatcher owner;

  public final int fromIndex;

  public final int toIndex;

  @Override
  public final void run() {
        AdEventDispatcher dispatcher = this.owner;
        int adapterIndex = this.fromIndex;
        int listenerIndex = this.toIndex;
        Executor executor = dispatcher.callbackExecutor;
        executor.execute(new AdEventTask(dispatcher, adapterIndex, listenerIndex));
      }

  /**
   * adapterIndex and listenerIndex become fromIndex and toIndex and reach AdEventTask in that
   * order.
   */
  public ExecuteTask(AdEventDispatcher owner, int adapterIndex, int listenerIndex){
    this.owner = owner;
    this.fromIndex = adapterIndex;
    this.toIndex = listenerIndex;
  }
}

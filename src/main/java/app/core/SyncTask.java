/*
 * Runnable that waits for the monitor of the given event, then sends event 1013 through the
 * listener's connection, using the event time for the tracker's playing state and the event
 * wrapped in a ParamHolder.
 */
package app.core;

import ads.common.ParamHolder;

public final class SyncTask implements Runnable{

  public final ListenerDispatcher2 owner;

  public final ListenerEvent lock;

  @Override
  public final void run() {
        ListenerDispatcher2 listenerDispatcher2 = this.owner;
        ListenerEvent lockHolder = this.lock;
        listenerDispatcher2.getClass();
        // acquire and release the lock before posting
        synchronized (lockHolder) {

        }
        Listener receiver = listenerDispatcher2.listener;
        int readerDefault = ReaderDefaults.defaultValue;
        // The listener must be a PipelineListener; any other type throws ClassCastException here.
        PipelineListener sinkHolder = (PipelineListener) receiver;
        Connection connection = sinkHolder.owner.connection;
        StateSnapshot dataSourceConfig = connection.eventTime(connection.tracker.playing);
        connection.sendEvent(dataSourceConfig, 1013, new ParamHolder(dataSourceConfig, lockHolder));
        sinkHolder.owner.getClass();
        sinkHolder.owner.getClass();
      }

  public SyncTask(ListenerDispatcher2 owner, ListenerEvent lock){
    this.owner = owner;
    this.lock = lock;
  }

}

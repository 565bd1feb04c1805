package app.core;

import ads.common.ParamHolder;

public final class SyncTask implements Runnable{

  public final ListenerDispatcher2 owner;

  public final LockHolder lock;

  @Override
  public final void run() {
        ListenerDispatcher2 listenerDispatcher2 = this.owner;
        LockHolder lockHolder = this.lock;
        listenerDispatcher2.getClass();
        // acquire and release the lock before posting
        synchronized (lockHolder) {

        }
        Receiver receiver = listenerDispatcher2.receiver;
        int readerDefault = ReaderDefaults.defaultValue;
        ConnectionOwner sinkHolder = (ConnectionOwner) receiver;
        Connection connection = sinkHolder.owner.connection;
        StateSnapshot dataSourceConfig = connection.eventTime(connection.tracker.playing);
        connection.sendEvent(dataSourceConfig, 1013, new ParamHolder(dataSourceConfig, lockHolder));
        sinkHolder.owner.getClass();
        sinkHolder.owner.getClass();
      }

  public SyncTask(ListenerDispatcher2 owner, LockHolder lock){
    this.owner = owner;
    this.lock = lock;
  }

}

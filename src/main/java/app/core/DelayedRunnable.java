/*
 * When run, takes the dispatcher's listener as a PipelineListener and reads an event-time snapshot
 * from its owner's connection. It then sends an event with code 1011 and a SnapshotCallback built
 * from that snapshot.
 */
package app.core;

public final class DelayedRunnable implements Runnable {
  public DelayedRunnable(ListenerDispatcher2 dispatcher, int i, long j, long j2) {
    this.owner = dispatcher;
  }
  public final ListenerDispatcher2 owner;

  @Override
  public final void run() {
    ListenerDispatcher2 dispatcher = owner;
    Listener listener = dispatcher.listener;
    int i = ReaderDefaults.DEFAULT_CODE;
    // The dispatcher's listener must be a PipelineListener, or a ClassCastException is thrown.
    Connection connection = ((PipelineListener) listener).owner.connection;
    // The same snapshot serves as the event argument and as the callback's input.
    StateSnapshot seq = connection.readingEventTime();
    SnapshotCallback cb = new SnapshotCallback(seq);

    int timeoutCode = 1011;
    connection.sendEvent(seq, timeoutCode, cb);
  }
}

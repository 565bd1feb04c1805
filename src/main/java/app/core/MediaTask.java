package app.core;

public final class MediaTask implements Runnable {

    public final ListenerRegistry2 state;
    public final Dispatcher2 sink;
    public final SequenceCounter callback;
    public final SelectionEntry item;

    public MediaTask(ListenerRegistry2 state, Dispatcher2 sink, SequenceCounter callback, SelectionEntry item) {
        this.state = state;
        this.sink = sink;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void run() {
       // State's flags and sink are read when run executes, not when the task is created.
       sink.onRead(state.flags, state.sink, callback, item);
    }

}

/*
 * When run, calls the dispatcher's onStart with the registry's flags and sink and the stored
 * callback.
 */
package app.core;

public final class DispatchTask implements Runnable {
    public final ListenerRegistry2 request;
    public final Dispatcher2 dispatcher;
    public final SelectionEntry callback;

    public DispatchTask(ListenerRegistry2 request, Dispatcher2 dispatcher, SelectionEntry callback) {
        this.request = request;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        dispatcher.onStart(request.flags, request.sink, callback);
    }
}

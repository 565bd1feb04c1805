package app.core;

import android.os.Handler;

public final class ListenerDispatcher2 {
    public final Handler handler;
    public final Listener listener;

    public ListenerDispatcher2(Handler handler, Listener listener) {
         this.handler = handler;
         this.listener = listener;
    }

    public final void notifyListeners(ListenerEvent event) {
        // Empty block used only to synchronize on the event before it is handed to another thread.
        synchronized (event) {
        }
        Handler handler = this.handler;
        // Without a handler nothing is posted, and the event is dropped without notice.
        if (handler != null) {
            handler.post(new SyncTask(this, event));
        }
    }
}

package api.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Runs a client's queued tasks on its looper (message 1), each only while the state it was queued
 * for is still current, and rethrows failures sent as message 2 there.
 */
public final class StateHandler extends Handler {
    public final GoogleApiClientImpl client;

    public StateHandler(GoogleApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                BaseTask task = (BaseTask) message.obj;
                this.client.lock.lock();
                try {
                    if (this.client.state == task.mHelper) {
                        task.execute();
                    }
                } finally {
                    this.client.lock.unlock();
                }
                return;
            case 2:
                throw (RuntimeException) message.obj;
            default:
                Log.w("GACStateManager", "Unknown message id: " + message.what);
        }
    }
}

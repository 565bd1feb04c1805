package app.core;

import android.os.RemoteException;

import java.util.concurrent.Executor;

/**
 * The link to the Play services logging service that ClearcutEventLogger writes to: the executor
 * asynchronous logs run on, whether the service is connected, and the builder of the event being
 * logged. Nothing is logged while it is not connected.
 */
public final class ClearcutClient {
    /** Builds and submits one log event on the logging service. */
    public interface EventBuilder {
        void setPayload(byte[] payload) throws RemoteException;

        void setSource(int source) throws RemoteException;

        void setEventCode(int eventCode) throws RemoteException;

        void prepare() throws RemoteException;

        void submit() throws RemoteException;
    }

    public final Executor executor;
    public final EventBuilder eventBuilder;
    public boolean connected;

    public ClearcutClient(Executor executor, EventBuilder eventBuilder) {
        this.executor = executor;
        this.eventBuilder = eventBuilder;
    }
}

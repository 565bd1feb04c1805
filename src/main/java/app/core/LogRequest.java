package app.core;

import android.content.Context;
import android.os.RemoteException;

/**
 * The link to the Play services logging service under one log source. The logging library does
 * not ship with the app, so a request never connects: connected stays false, there is no event
 * builder, and the callers send nothing.
 */
public final class LogRequest {
    /** Builds one log event on the logging service and sends it. */
    public interface EventBuilder {
        void setPayload(byte[] payload) throws RemoteException;

        void setEventCode(int eventCode) throws RemoteException;

        void setEventType(int eventType) throws RemoteException;

        void setMode(int mode) throws RemoteException;

        void prepare() throws RemoteException;

        void log() throws RemoteException;

        void send() throws RemoteException;
    }

    public final String logSource;
    public final EventBuilder eventBuilder;
    /** The same builder as eventBuilder. */
    public final EventBuilder service;
    public boolean connected;

    public LogRequest(String logSource, EventBuilder eventBuilder) {
        this.logSource = logSource;
        this.eventBuilder = eventBuilder;
        this.service = eventBuilder;
    }

    /** A request for the log source; it has no service to connect to. */
    public static LogRequest create(Context context, String logSource) {
        return new LogRequest(logSource, null);
    }
}

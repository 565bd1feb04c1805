/*
 * Sends one byte payload with an event code through the client's event builder. A config flag
 * decides whether log() hands this logger to a TaskRunner2 on the client's executor or sends it at
 * once on the calling thread.
 */
package app.core;

import android.os.RemoteException;

import ads.client.Components;

public final class ClearcutEventLogger {
    /**
     * The constructor does not set this field, so it stays 0 unless a caller assigns it before
     * logging.
     */
    public int eventCode;
    public final ClearcutClient client;
    public final byte[] payload;

    public final synchronized void log() {
        ConfigFlag adSettingKey = AdConstants.ASYNC_CLEARCUT_LOG;
        if (((Boolean) Components.instance.thirdHelper.get(adSettingKey)).booleanValue()) {
            client.executor.execute(new TaskRunner2(1, this));
        } else {
            flushNow();
        }
    }

    /** Logs the event now, on the calling thread; the same as flushNow. */
    public final void flush() {
        flushNow();
    }

    public final synchronized void flushNow() {
        try {
            ClearcutClient client = this.client;
            // When the client is not connected, the call returns without sending and without
            // logging.
            if (client.connected) {
                client.eventBuilder.setPayload(this.payload);
                this.client.eventBuilder.setSource(0);
                this.client.eventBuilder.setEventCode(this.eventCode);
                this.client.eventBuilder.prepare();
                this.client.eventBuilder.submit();
            }
        } catch (RemoteException e) {
            // A RemoteException from any builder step is logged at debug level and swallowed, so
            // callers never see it.
            AdsLog.debugWithThrowable("Clearcut log failed", e);
        }
    }

    public ClearcutEventLogger(ClearcutClient client, byte[] payload) {
        this.client = client;
        this.payload = payload;
    }
}

/*
 * Sends one serialized event with a fixed event code through a remote logging service once the log
 * context reports it is ready.
 */
package app.core;

import android.os.RemoteException;
import android.util.Log;

public final class ClearcutLogTask implements CallbackHolder.LogCallback {
    public final int eventCode;
    public final DefaultSwitchHolder logger;

    public ClearcutLogTask(DefaultSwitchHolder defaultSwitchHolder, int i) {
        this.logger = defaultSwitchHolder;
        this.eventCode = i;
    }

    @Override // app.core.CallbackHolder.LogCallback
    public final Object execute(CallbackHolder.LogContext logContext) {
        DefaultSwitchHolder defaultSwitchHolder = this.logger;
        int i = this.eventCode;
        // Returns false without sending when the context is not ready; otherwise returns true even
        // if the logger is disconnected or the remote call fails.
        if (logContext.isReady()) {
            LogRequest logRequest = (LogRequest) logContext.getRequest();
            // The event is built and serialized before the connection check, so this work happens
            // even when nothing is sent.
            byte[] bytes = ((SerializedEvent) defaultSwitchHolder.build()).toByteArray();
            try {
                // Only talk to the remote logger while it is connected
                if (logRequest.connected) {
                    logRequest.service.setPayload(bytes);
                    logRequest.service.setMode(0);
                    logRequest.service.setEventCode(i);
                    logRequest.service.prepare();
                    logRequest.service.send();
                }
            } catch (RemoteException e) {
                Log.d("GASS", "Clearcut log failed", e);
            }
            return true;
        }
        return false;
    }
}

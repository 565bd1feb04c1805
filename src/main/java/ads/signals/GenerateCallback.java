/*
 * Completion handler for a signal generation task. Each outcome ends the session and answers the
 * callback once, so the caller gets a token that is empty when generation failed or produced
 * nothing.
 */
package ads.signals;

import app.core.AdRef;
import app.core.AdsLog;
import app.core.ClientSession;
import app.core.ResultCallback2;
import app.core.SignalCallback;

import android.os.RemoteException;

/**
 * Ends the signal request's session and hands the generated signals to the callback as its token.
 * A failure is logged and ends the session as failed.
 */
public final class GenerateCallback implements ResultCallback2 {
    public final AdSignalGenerator owner;
    public final AdRef taskFuture;
    public final SignalRequest request;
    public final SignalCallback callback;
    public final ClientSession session;
    public final long startTime;

    public GenerateCallback(AdSignalGenerator owner, AdRef taskFuture, SignalRequest request, SignalCallback callback,
            ClientSession session, long startTime) {
        this.owner = owner;
        this.taskFuture = taskFuture;
        this.request = request;
        this.callback = callback;
        this.session = session;
        this.startTime = startTime;
    }

    @Override
    public final void onSuccess(Object value) {
        // Ending the session first keeps the recorded outcome even if the callback then throws.
        session.setSuccess(true).end();
        // Elapsed time is measured from the caller's wall-clock startTime: a start at 1000 and
        // success at 1250 logs 250 ms.
        AdsLog.debug("Signals generated in " + (System.currentTimeMillis() - startTime) + " ms.");
        try {
            // A null value becomes an empty token rather than the string "null".
            callback.onTokenReceived(value == null ? "" : value.toString());
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        session.setSuccess(false).end();
        AdsLog.warnWithThrowable("Signal generation failed.", throwable);
        try {
            callback.onTokenReceived("");
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }
}

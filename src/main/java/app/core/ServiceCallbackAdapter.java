/*
 * One adapter for several callback interfaces: source holds the object each callback acts on, and
 * kind picks the branch in accept. onFailure treats source as an InitGuard and rejects it, and
 * load treats it as an AsyncRequestHandler whose URL cache client starts a connection. write sends
 * it to the service as a consent Bundle, and accept and onResult route by kind. Each method casts
 * source to the type it needs, so calling a method that does not fit how the adapter was built
 * throws ClassCastException.
 */
package app.core;

import ads.client.ActionTask;
import ads.client.ResponseInfoParcel;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceCallbackAdapter implements FailureListener, Writable, Callback3, Subscriber, RemoteCallback3, Callback {
    public final int kind;
    public final Object source;

    /**
     * This constructor fixes kind at 0.
     */
    public ServiceCallbackAdapter(InitGuard guard) {
        this.kind = 0;
        this.source = guard;
    }

    public ServiceCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void onFailure() {
        AdsLog.warn("Rejecting reference for JS Engine.");
        ((InitGuard) this.source).reject();
    }

    @Override
    public final AdRef load(AdRequestInfoParcel request) {
        RemoteUrlCacheClient client = ((AsyncRequestHandler) this.source).client;
        // A flag picks whether the cache key is the session id or the request id.
        String key = ((Boolean) UrlCacheFlags.USE_REQUEST_ID_KEY.get()).booleanValue() ? request.sessionId : request.requestId;
        synchronized (client.lock) {
            int i = client.mode;
            AdRef ref;
            // Only modes 1 and 3 may load, and any other mode returns a failed result with
            // LoadError code 2 at once. If a load is already running, callers share the same
            // future. Otherwise the client moves to mode 3, records the key, starts connecting and
            // adds a listener to the future on the main executor.
            if (i != 1 && i != 3) {
                LoadError error = new LoadError(2);
                ref = new FailedResult(error);
            } else if (client.loading) {
                ref = client.future;
            } else {
                client.mode = 3;
                client.loading = true;
                client.cacheKey = key;
                client.client.checkAvailabilityAndConnect();
                client.future.addListener(new ActionTask(4, client), ThreadPools.mainExecutor);
                ref = client.future;
            }
            return ref;
        }
    }

    @Override
    public final void write(AppSessionService service) throws RemoteException {
        service.setConsent((Bundle) this.source);
    }

    @Override
    public final void accept(Object obj) {
        try {
            switch (this.kind) {
                // Kind 2 reports the stored exception's message with event code 12, and kind 4
                // passes the parcel's code to the response. Any other kind makes no call.
                case 2:
                    EventListener2 listener = (EventListener2) obj;
                    Throwable th = (AdRequestException) this.source;
                    listener.onEvent(EventFactory.create(12, th.getMessage(), null));
                    return;
                case 4:
                    AccountResponse response = (AccountResponse) obj;
                    response.onResponse(((ResponseInfoParcel) this.source).code);
                    return;
                default:
                    CallbackTarget target = (CallbackTarget) obj;
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // The remote result goes the same way as accept.
    @Override
    public final void onResult(Object obj) {
        accept(obj);
    }

    // Rethrows checked exceptions from the callbacks unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

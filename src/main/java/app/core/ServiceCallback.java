/*
 * One class plays several callback roles, chosen by kind and payload: it logs failures with
 * payload as the message, passes an error to an event listener when kind is 3, and makes a
 * synchronous binder call that sends a request along with a reply stub. The constructors set kind
 * to 0, to a given value, or to 1 with a ResultSource payload.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;
import app.binder.RemoteApi;
import app.binder.RemoteApiWrapper;
import app.binder.RemoteCallbackStub;
import app.binder.RemoteTransactions;
import app.core2.ServiceLocator;
import api.impl.RemoteCall;
import app.request.Request;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCallback implements ResultCallback2, Callback, RemoteCall<com.google.android.gms.common.api.fK.qH, TaskCompletionSource> {
    public final int kind;
    public Object payload;

    @Override
    public final void onFailure(Throwable failure) {
        // The cast needs payload to be a String or null.
        ServiceLocator.INSTANCE.clock.logError((String) this.payload, failure);
    }

    @Override
    public final void onSuccess(Object ignored) {
    }

    @Override
    public final void accept(Object target) {
        switch (this.kind) {
            case 3:
                EventListener2 callbackStub = (EventListener2) target;
                // For kind 3, payload must be an AdResponseException and target an EventListener2.
                callbackStub.onEvent(
                        ErrorUtil.toResponseInfo((AdResponseException) this.payload));
                break;
            default:
                ConsumedValue value = (ConsumedValue) target;
                break;
        }
    }

    @Override
    public final void execute(com.google.android.gms.common.api.fK.qH client,
        TaskCompletionSource listener) throws RemoteException {
        // Both casts fail unless client wraps a RemoteApi.
        RemoteApi callback = (RemoteApi) ((RemoteApiWrapper) client).unwrap();
        Request request = new Request(null, null);
        RemoteCallbackStub callbackStub = new RemoteCallbackStub(listener);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(callback.descriptor);
        int code = RemoteTransactions.callCode;
        // Marks the following parcelable request as present
        data.writeInt(1);
        request.writeToParcel(data, 0);
        // The stub wrapping listener travels as a binder object, giving the remote side a way back
        // to listener.
        data.writeStrongBinder(callbackStub);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call wait for the reply; readException rethrows whatever exception
            // the remote side wrote.
            callback.binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Pooled parcels are recycled even when transact or readException throws.
            data.recycle();
            reply.recycle();
        }
    }

    public ServiceCallback() {
        this.kind = 0;
    }

    public ServiceCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public ServiceCallback(ResultSource c) {
        this.kind = 1;
        this.payload = c;
    }
}

/*
 * One class serves several callback roles, chosen by switchingField and by the type held in value.
 * execute writes a ScopeDetailsList into a one-way binder transaction to the telemetry service and
 * then completes the task. accept logs a label, stores a payload, or does nothing, depending on
 * the selector. TelemetryApi builds it with selector 0 and a ScopeDetailsList; the single-argument
 * constructor uses selector 3.
 */
package client.telemetry;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import api.impl.RemoteCall;

import app.client.AdEventCallback;
import app.client.ScopeDetailsList;
import app.client.ServiceClient;
import app.core.AccountResponse;
import app.core.Callback;
import app.core.Callback3;
import app.core.ConnectRequest;
import app.core.Flags;
import app.core.Logger2;
import app.core.ResultSink;
import app.core.StateSnapshot;
import app.core.TaggedFuture;
import app.signin.SignInCodes;
import app.signin.SignInProxy;

import com.google.android.gms.common.api.fK;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCallback implements RemoteCall<fK.qH, TaskCompletionSource<Void>>, Callback3, Callback {
    // Selects which behaviour accept() runs
    public final int switchingField;
    /**
     * Cast to TaggedFuture, ConnectRequest or ScopeDetailsList depending on the path taken, so its
     * type must match the selector or a ClassCastException is thrown.
     */
    public final Object value;

    public TelemetryCallback(int i, Object obj) {
        this.switchingField = i;
        this.value = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Any selector other than 1 or 2, including 0 and 3, takes the default branch.
        switch (this.switchingField) {
            case 1: {
                TaggedFuture taggedFuture = (TaggedFuture) this.value;
                Logger2 logger2 = (Logger2) obj;
                Object obj2 = taggedFuture.tag;
                String str = taggedFuture.label;
                // The tag must be a Task or this cast throws; only the label is passed on to the
                // logger.
                Task<?> logContext = (Task<?>) obj2;
                logger2.warn(str);
                return;
            }
            case 2: {
                ConnectRequest connectRequest = (ConnectRequest) this.value;
                ResultSink resultSink = (ResultSink) obj;
                int flag = Flags.FLAG;
                // Hands the request payload to the sink.
                resultSink.setValue(connectRequest.payload);
                return;
            }
            default: {
                // This branch only casts its argument, so any argument that is not an
                // AccountResponse throws.
                AccountResponse accountResponse = (AccountResponse) obj;
                return;
            }
        }
    }

    @Override
    public final void execute(fK.qH client, TaskCompletionSource<Void> taskCompletionSource) throws RemoteException {
        Parcelable scopeDetails = (ScopeDetailsList) this.value;
        ServiceClient serviceClient = (TelemetryClient) client;
        fK<AdEventCallback> telemetryApi = TelemetryApi.TELEMETRY_API;
        SignInProxy serviceProxy = (ServiceProxy) serviceClient.getServiceInterface();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(serviceProxy.descriptor);
        int code = SignInCodes.CODE;
        // A leading int flags whether a ScopeDetailsList follows: 0 for null, or 1 followed by its
        // parcelled form.
        if (scopeDetails == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            scopeDetails.writeToParcel(obtain, 0);
        }
        try {
            // Transaction 1, sent one-way
            serviceProxy.binder.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
        // Reached only after transact returns; a RemoteException propagates to the caller without
        // this method completing the task.
        taskCompletionSource.setResult(null);
    }

    public TelemetryCallback(StateSnapshot snapshot) {
        // Selector 3 falls to the default branch in accept.
        this.switchingField = 3;
        this.value = snapshot;
    }
}

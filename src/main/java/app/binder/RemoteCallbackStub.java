package app.binder;

import android.os.Parcel;
import android.os.RemoteException;

import app.core.BinderStub;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Receives the app set service's answer (transaction 1: a status, then the info: the id and its
 * scope) and completes the task with the id, or fails it with the status.
 */
public final class RemoteCallbackStub extends BinderStub {
    public final TaskCompletionSource listener;

    public RemoteCallbackStub(TaskCompletionSource listener) {
        super("com.google.android.gms.appset.internal.IAppSetIdCallback");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel in, Parcel out) throws RemoteException {
        if (code != 1) {
            return false;
        }
        Status status = in.readInt() != 0 ? Status.CREATOR.createFromParcel(in) : null;
        String id = null;
        if (in.readInt() != 0) {
            id = in.readString();
            in.readInt();
        }
        if (status != null && status.isSuccess()) {
            this.listener.trySetResult(id);
        } else {
            this.listener.trySetException(new ApiException(status != null ? status : new Status(8)));
        }
        return true;
    }
}

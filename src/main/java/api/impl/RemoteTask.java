package api.impl;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.client.ApiFeature;

/**
 * A call of a client's API whose outcome completes a task.
 */
public abstract class RemoteTask<T> {
    public final TaskCompletionSource<T> completionSource;

    public RemoteTask(TaskCompletionSource<T> completionSource) {
        this.completionSource = completionSource;
    }

    /** Whether the call can run on the record's client as it is. */
    public abstract boolean checkAvailable(ClientRecord<?> record);

    /** The features the call needs the service to have, or null. */
    public abstract ApiFeature[] getFeatures(ClientRecord<?> record);

    /** Makes the call on the record's client. */
    public abstract void execute(ClientRecord<?> record) throws RemoteException;

    /** Registers the task with the tracker of unfinished calls. */
    public abstract void onCompleted(Notifier notifier, boolean signIn);

    /**
     * Runs the call. A failing call fails the task (status 8 for a dead or failing service); a dead
     * service is rethrown so the record can reconnect.
     */
    public final void run(ClientRecord<?> record) throws DeadObjectException {
        try {
            execute(record);
        } catch (DeadObjectException e) {
            this.completionSource.trySetException(new ApiException(new Status(8, e.getLocalizedMessage())));
            throw e;
        } catch (RemoteException e) {
            this.completionSource.trySetException(new ApiException(new Status(8, e.getLocalizedMessage())));
        } catch (RuntimeException e) {
            this.completionSource.trySetException(e);
        }
    }

    /** Fails the task with the status. */
    public final void fail(Status status) {
        this.completionSource.trySetException(new ApiException(status));
    }
}

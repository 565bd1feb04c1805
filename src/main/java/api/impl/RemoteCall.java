package api.impl;

import android.os.RemoteException;

/**
 * The remote work of a request: it runs against the connected client A and completes T.
 */
public interface RemoteCall<A, T> {
    void execute(A client, T completionSource) throws RemoteException;
}

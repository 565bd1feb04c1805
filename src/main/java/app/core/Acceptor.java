/*
 * Dispatches a stored response payload to one of three callback interfaces when a remote result
 * arrives, choosing the interface by the kind value fixed at construction.
 */
package app.core;

import android.os.RemoteException;

// Hands the payload to the callback type selected by kind.
public final class Acceptor implements RemoteResultHandler {
    public final int kind;
    public final ads.client.ResponseInfoParcel payload;

    @Override
    public final void onResult(Object obj) throws RemoteException {
        // Kind 0 and 1 pick their own callbacks and every other value falls to the default branch;
        // obj must implement the chosen interface, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ads.client.AdEventListener) obj).onAdFailedToShow(this.payload);
                return;

            case 1:
                ((RewardCallback) obj).onEvent(this.payload);
                return;

            default:
                ((RemoteCallback6) obj).onEventData(this.payload);
                return;
        }
    }

    public Acceptor(int tag, ads.client.ResponseInfoParcel data) {
        this.kind = tag;
        this.payload = data;
    }
}

package app.core;

import android.os.RemoteException;

import ads.client.PaidEventListener;

/** Hands the value of a paid event to a {@link PaidEventListener}. */
public final class MetadataAction implements RemoteResultHandler {
    public final int kind;
    public final PaidEventInfo info;

    public MetadataAction(int kind, PaidEventInfo info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final void onResult(Object listener) throws RemoteException {
        ((PaidEventListener) listener).onPaidEvent(this.info);
    }
}

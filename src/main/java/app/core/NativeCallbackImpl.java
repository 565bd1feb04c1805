package app.core;

import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

/**
 * The native RTB load callback: the loaded ad's mapper goes to the loader (lastRequest) and the
 * outcome to the slot's sink.
 */
public final class NativeCallbackImpl extends NativeCallbackStub {
    public final RtbAdLoader holder;
    public final ResultTriple sinkHolder;

    public NativeCallbackImpl(RtbAdLoader holder, ResultTriple sinkHolder) {
        this.holder = holder;
        this.sinkHolder = sinkHolder;
    }

    @Override
    public final void sendResult(ResponseInfoParcel responseInfo) throws RemoteException {
        ((ResponseSink) this.sinkHolder.source).setResult(responseInfo);
    }
}

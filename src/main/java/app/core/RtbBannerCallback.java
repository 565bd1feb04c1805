package app.core;

import android.os.RemoteException;
import android.view.View;

import ads.client.ResponseInfoParcel;

/**
 * The banner RTB load callback: the loaded banner view or interscroller ad goes to adHolder and
 * the outcome to the slot's sink (a ResponseSink).
 */
public final class RtbBannerCallback extends BannerCallbackStub {
    public final AdHolder adHolder;
    public final SinkHolder sinkHolder;

    public RtbBannerCallback(AdHolder adHolder, SinkHolder sinkHolder) {
        this.adHolder = adHolder;
        this.sinkHolder = sinkHolder;
    }

    /** The failed load's response info goes to the sink as its result. */
    public final void onAdFailed(ResponseInfoParcel info) {
        ((ResponseSink) this.sinkHolder.sink).setResult(info);
    }

    @Override
    public final void sendCallback(ResponseInfoParcel info) throws RemoteException {
        onAdFailed(info);
    }

    /** What the adapter loaded: a banner view, or an interscroller ad. */
    public static final class AdHolder {
        public View view;
        public MediationInterscrollerAdService remoteService;
    }

    /** The listener the outcome of the load goes to. */
    public static final class SinkHolder {
        public final Object sink;

        public SinkHolder(Object sink) {
            this.sink = sink;
        }
    }
}

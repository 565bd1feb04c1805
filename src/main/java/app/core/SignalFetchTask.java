package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One signal request of a SignalRequester for an ad unit: its custom and additional signals and
 * whether Play services and the ad SDK are there. Nothing names what the request builds: it hands
 * out its inputs.
 */
public final class SignalFetchTask implements Callable {
    public final SignalRequester requester;
    public final String adUnitId;
    public final List customSignals;
    public final Bundle additionalSignals;
    public final boolean isGooglePlayServiceAvailable;
    public final boolean isMobileAdsSdkAvailable;

    public SignalFetchTask(SignalRequester requester, String adUnitId, List customSignals, Bundle additionalSignals, boolean isGooglePlayServiceAvailable, boolean isMobileAdsSdkAvailable) {
        this.requester = requester;
        this.adUnitId = adUnitId;
        this.customSignals = customSignals;
        this.additionalSignals = additionalSignals;
        this.isGooglePlayServiceAvailable = isGooglePlayServiceAvailable;
        this.isMobileAdsSdkAvailable = isMobileAdsSdkAvailable;
    }

    @Override
    public final Object call() {
        return BoundValues.of(0, this.requester, this.adUnitId, this.customSignals, this.additionalSignals,
                this.isGooglePlayServiceAvailable, this.isMobileAdsSdkAvailable);
    }
}

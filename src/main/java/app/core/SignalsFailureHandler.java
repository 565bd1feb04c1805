package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * The last step of a signals request: once the signals are collected (and the request's other
 * input is in), builds the request parcel from the collected bundle and the request's app and
 * package details. A value other than a CacheSpec from the other input leaves contextInfo null.
 */
public final class SignalsFailureHandler implements Callable {
    public final SignalsRequest request;
    public final AdRef signals;
    public final AdRef other;

    public SignalsFailureHandler(SignalsRequest request, AdRef signals) {
        this(request, signals, null);
    }

    public SignalsFailureHandler(SignalsRequest request, AdRef signals, AdRef other) {
        this.request = request;
        this.signals = signals;
        this.other = other;
    }

    @Override
    public final Object call() throws Exception {
        SignalsRequest source = this.request;
        Bundle extras = (Bundle) AdResolver.getDone(this.signals);
        Object otherValue = this.other != null ? AdResolver.getDone(this.other) : null;
        CacheSpec contextInfo = otherValue instanceof CacheSpec ? (CacheSpec) otherValue : null;
        return new AdRequestInfoParcel(extras, source.adRequest, source.appInfo, source.adUnitId,
                source.packageNames, source.packageInfo, source.packageName, null, contextInfo, null, false);
    }
}

/*
 * Carries app, package and ad unit details together with the collaborators needed to fetch request
 * signals. fetchSignals first builds a SIGNALS future from a new, empty Bundle passed through
 * bundleProvider. It then schedules a REQUEST_PARCEL step on requester from that future and the
 * clock's value, attaching a SignalsFailureHandler that receives both this request and the first
 * future.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class SignalsRequest {
    public final ScheduledAdRequestTask requester;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List packageNames;
    public final PackageInfo packageInfo;
    public final AssetHolderSource clock;
    public final String adUnitId;
    public final RequestSignalsCollector bundleProvider;
    public final SdkVersionInfo adRequest;
    public final app.ads.AdSharedPreferenceManager timeoutPolicy;


    public final TaggedFuture fetchSignals() {
        TaggedFuture failedSignals = RequestFactory2.create(
            bundleProvider.get((Bundle) new Bundle()), RequestType.SIGNALS, requester).get();
        TaggedFuture signals = 
            requester.schedule(RequestType.REQUEST_PARCEL, failedSignals, (AdRef) clock.get())
            .addListener(new SignalsFailureHandler(this, failedSignals))
            .get();
        return signals;
    }

    /**
     * Parameter names differ from the fields: scheduler is stored as timeoutPolicy and pool as
     * bundleProvider, and the packageNames list reference is stored as passed.
     */
    public SignalsRequest(ScheduledAdRequestTask requester,
        SdkVersionInfo adRequest,
        ApplicationInfo appInfo,
        String packageName,
        ArrayList packageNames,
        PackageInfo packageInfo,
        AssetHolderSource clock,
        app.ads.AdSharedPreferenceManager scheduler,
        String adUnitId,
        RequestSignalsCollector pool) {
            this.requester = requester;
            this.adRequest = adRequest;
            this.appInfo = appInfo;
            this.packageName = packageName;
            this.packageNames = packageNames;
            this.packageInfo = packageInfo;
            this.clock = clock;
            this.adUnitId = adUnitId;
            this.bundleProvider = pool;
            this.timeoutPolicy = scheduler;
        }
}

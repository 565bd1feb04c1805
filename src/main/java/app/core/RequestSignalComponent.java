package app.core;

import ads.signals.AdIdentifier;
import ads.signals.SignalTask;

import java.util.concurrent.Callable;

/**
 * Signal component of one request: built by NativeAdBuilder from the app component, the ad's
 * identifier and the request parameters. load() reads the request's signals on the cached
 * executor; getFuture() is that load, made once.
 */
public final class RequestSignalComponent extends SignalTask {
    public final AppComponent appComponent;
    public final AdIdentifier identifier;
    public final KeyResolver keyResolver;
    public final AdRequestParams2 params;
    /** The parameters this request's events are reported with, one map per component. */
    public final Provider2 requestSupplier = Providers.memoize(new ValueProvider2() {
        @Override
        public Object get() {
            return new AdInfo();
        }
    });
    public final SignalJourney journey = new SignalJourney();
    public AdRef future;

    public RequestSignalComponent(AppComponent appComponent, AdIdentifier identifier, KeyResolver keyResolver, AdRequestParams2 params) {
        this.appComponent = appComponent;
        this.identifier = identifier;
        this.keyResolver = keyResolver;
        this.params = params;
    }

    @Override
    public final SignalJourney getSignalProxy() {
        return this.journey;
    }

    @Override
    public final synchronized AdRef getFuture() {
        if (this.future == null) {
            this.future = load();
        }
        return this.future;
    }

    /** Reads the request's signals on the cached executor. */
    public final AdRef load() {
        return ThreadPools.cachedExecutor.submit(new Callable() {
            @Override
            public Object call() {
                return RequestSignalComponent.this.params.signals;
            }
        });
    }
}

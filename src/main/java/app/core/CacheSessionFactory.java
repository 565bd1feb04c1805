package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheSessionFactory extends AbstractAdLoader {
    /**
     * Each call takes a fresh session builder from the app component and fills in both values
     * before returning it.
     */
    @Override
    public final AdLoadResult loadAd(final AdRequestParams2 adRequestParams2, final SignalConfig signalConfig) {
        final SessionStore cacheSessionImpl = this.component.createSessionStore();
        cacheSessionImpl.requestParams = adRequestParams2;
        cacheSessionImpl.settings = signalConfig;
        return cacheSessionImpl;
    }

    public CacheSessionFactory(Context context, Executor executor, final AppComponent2 appComponent2, final AdBuilder adBuilder, final DelegatingAdListener2 delegatingAdListener2, final AdRequestBuilder adRequestBuilder, final SdkVersionInfo sdkVersionInfo) {
        super(context, executor, appComponent2, adBuilder, delegatingAdListener2, adRequestBuilder, sdkVersionInfo);
    }
}

package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheSessionFactory extends AbstractAdLoader {
    /**
     * this.signalConfig is the inherited field and is separate from the parameter of the same
     * name. Each call takes a fresh session and fills in both values before returning it.
     */
    @Override
    public final Session createSession(final AdRequestParams2 adRequestParams2, final SignalConfig signalConfig) {
        final CacheSessionImpl cacheSessionImpl = this.signalConfig.newSession();
        cacheSessionImpl.requestParams = adRequestParams2;
        cacheSessionImpl.signalConfig = signalConfig;
        return cacheSessionImpl;
    }

    public CacheSessionFactory(Context context, Executor executor, final AppComponent2 appComponent2, final AdBuilder adBuilder, final DelegatingAdListener2 delegatingAdListener2, final AdRequestBuilder adRequestBuilder, final SdkVersionInfo sdkVersionInfo) {
        super(context, executor, appComponent2, adBuilder, delegatingAdListener2, adRequestBuilder, sdkVersionInfo);
    }
}

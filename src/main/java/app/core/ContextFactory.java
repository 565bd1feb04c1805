package app.core;

import android.content.Context;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ContextFactory {

    public static final DefaultCodecs defaultFactory;

    public final SessionManager backend;

    static {
        new DefaultConverter();
        defaultFactory = new DefaultCodecs();
    }

    public ContextFactory(Context context, SdkVersionInfo sdkVersionInfo, String appId, @Nullable SessionListener runtimeSettings) {
        this.backend = new SessionManager(context, sdkVersionInfo, appId, runtimeSettings);
    }

    public final AsyncAdRequest createRequest(String adUnitId, RequestListener adRequestJson, JsonParser callback) {
        return new AsyncAdRequest(backend, adUnitId, adRequestJson, callback);
    }
}

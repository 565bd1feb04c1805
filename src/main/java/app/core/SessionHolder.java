package app.core;

import ads.client.ResponseInfoParcel;

/**
 * The session of one app-open load: the parts its component is built from (the ping loader, the
 * app config module, the request parameters and the listener registry). Its loader turns a failure
 * into error info and holds the session's listener (the registry's delegating listener).
 */
public final class SessionHolder {
    public final ResourceLoader resourceLoader;
    public final EventBus eventBus;
    public final ComponentBuilder2 builder;
    public final SignalConfig signalConfig;
    public final Loader loader;

    public SessionHolder(ResourceLoader resourceLoader, EventBus eventBus, ComponentBuilder2 builder, SignalConfig signalConfig) {
        this.resourceLoader = resourceLoader;
        this.eventBus = eventBus;
        this.builder = builder;
        this.signalConfig = signalConfig;
        // The registry holds the session's delegating listener when the loader set one.
        ParentAttachable holder = signalConfig.samplingPolicy;
        this.loader = new Loader(new AppOpenAdListener(holder instanceof DelegatingAdListener2 ? (DelegatingAdListener2) holder : null));
    }

    public final Loader getLoader() {
        return this.loader;
    }

    /** The state told of the load's outcome (the loader, which tells its listener). */
    public final Loader getSessionState() {
        return this.loader;
    }

    /** Converts a failure into error info and tells the session's listener of it. */
    public static final class Loader {
        public final AppOpenAdListener adListener;

        public Loader(AppOpenAdListener adListener) {
            this.adListener = adListener;
        }

        /** The error info for a failure (no custom converter). */
        public final ResponseInfoParcel build(Throwable error) {
            return ErrorUtil.fromThrowable(error, null);
        }

        /** Tells the session's listener the load failed. */
        public final void onFailure(ResponseInfoParcel error) {
            this.adListener.onError(error);
        }
    }
}

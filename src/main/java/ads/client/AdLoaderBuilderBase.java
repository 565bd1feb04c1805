/*
 * Receives the builder's interface calls and passes each one to an abstract setter under a
 * different name, which a subclass implements. The content-ad and publisher listeners are the
 * exception: they are only stored in fields, and each call replaces the last one. getAdLoader
 * hands back whatever createRequest returns, so a subclass must accept the setters before a loader
 * is asked for.
 */
package ads.client;

import app.core.AssetReporter;
import app.core.BinderStub;
import app.core.CustomTemplateAdLoadedListener;
import app.core.GeneratedMessage;
import app.core.NativeAdLoadedListener;
import app.core.ParcelableAdInfo;
import app.core.RemoteAdCallback2;
import app.core.RemoteCallback4;
import app.core.RemoteCallback5;
import app.core.RemoteNativeAdService;
import app.core.RtbExtraInfo;
import app.formats.BinderHolder;
import app.formats.DelayBinderHolder;
import app.listeners.ContentAdLoadedListener;
import app.listeners.PublisherAdListener;

/**
 * Base of the ad loader builder: takes the binder calls of AdManagerCallback and hands each to
 * the builder's own setter; getAdLoader builds the loader with createRequest.
 */
public abstract class AdLoaderBuilderBase extends BinderStub implements AdManagerCallback {
    // The builder only takes and keeps these two listeners.
    public ContentAdLoadedListener contentAdLoadedListener;
    public PublisherAdListener publisherAdListener;

    /**
     * The interface descriptor this stub is registered under.
     */
    public AdLoaderBuilderBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    public abstract void setAppProvider(GeneratedMessage appProvider);

    public abstract void setCorrelationIdProvider(CorrelationIdProviderProxy correlationIdProvider);

    public abstract void setExtraInfo(RtbExtraInfo info);

    public abstract void setAdInfo(ParcelableAdInfo info);

    public abstract void setLoggerProvider(RemoteCallback4 loggerProvider, AdSizeParcel adSize);

    public abstract void setAnalyticsProvider(RemoteAdCallback2 analyticsProvider);

    /**
     * Supplies the loader that getAdLoader returns; whether each call makes a new one is up to the
     * subclass.
     */
    public abstract AdLoaderStub createRequest();

    public abstract void setSettingsProvider(RemoteNativeAdService settingsProvider);

    public abstract void setFrameId(BinderHolder id);

    public abstract void setFlagsProvider(RemoteCallback5 flagsProvider);

    public abstract void setFrameInfo(DelayBinderHolder info);

    public abstract void registerListeners(String key, CustomTemplateAdLoadedListener listener, AssetReporter session);

    public abstract void setAdListener(AdEventListener adListener);

    @Override
    public CountdownNoClickListener getAdLoader() {
        // Delegates on every call, so nothing is cached here.
        return createRequest();
    }

    @Override
    public void setAdLoaderBuilder(NativeAdLoadedListener listener) {
        // The listener is cast to GeneratedMessage; any other implementation throws
        // ClassCastException.
        setAppProvider((GeneratedMessage) listener);
    }

    @Override
    public void setAdManagerRequest(RemoteCallback4 callback, AdSizeParcel adSize) {
        // The ad size travels with the callback to setLoggerProvider unchanged.
        setLoggerProvider(callback, adSize);
    }

    @Override
    public void setAppEventListener(ParcelableAdInfo adInfo) {
        // Renamed only: the ad info goes to setAdInfo.
        setAdInfo(adInfo);
    }

    @Override
    public void setNativeAdOptions(RtbExtraInfo config) {
        // The native ad options arrive as RtbExtraInfo and go to setExtraInfo.
        setExtraInfo(config);
    }

    @Override
    public void setOnAdInspectorClosedListener(RemoteAdCallback2 callback) {
        // The inspector-closed callback is handed to setAnalyticsProvider.
        setAnalyticsProvider(callback);
    }

    @Override
    public void setOnAdClickedListener(RemoteCallback5 callback) {
        // The ad-clicked callback is handed to setFlagsProvider.
        setFlagsProvider(callback);
    }

    @Override
    public void setOnContentAdLoadedListener(ContentAdLoadedListener listener) {
        // Kept only in the field; no abstract setter sees it, so a subclass must read the field
        // itself.
        this.contentAdLoadedListener = listener;
    }

    @Override
    public void setOnCustomClickListener(RemoteNativeAdService service) {
        // The custom-click service goes to setSettingsProvider.
        setSettingsProvider(service);
    }

    @Override
    public void setOnCustomTemplateAdLoadedListener(String str, CustomTemplateAdLoadedListener listener, AssetReporter reporter) {
        // str becomes the key that the listener and reporter are registered under.
        registerListeners(str, listener, reporter);
    }

    @Override
    public void setOnPublisherAdListener(PublisherAdListener listener) {
        // Kept only in the field, like the content-ad listener; a later call overwrites it.
        this.publisherAdListener = listener;
    }
}

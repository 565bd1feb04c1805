/*
 * Loads a banner or interscroller ad through a mediation adapter, then turns the loaded adapter
 * view into a screen component. invoke picks an ad size and calls loadInterscroller or loadBanner
 * on the AdapterWrapper held in the triple. invokeForResult later reads the view back from that
 * same adapter, so it expects invoke to have loaded first. Both methods take the interscroller
 * path only when the fluid flag from Components is on and the response is an interscroller. Any
 * adapter failure surfaces as WrappedException2.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import ads.client.AdSizeParcel;
import ads.client.Components;
import ads.api.SizeSpec;
import app.wrapper.ImageConverter;
import ads.util.Converter;

public final class BannerAdLoader implements Invoker {
    public final Context context;
    public final AdComponentFactory2 bannerLoader;
    public final Executor executor;

    public BannerAdLoader(
            Context context,
            AdComponentFactory2 bannerLoader,
            Executor executor) {
        this.context = context;
        this.bannerLoader = bannerLoader;
        this.executor = executor;
    }

    @Override
    public final void invoke(
            final KeyState keyState,
            final RequestSpec response,
            ResultTriple triple)
            throws WrappedException2 {
        // The key's value must be a ConnectionInfo; its request carries the requested size.
        ConnectionInfo adRequest = (ConnectionInfo) keyState.key.value;
        AdSizeParcel adSize = adRequest.request;

        AdSizeParcel adSizeParcel;
        // Picks the size. For example, a fluid 320x50 request becomes SizeSpec(320, 50) with a
        // fixed width and a height-for-width of 50. A non-fluid interscroller instead gets a fixed
        // height of 50. Every other request takes its size from the response's ad sizes.
        if (adSize.fluid) {
            SizeSpec bannerSize = new SizeSpec(adSize.width, adSize.height);
            bannerSize.fixedWidth = true;
            bannerSize.heightForFixedWidth = adSize.height;
            adSizeParcel = new AdSizeParcel(context, bannerSize);
        } else if ((Boolean) Components.instance.thirdHelper.get(AdConstants.fluidEnabled) && response.isInterscroller) {
            SizeSpec bannerSize = new SizeSpec(adSize.width, adSize.height);
            bannerSize.fixedHeight = true;
            bannerSize.heightForFixedHeight = adSize.height;
            adSizeParcel = new AdSizeParcel(context, bannerSize);
        } else {
            adSizeParcel = SeiUtil.createCaptureOptions(context, response.adSizes);
        }

        // The load path depends only on the flag and the interscroller check, not on fluid. A
        // fluid interscroller request therefore gets the fixed-width size but still loads through
        // loadInterscroller.
        if ((Boolean) Components.instance.thirdHelper.get(AdConstants.fluidEnabled) && response.isInterscroller) {
            AdapterWrapper adapterWrapper = (AdapterWrapper) triple.value;
            String data = response.data.toString();
            String adData = Converter.serialize(response.adData);
            // triple.source must implement IInterstitialCallback here and ResponseSink in
            // invokeForResult.
            IInterstitialCallback callback = (IInterstitialCallback) triple.source;
            try {
                adapterWrapper.adapter.loadInterscroller(
                        new ImageConverter<>(context),
                        adSizeParcel,
                        adRequest.adResponse,
                        data,
                        adData,
                        callback
                );
                // Returning here keeps the banner load below from also running.
                return;
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }
        }
        AdapterWrapper adapterWrapper = (AdapterWrapper) triple.value;
        String data = response.data.toString();
        String adData = Converter.serialize(response.adData);
        IInterstitialCallback callback = (IInterstitialCallback) triple.source;
        try {
            adapterWrapper.adapter.loadBanner(
                    new ImageConverter<>(context),
                    adSizeParcel,
                    adRequest.adResponse,
                    data,
                    adData,
                    callback
            );
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    @Override
    public final Object invokeForResult(
            final KeyState keyState,
            final RequestSpec response,
            ResultTriple triple)
            throws WrappedException2, AdRuntimeException {
        View bannerView;
        if ((Boolean) Components.instance.thirdHelper.get(AdConstants.fluidEnabled) && response.isInterscroller) {
            AdapterWrapper adapterWrapper = (AdapterWrapper) triple.value;
            ObjectHolder interscrollerHolder;
            try {
                interscrollerHolder = adapterWrapper.adapter.getInterscroller();
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }
            // A null holder means the adapter offers no interscroller even after loading, and this
            // is raised as a failure.
            if (interscrollerHolder == null) {
                AdsLog.error("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                Exception e = new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new WrappedException2(e);
            }
            boolean isReady;
            try {
                bannerView = (View) ImageConverter.unwrap(interscrollerHolder.getBannerView());
                isReady = interscrollerHolder.isReady();
            } catch (RemoteException e) {
                throw new WrappedException2(e);
            }
            if (bannerView == null) {
                Exception e2 = new Exception("BannerAdapterWrapper interscrollerView should not be null");
                throw new WrappedException2(e2);
            } else if (isReady) {
                // The transform starts from an already-completed null future, and the blocking get
                // yields the function's replacement view. An interrupt or execution failure is
                // wrapped.
                Future2 taskPush = AdResolver.transform(
                        AdResolver.immediateFuture(null),
                        new BannerViewFunction(this, bannerView, response, 1),
                        ThreadPools.directExecutor);
                try {
                    bannerView = (View) taskPush.get();
                } catch (InterruptedException | ExecutionException e3) {
                    throw new WrappedException2(e3);
                }
            }
        } else {
            AdapterWrapper adapterWrapper = (AdapterWrapper) triple.value;
            try {
                bannerView = (View) ImageConverter.unwrap(adapterWrapper.adapter.getView());
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }
        }

        // The binding uses only the first entry of response.adSizes, so that list must not be
        // empty.
        ScreenComponent screenComponent = bannerLoader.createLoader(
                new AdEventListener3(keyState, response, triple.key),
                new AdViewBinding(bannerView, null, new ObjectHolder((AdapterWrapper) triple.value),
                        (app.core.SizeSpec) response.adSizes.get(0))
        );
        screenComponent.getPageConfig().attach(bannerView);

        // The view listener runs on the executor given to the constructor. The page state then
        // goes to the triple's source before the screen is returned.
        screenComponent.getPageSession().addListener(
                new ViewListener((AdapterWrapper) triple.value),
                executor);
        ((ResponseSink) triple.source).setResult(screenComponent.createPageState());

        return screenComponent.createPageScreen();
    }
}

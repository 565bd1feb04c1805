package app.core;

import ads.client.AdService;
import ads.client.NativeAdContent;
import ads.client.PaidEventListener;

import app.wrapper.ImageHandle;

/**
 * Bridges an {@link AdRenderable} and an {@link AdService}.
 */
public final class AdapterStub extends AppOpenAdStub {
    public final AdRenderable adState;
    public final AdService adDelegate;

    public AdapterStub(AdRenderable adStateArg, AdSlotHolder adDelegateArg) {
        this.adState = adStateArg;
        this.adDelegate = adDelegateArg;
    }

    @Override
    public void setImmersiveMode(boolean p1) {
    }

    /**
     * @return Returns the {@link AdService} that this class wraps.
     */
    @Override
    public AdService getAdService() {
        AdService adService = this.adDelegate;
        return adService;
    }

    /**
     * Stores the presentation callback proxy on the ad state.
     *
     * @param p1 {@link AppOpenPresentationCallbackProxy} The app open presentation callback
     *     proxy to use.
     */
    @Override
    public void setPresentationCallback(AppOpenPresentationCallbackProxy p1) {
        adState.presentationCallback = p1;
    }

    @Override
    public void setPaidEventListener(PaidEventListener p1) {
    }

    @Override
    public void show(ImageHandle p1, RemoteCallback6 p2) {
    }

    @Override
    public NativeAdContent getNativeAdContent() {
        return null;
    }

}

package app.core;

import android.view.View;
import android.widget.FrameLayout;

import ads.client.AdSizeParcel;
import ads.client.MediationAdapter;

/**
 * Base of the banner ad presenters: holds the ad's services, its request spec (the parsed
 * response) and its response info.
 */
public abstract class AdViewBase {
    public final AdServices services;
    public final RequestSpec requestSpec;
    public final AdInfo2 holder;

    public AdViewBase(AdServices services) {
        this.services = services;
        this.requestSpec = services.pingSender;
        this.holder = services.scheduler;
    }

    public abstract void clearTags();

    public abstract SizeSpec getDefaultAdSize();

    public abstract int getAdType();

    public abstract MediationAdapter getAdapter();

    public abstract SizeSpec getAdSize();

    public abstract View getAdView();

    public abstract void applyAdSize(FrameLayout layout, AdSizeParcel adSize);

    /** Releases the ad: its lifecycle tags are cleared. */
    public void destroy() {
        clearTags();
    }
}

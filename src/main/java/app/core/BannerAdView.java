/*
 * A banner ad view built on AdViewBase that reports its size, type, view and adapter and applies
 * new sizes to a layout. The current size lives in the mutable adSize field: applyAdSize sets it,
 * and getAdSize prefers it over sizes from the inherited requestSpec. Cleanup goes through the
 * given executor and the TagSet, whose listener list is cleared under that set's own lock.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ads.client.AdSizeParcel;
import ads.client.Components;
import ads.client.MediationAdapter;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BannerAdView extends AdViewBase {
    public final Context context;
    public final View adView;
    public final ClickListenerHolder renderer;
    /**
     * Null until applyAdSize succeeds. Once set, getAdSize returns it instead of measuring the
     * view or using the request's sizes.
     */
    public AdSizeParcel adSize;
    public final ResultFetcher adLoader;
    public final AppConfig viewabilityTracker;
    public final AssetHolderSource clickHandler;
    public final SizeSpec defaultAdSize;
    public final TagSet lifecycleRegistry;
    public final Executor executor;

    public BannerAdView(AdServices adInfo, Context context, SizeSpec defaultSize,
            View adView, ClickListenerHolder adRenderer, ResultFetcher adLoader,
            AppConfig viewabilityTracker, TagSet lifecycleRegistry,
            AssetHolderSource clickHandler, Executor executor) {
        super(adInfo);
        this.context = context;
        this.adView = adView;
        this.renderer = adRenderer;
        this.defaultAdSize = defaultSize;
        this.adLoader = adLoader;
        this.viewabilityTracker = viewabilityTracker;
        this.lifecycleRegistry = lifecycleRegistry;
        this.clickHandler = clickHandler;
        this.executor = executor;
    }

    @Override
    public final void clearTags() {
        TagSet registry = this.lifecycleRegistry;
        synchronized (registry) {
            registry.listeners.clear();
        }
    }

    @Override
    public final SizeSpec getDefaultAdSize() {
        return this.defaultAdSize;
    }

    @Override
    public final int getAdType() {
        FlagKey flag = AdConstants.INTERSCROLLER_FLAG;
        Components components = Components.instance;
        // Returns 0 only when the interscroller flag is on, the request is an interscroller and
        // the override flag is off. In every other case the type comes from the response's primary
        // task, which must be a MediaDescription.
        if (!((Boolean) components.thirdHelper.get(flag)).booleanValue() || !this.requestSpec.isInterscroller || ((Boolean) components.thirdHelper.get(AdConstants.INTERSCROLLER_OVERRIDE_FLAG)).booleanValue()) {
            return ((MediaDescription) this.holder.responseInfo.primaryTask).type;
        }
        return 0;
    }

    @Override
    public final MediationAdapter getAdapter() {
        try {
            return this.adLoader.fetch();
        } catch (AdapterException e) {
            return null;
        }
    }

    @Override
    public final SizeSpec getAdSize() {
        AdSizeParcel adSizeParcel = this.adSize;
        if (adSizeParcel != null) {
            return SeiUtil.toConfig(adSizeParcel);
        }
        RequestSpec requestSpec = this.requestSpec;
        // The measured view size is used only when the request asks for third-party container
        // height and no renderer name contains "FirstParty"; null names are skipped. For example,
        // renderers [null, "x"] give the view's width and height, while ["FirstPartyX"] falls
        // through to the first container size.
        if (requestSpec.useThirdPartyContainerHeight) {
            Iterator it = requestSpec.renderers.iterator();
            boolean allFirstParty = true;
            while (it.hasNext()) {
                String serverParameter = (String) it.next();
                if (!(serverParameter == null || !serverParameter.contains("FirstParty"))) {
                    allFirstParty = false;
                }
            }
            if (allFirstParty) {
                return new SizeSpec(this.adView.getWidth(), this.adView.getHeight(), false);
            }
        }
        // Needs containerSizes to hold at least one entry, since get(0) on an empty list throws.
        return (SizeSpec) this.requestSpec.containerSizes.get(0);
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final void destroy() {
        // The cleanup task is only queued before the base destroy runs, so it may still be pending
        // when super.destroy() returns.
        this.executor.execute(new TaskRunnable4(4, this));
        super.destroy();
    }

    @Override
    public final void applyAdSize(FrameLayout layout, AdSizeParcel adSize) {
        // Nothing changes, adSize included, when the layout or the renderer is null. Otherwise the
        // renderer, cast to AdWebContract, gets the new size, the layout's minimum height and
        // width are set in pixels, and the size is stored for getAdSize.
        if (!(layout == null || this.renderer == null)) {
            ((AdWebContract) this.renderer).setViewSize(ResultCode.fromFlags(adSize));
            layout.setMinimumHeight(adSize.heightPixels);
            layout.setMinimumWidth(adSize.widthPixels);
            this.adSize = adSize;
        }
    }
}

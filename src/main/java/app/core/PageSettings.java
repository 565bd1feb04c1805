package app.core;

import android.view.View;

import app.core2.ViewCallback;

/**
 * The view-side callbacks of a custom-rendered banner: binding a view attaches it to the page
 * config and starts tracking it for reloads; release detaches it.
 */
public final class PageSettings implements ViewCallback {
    public final AdListenerSet clickListeners;
    public final StaticSet impressionListeners;
    public final TagSet reportListeners;
    public final ViewTracker reloadTracker;
    public final PageConfig config;

    public PageSettings(AdListenerSet clickListeners, StaticSet impressionListeners, TagSet reportListeners,
            ViewTracker reloadTracker, PageConfig config) {
        this.clickListeners = clickListeners;
        this.impressionListeners = impressionListeners;
        this.reportListeners = reportListeners;
        this.reloadTracker = reloadTracker;
        this.config = config;
    }

    @Override
    public final void bindView(View view) {
        this.config.attach(view);
        this.reloadTracker.trackView(view);
    }

    @Override
    public final void release() {
        this.config.detach();
    }

    /** Tracks the attached view again, so a changed setting takes effect for it. */
    @Override
    public final void refresh() {
        View view = this.config.getView();
        if (view != null) {
            this.reloadTracker.trackView(view);
        }
    }
}

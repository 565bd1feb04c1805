package app.core;

import android.view.View;

import app.core2.ViewCallback;

/**
 * What a custom-rendered ad's calls reach once its component graph is rendered: refresh records
 * the click (the graph's click listeners are told onAdClicked) and release records the impression
 * through the graph's screen impression tracker.
 */
public final class CustomRenderedAdDelegate implements ViewCallback {
    public final ComponentGraph component;

    public CustomRenderedAdDelegate(ComponentGraph component) {
        this.component = component;
    }

    @Override
    public final void bindView(View view) {
    }

    @Override
    public final void refresh() {
        ((SetListenerSet) this.component.privateRule.get()).onAdClicked();
    }

    @Override
    public final void release() {
        ((ScreenImpressionTracker) this.component.throwsRule.get()).release();
    }
}

package app.core;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

/**
 * A native ad's engine: the lifecycle that its teardown (RunnableTask2 kind 0) stops first and the
 * assets it then clears, the media its view shows, and the view delegate it is attached to with
 * that view's container and overlay.
 */
public final class NativeAdEngine {
    public final Lifecycle lifecycle;
    public final NativeAdAssets assets;
    /** The media of the attached view; the view delegate hands its media content here. */
    public final AdMediaHolder holder;
    /** Gives the text the attached view tracks, when there is one. */
    public final TextSource tracker;
    /** Receives the clicks and touches on the attached view. */
    public final ViewTracker viewTracker;
    /** Handles the clicks, touches and impressions the app reports for the ad. */
    public final Delegate delegate;
    /** Runs the teardown. */
    public final Executor executor;

    /** The view delegate the ad is shown in and its layouts; null while detached. */
    public AdViewImpl view;
    public FrameLayout container;
    public FrameLayout overlay;

    public NativeAdEngine(Lifecycle lifecycle, NativeAdAssets assets, AdMediaHolder holder, TextSource tracker, ViewTracker viewTracker, Delegate delegate, Executor executor) {
        this.lifecycle = lifecycle;
        this.assets = assets;
        this.holder = holder;
        this.tracker = tracker;
        this.viewTracker = viewTracker;
        this.delegate = delegate;
        this.executor = executor;
    }

    public final synchronized void attach(AdViewImpl view) {
        this.view = view;
    }

    /** Detaches the engine from view; nothing happens when another view is attached. */
    public final synchronized void tryDetach(AdViewImpl view) {
        if (this.view != view) {
            return;
        }
        this.view = null;
        this.container = null;
        this.overlay = null;
    }

    public final synchronized void bindContainer(FrameLayout container) {
        this.container = container;
    }

    public final synchronized void setOverlay(FrameLayout overlay) {
        this.overlay = overlay;
    }

    /** Tears the ad down on the executor: the lifecycle stops, then the assets are cleared. */
    public final void destroy() {
        this.executor.execute(new RunnableTask2(0, this));
    }

    /** True when the delegate recorded the impression. */
    public final synchronized boolean recordImpression(Bundle params) {
        return this.delegate.recordImpression(params);
    }

    /** What runs while the ad is shown; stop ends it. */
    public interface Lifecycle {
        void stop();
    }

    /** The text a view tracks for the ad; null or empty for none. */
    public interface TextSource {
        String getText();
    }

    /** Where the clicks and touches on the ad's view go. */
    public interface ViewTracker {
        void clickAt(View view);

        void touchAt(View view, MotionEvent event);
    }

    /** Handles clicks, touches and impressions the app reports with their parameters. */
    public interface Delegate {
        void processClick(Bundle params);

        void processTouch(Bundle params);

        boolean recordImpression(Bundle params);
    }
}

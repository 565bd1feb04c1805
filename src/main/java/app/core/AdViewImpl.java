package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.wrapper.ImageHandle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The native ad view delegate of one native ad view: the container the app gave, the overlay the
 * ad draws on, the asset views registered by name, and the engine the ad is shown with. Codes 3,
 * 4, 8 and 9 of NativeAdViewDelegateStub change it under its monitor.
 */
public final class AdViewImpl extends NativeAdViewDelegateStub implements View.OnTouchListener {
    public FrameLayout container;
    public FrameLayout overlay;
    /** The empty full-width view SwitchRunnable kind 3 adds to the container once. */
    public View spacer;
    /** The view touches on the ad are reported against. */
    public View hostView;
    /** Listens to the touches on the container. */
    public View.OnTouchListener touchHelper;
    /** Asset views by name, held weakly so the app's views can go. */
    public HashMap<String, WeakReference<View>> assets = new HashMap<>();
    public NativeAdEngine engine;
    public boolean destroyed;
    /** True once media content arrived through code 8 (even a null one). */
    public boolean durationReported;
    public MediaImageProvider mediaImageRef;
    public ImageHandle extra;
    /** The text tracked for the ad, set by trackText. */
    public String trackedText;
    /** Runs the view work (the spacer) on the main thread. */
    public final Executor taskExecutor = ThreadPools.mainExecutor;

    public AdViewImpl(FrameLayout container, FrameLayout overlay) {
        this.container = container;
        this.overlay = overlay;
        this.hostView = container;
        this.touchHelper = this;
        container.setOnTouchListener(this.touchHelper);
    }

    /** Registers view under key; a null view removes the key. */
    public final synchronized void setAsset(String key, View view) {
        if (view == null) {
            this.assets.remove(key);
            return;
        }
        this.assets.put(key, new WeakReference<>(view));
    }

    /** The view registered under key; null when there is none or it is gone. */
    public final synchronized View getAsset(String key) {
        WeakReference<View> ref = this.assets.get(key);
        return ref == null ? null : ref.get();
    }

    /** Remembers text and gives it to the container as its description. */
    public final synchronized void trackText(String text) {
        this.trackedText = text;
        this.container.setContentDescription(text);
    }

    /** Passes the touch on to the engine's view tracker; the touch is not consumed. */
    @Override
    public final synchronized boolean onTouch(View view, MotionEvent event) {
        NativeAdEngine engine = this.engine;
        if (engine != null) {
            engine.viewTracker.touchAt(view, event);
        }
        return false;
    }
}

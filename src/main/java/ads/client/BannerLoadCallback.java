package ads.client;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import Callbacks.AdError;
import Callbacks.AdView;

import app.ads2.AdLoader;

/**
 * The load callback of a banner view's ad manager: a loaded ad puts the manager's frame in the
 * banner view (once) and tells the view's listener; a failed load tells the listener why. The
 * loaders report on their worker threads, so both go to the main thread, where views change.
 */
public final class BannerLoadCallback extends AdLoader.AdCallbackBase {
    public final AdViewController controller;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BannerLoadCallback(AdViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdLoaded(Object ad) {
        this.mainHandler.post(() -> {
            AdView view = this.controller.view;
            View frame = this.controller.adService.getAdFrame();
            if (frame != null && frame.getParent() == null) {
                view.addView(frame, new ViewGroup.LayoutParams(-2, -2));
            }
            if (view.listener != null) {
                view.listener.onAdLoaded();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        this.mainHandler.post(() -> {
            AdView view = this.controller.view;
            if (view.listener != null) {
                view.listener.onAdFailedToLoad(error);
            }
        });
    }
}

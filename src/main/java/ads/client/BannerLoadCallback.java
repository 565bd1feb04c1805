package ads.client;

import android.view.View;
import android.view.ViewGroup;

import Callbacks.AdError;
import Callbacks.AdView;

import app.ads2.AdLoader;

/**
 * The load callback of a banner view's ad manager: a loaded ad puts the manager's frame in the
 * banner view (once) and tells the view's listener; a failed load tells the listener why.
 */
public final class BannerLoadCallback extends AdLoader.AdCallbackBase {
    public final AdViewController controller;

    public BannerLoadCallback(AdViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdLoaded(Object ad) {
        AdView view = this.controller.view;
        View frame = this.controller.adService.getAdFrame();
        if (frame != null && frame.getParent() == null) {
            view.addView(frame, new ViewGroup.LayoutParams(-2, -2));
        }
        if (view.listener != null) {
            view.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        AdView view = this.controller.view;
        if (view.listener != null) {
            view.listener.onAdFailedToLoad(error);
        }
    }
}

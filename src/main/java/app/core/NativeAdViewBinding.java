package app.core;

import android.content.Context;

/**
 * What binding one native ad's views takes: the context the views are made in, the ad's assets,
 * the helper that places the views and the listener that hears the binding.
 */
public final class NativeAdViewBinding {
    public final Context context;
    public final NativeAdAssets assets;
    public final ViewBinderHelper helper;
    public final ViewBindingListener listener;

    public NativeAdViewBinding(Context context, NativeAdAssets assets, ViewBinderHelper helper,
            ViewBindingListener listener) {
        this.context = context;
        this.assets = assets;
        this.helper = helper;
        this.listener = listener;
    }
}

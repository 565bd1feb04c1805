package app.core;

public final class RunnableTask2 implements Runnable {

    public final Object target;

    public final int taskType;

    /**
     * taskType picks the action: 0 tears down a ServiceHolder, and any other value unsubscribes a
     * RemoteUrlCacheClient. The target must match the type chosen.
     */
    public RunnableTask2(int taskType, Object objectRef) {
        this.taskType = taskType;
        this.target = objectRef;
    }

    @Override
    public final void run() {
        switch (taskType) {

            default:
                RemoteUrlCacheClient remoteUrlCacheClient = (RemoteUrlCacheClient) target;
                remoteUrlCacheClient.unsubscribe();
                break;

            case 0:
                ServiceHolder m = (ServiceHolder) target;
                // The lifecycle stops before the assets are cleared.
                m.lifecycle.stop();
                NativeAdAssets nativeAdAssets = m.assets;
                // Everything is cleared under the assets monitor, so code holding that lock never
                // sees a half-cleared state.
                synchronized (nativeAdAssets) {
                    AdWebContract n = nativeAdAssets.primaryWebView;
                    if (n != null) {
                        // Each web view is destroyed before its field is nulled; empty slots are
                        // skipped.
                        n.destroy();
                        nativeAdAssets.primaryWebView = null;

                    }
                    AdWebContract n2 = nativeAdAssets.secondaryWebView;
                    if (n2 != null) {
                        n2.destroy();
                        nativeAdAssets.secondaryWebView = null;

                    }
                    AdWebContract n3 = nativeAdAssets.tertiaryWebView;
                    if (n3 != null) {
                        n3.destroy();
                        nativeAdAssets.tertiaryWebView = null;

                    }
                    // The asset fields and collections are reset so the cleared object holds no
                    // references.
                    nativeAdAssets.extras = null;
                    nativeAdAssets.viewTracker.clear();
                    nativeAdAssets.assetViews.clear();
                    nativeAdAssets.templateId = null;
                    nativeAdAssets.mainImage = null;
                    nativeAdAssets.body = null;
                    nativeAdAssets.price = null;
                    nativeAdAssets.nativeCallAdapter = null;
                    nativeAdAssets.starRating = null;
                    nativeAdAssets.advertiser = null;
                    nativeAdAssets.icon = null;
                    nativeAdAssets.store = null;
                    nativeAdAssets.imageList = null;
                    nativeAdAssets.videoController = null;
                }
                break;
        }
    }

}

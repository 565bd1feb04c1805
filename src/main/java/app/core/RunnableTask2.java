/*
 * Deferred cleanup task whose taskType picks the target kind. For type 0 it stops a native ad
 * engine's lifecycle, then, under the assets lock, destroys and resets every asset. Any other type
 * unsubscribes a remote client task.
 */
package app.core;

public final class RunnableTask2 implements Runnable {

    public final Object target;

    public final int taskType;

    /**
     * taskType picks the action: 0 tears down a NativeAdEngine, and any other value unsubscribes a
     * RemoteClientTask. The target must match the type chosen.
     */
    public RunnableTask2(int taskType, Object objectRef) {
        this.taskType = taskType;
        this.target = objectRef;
    }

    @Override
    public final void run() {
        switch (taskType) {

            default:
                RemoteClientTask remoteUrlCacheClient = (RemoteClientTask) target;
                remoteUrlCacheClient.unsubscribe();
                break;

            case 0:
                NativeAdEngine m = (NativeAdEngine) target;
                // The lifecycle is stopped before the assets are cleared.
                m.lifecycle.stop();
                NativeAdAssets nativeAdAssets = m.assets;
                // Locks the assets object so that no other code synchronized on it sees a partly
                // cleared state.
                synchronized (nativeAdAssets) {
                    // Each media holder is destroyed before its field is nulled; an already empty
                    // slot is skipped, so running the reset twice is harmless.
                    ClickListenerHolder n = nativeAdAssets.mediaContent;
                    if (n != null) {
                        n.destroy();
                        nativeAdAssets.mediaContent = null;

                    }
                    ClickListenerHolder n2 = nativeAdAssets.mediaView;
                    if (n2 != null) {
                        n2.destroy();
                        nativeAdAssets.mediaView = null;

                    }
                    ClickListenerHolder n3 = nativeAdAssets.adChoicesContent;
                    if (n3 != null) {
                        n3.destroy();
                        nativeAdAssets.adChoicesContent = null;

                    }
                    nativeAdAssets.extras = null;
                    nativeAdAssets.assetMap.clear();
                    nativeAdAssets.stringAssets.clear();
                    nativeAdAssets.templateId = null;
                    nativeAdAssets.mainImage = null;
                    // The text assets are cleared through putExtra with null instead of separate
                    // fields, and the star rating resets to 0.
                    nativeAdAssets.putExtra("body", null);
                    nativeAdAssets.putExtra("price", null);
                    nativeAdAssets.putExtra("call_to_action", null);
                    nativeAdAssets.starRating = 0d;
                    nativeAdAssets.putExtra("advertiser", null);
                    nativeAdAssets.iconImage = null;
                    nativeAdAssets.putExtra("store", null);
                    nativeAdAssets.images = null;
                    nativeAdAssets.videoController = null;
                }
                break;
        }
    }

}

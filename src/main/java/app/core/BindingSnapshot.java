package app.core;

/**
 * The listener sets of one native ad loader graph, taken together when the ad is handed out:
 * clicks, paid events, loads, native events, ad events, the renderer's own set, swipes, the native
 * assets' listeners, rewards and full-screen events.
 */
public final class BindingSnapshot {
    public final PendingSetProvider clickListeners;
    public final ListenerSetBase paidListeners;
    public final NativeValues loadListeners;
    public final ReadyListenerSet nativeListeners;
    public final DefaultValues eventListeners;
    public final SettingsValues rendererListeners;
    public final PackageValues swipeListeners;
    public final PrivateValues assetListeners;
    public final ContinueValues rewardListeners;
    public final InterfaceValues fullScreenListeners;

    public BindingSnapshot(PendingSetProvider clickListeners, ListenerSetBase paidListeners, NativeValues loadListeners,
            ReadyListenerSet nativeListeners, DefaultValues eventListeners, SettingsValues rendererListeners,
            PackageValues swipeListeners, PrivateValues assetListeners, ContinueValues rewardListeners,
            InterfaceValues fullScreenListeners) {
        this.clickListeners = clickListeners;
        this.paidListeners = paidListeners;
        this.loadListeners = loadListeners;
        this.nativeListeners = nativeListeners;
        this.eventListeners = eventListeners;
        this.rendererListeners = rendererListeners;
        this.swipeListeners = swipeListeners;
        this.assetListeners = assetListeners;
        this.rewardListeners = rewardListeners;
        this.fullScreenListeners = fullScreenListeners;
    }
}

/*
 * Routes playback callbacks to four collaborators given to the constructor: release and recovery
 * go to the SyncState, track changes and flushes go to the ObservableSet, stream start and stop go
 * to the ReadyListenerSet, and the end goes to the SetListenerSet. No callback reads its
 * ImageHandle argument, and the empty, reset, discontinuity and idle callbacks do nothing.
 */
package app.core;

import app.wrapper.ImageHandle;


public final class ForwardingListener extends MediationRewardedVideoAdListenerStub {
    public final SetListenerSet sessionManager;
    public final ReadyListenerSet sink;
    public final SyncState renderer;
    public final ObservableSet trackSelector;

    @Override
    public final void onSourceReleased(ImageHandle parcelable) {
        this.renderer.release();
    }

    @Override
    public final void onTrackChanged(ImageHandle parcelable, final RewardItemStub track) {
        this.trackSelector.onPackageChanged(track);
    }

    public ForwardingListener(final SyncState renderer, final SetListenerSet sessionManager, final ReadyListenerSet sink, final ObservableSet trackSelector) {


        this.renderer = renderer;
        this.sessionManager = sessionManager;
        this.sink = sink;
        this.trackSelector = trackSelector;
    }

    @Override
    public final void onEnded(ImageHandle parcelable) {
        this.sessionManager.finish();
    }

    @Override
    public final void onStreamStarted(ImageHandle parcelable) {
        // Each stream start pushes the CustomTabsHelper.INSTANCE singleton to the sink, not
        // anything taken from the callback.
        this.sink.dispatch(CustomTabsHelper.INSTANCE);
    }

    @Override
    public final void onFlushed(ImageHandle parcelable) {
        this.trackSelector.onStart();
    }

    @Override
    public final void onStopped() {
        this.sink.notifyPrimaryListeners();
    }

    @Override
    public final void onEmpty(ImageHandle parcelable) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDiscontinuity(ImageHandle parcelable, int n) {
    }

    @Override
    public final void onRecovered(ImageHandle parcelable) {
        // Recovery sets the renderer to state 4 without releasing it, unlike onSourceReleased.
        this.renderer.setState(4);
    }

    @Override
    public final void onIdle(ImageHandle parcelable) {
    }
}

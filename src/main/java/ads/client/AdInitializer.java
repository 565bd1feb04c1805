/*
 * Implements ServiceBinder with fixed answers. The getters return a new empty Bundle, an empty
 * label, null content, a null info service and a null binder, and isReady is false. Every load and
 * setter returns without touching its arguments.
 */
package ads.client;

import app.core.IRemoteInfoService;
import app.core.RewardCallback;
import app.core.ServiceBinder;
import app.core.ServiceCallback;
import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.IBinder;

/**
 * The rewarded ad of an app that has no ad SDK to run: it loads nothing, is never ready, and every
 * call does nothing.
 */
public final class AdInitializer implements ServiceBinder {
    @Override
    public Bundle getExtras() {
        // A new Bundle each call, so a caller that writes to it does not change what later calls
        // return.
        return new Bundle();
    }

    @Override
    public String getLabel() {
        // Empty, not null.
        return "";
    }

    @Override
    public NativeAdContent getNativeAdContent() {
        // Callers must handle null content.
        return null;
    }

    @Override
    public IRemoteInfoService getRemoteInfoService() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * The reward callback is never invoked, so no success or failure is reported for this load.
     */
    @Override
    public void loadAd(AdRequest adRequest, RewardCallback rewardCallback) {
    }

    @Override
    public void loadRewardedAd(AdRequest adRequest, RewardCallback rewardCallback) {
    }

    @Override
    public void setAdEventCallback(AdEventCallback2 adEventCallback2) {
    }

    @Override
    public void setCallback(ServiceCallback callback) {
    }

    @Override
    public void setImageHandle(ImageHandle imageHandle) {
    }

    @Override
    public void setImageMuted(ImageHandle imageHandle, boolean muted) {
    }

    @Override
    public void setListener(AdMetadataChangedListener listener) {
    }

    @Override
    public void setMetadata(StringPairParcelable stringPairParcelable) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void setPaidEventListener(PaidEventListener paidEventListener) {
    }

    @Override
    public IBinder asBinder() {
        // No binder, so this object cannot be handed across a binder boundary.
        return null;
    }

    /**
     * A second setListener overload, taking the rewarded callback; it is ignored as well.
     */
    @Override
    public void setListener(app.core.RewardedAdCallback callback) {
    }
}

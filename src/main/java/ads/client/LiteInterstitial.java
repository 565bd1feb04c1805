package ads.client;

import android.os.IBinder;

import app.core.AdEventForwarder;

/**
 * The ad manager of an app that has no ad SDK to run: it loads nothing and every call does
 * nothing.
 */
public final class LiteInterstitial implements AdService {
    /** The listener told that nothing loads (LoadFailedNotifier). */
    public AdEventListener adListener;

    @Override
    public void setOptions(AdOptionsParcel options) {
    }

    @Override
    public void setEventForwarder(AdEventForwarder forwarder) {
    }

    @Override
    public boolean loadAd(AdRequest request) {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public MediationAdapter getMediationAdapter() {
        return null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}

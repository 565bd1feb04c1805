package ads.client;

import app.core.AdsLog;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * The ad loader of an app that has no ad SDK to run: it loads nothing, and the builder's listener
 * is told on the main thread that the load failed (code 1).
 */
public final class NullAdLoader extends AdLoaderStub {
    public final NullAdCallbacks builder;

    public NullAdLoader(NullAdCallbacks builder) {
        this.builder = builder;
    }

    @Override
    public final void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    @Override
    public final void loadAds(AdRequest request, int count) {
        AdsLog.error("No ad SDK is available to load ads.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdEventListener listener = builder.delegate;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdsLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e);
                    }
                }
            }
        });
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final String getLoadedAdapterName() {
        return null;
    }
}

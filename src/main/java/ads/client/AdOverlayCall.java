/*
 * Specializes ActivityHolder for one activity. Both entry points wrap the activity in an
 * ImageConverter and ask for a new ad overlay. The fallback is null, so get returns null when
 * neither entry point answers, and it casts any other result to OverlayApi.
 */
package ads.client;

import android.app.Activity;
import android.os.RemoteException;

import app.core.OverlayApi;
import app.wrapper.ImageConverter;

/**
 * Gets the overlay that runs inside the ad activity through the SDK's entry points; null when
 * none answers.
 */
public final class AdOverlayCall extends ActivityHolder {
    public final Activity activity;

    public AdOverlayCall(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object createAdView() {
        return null;
    }

    @Override
    public final Object loadAd() throws RemoteException {
        // remoteBuilder is cast to AdSignalsFactory. If it is of another type, the
        // ClassCastException is caught by call as a RuntimeException, and the local client API is
        // tried next.
        return ((AdSignalsFactory) ClientApiBridge.instance.remoteBuilder).newAdOverlay(new ImageConverter<>(activity));
    }

    @Override
    public final Object loadAdWithRequest(AdSignalsFactory clientApi) throws RemoteException {
        return clientApi.newAdOverlay(new ImageConverter<>(activity));
    }

    public final OverlayApi get() {
        // localOnly is false, so the remote creator is tried first; the activity also serves as
        // the call's context.
        return (OverlayApi) call(activity, false);
    }
}

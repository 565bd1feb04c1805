/*
 * Takes the rewritten click URL list from an asynchronous signal step and passes it to the native
 * ad listener. It may also replay each URL through the owner's click recorder. Remote listener
 * errors are logged, not thrown.
 */
package ads.signals;

import ads.client.Components;
import app.core.AdConstants;
import app.core.AdsLog;
import app.core.NativeAdListener;
import app.core.ResultCallback2;
import android.net.Uri;
import android.os.RemoteException;
import java.util.ArrayList;

/**
 * Delivers rewritten click URLs to the listener. In verbose mode, or when forced, each URL is also
 * fetched through clickRecorder. Ad click URLs are fetched with the nasParam key set to "1", other
 * URLs only when logNonGoogleSetting is on.
 */
public final class ClickUrlCallback implements ResultCallback2 {
    public final AdSignalGenerator owner;
    public final NativeAdListener callback;
    public final boolean forceEnabled;

    public ClickUrlCallback(AdSignalGenerator owner, NativeAdListener callback, boolean forceEnabled) {
        this.owner = owner;
        this.callback = callback;
        this.forceEnabled = forceEnabled;
    }

    @Override
    public final void onSuccess(Object arg) {
        // The result is taken to be a list of Uri. The listener gets it before any fetching, so a
        // RemoteException from onLoaded skips every fetch.
        ArrayList uris = (ArrayList) arg;
        try {
            callback.onLoaded(uris);
            if (owner.verboseMode || forceEnabled) {
                for (Object item : uris) {
                    Uri url = (Uri) item;
                    if (AdSignalGenerator.matchesAdUrl(url, owner.clickPathsConfig, owner.clickDomainsConfig)) {
                        // The mark goes only on the fetched copy; the URL already delivered to the
                        // listener stays unmarked.
                        Uri markedUrl = AdSignalGenerator.appendParamToAdUrl(url, owner.nasParam, "1");
                        owner.clickRecorder.fetch(markedUrl.toString(), null);
                    } else if ((Boolean) Components.instance.thirdHelper.get(AdConstants.logNonGoogleSetting)) {
                        owner.clickRecorder.fetch(url.toString(), null);
                    }
                }
            }
        } catch (RemoteException exc) {
            AdsLog.errorWithThrowable("", exc);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        try {
            // The failure reaches the listener as "Internal error: " plus the throwable's message,
            // so a throwable without a message gives "Internal error: null".
            callback.onFailure("Internal error: " + throwable.getMessage());
        } catch (RemoteException remoteEx) {
            AdsLog.errorWithThrowable("", remoteEx);
        }
    }
}

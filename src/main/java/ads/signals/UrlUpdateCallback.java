/*
 * Receives the final impression URL list and passes it to the listener. When verbose mode or the
 * force flag is on, it then fetches each URL through clickRecorder: matching URLs with nasParam=1
 * inserted, and other URLs only when a logging setting allows it. A failure is reported to the
 * listener as "Internal error: " followed by the message.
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

import javax.annotation.Nonnull;

public final class UrlUpdateCallback implements ResultCallback2 {
  public final AdSignalGenerator owner;
  public final NativeAdListener callback;
  public final boolean forceEnabled;

  public UrlUpdateCallback(AdSignalGenerator ownerInstance, NativeAdListener cb, boolean forceEnabledFlag) {
    owner = ownerInstance;
    callback = cb;
    forceEnabled = forceEnabledFlag;
  }

  @Override
  public final void onSuccess(@Nonnull Object arg) {
    ArrayList uris = (ArrayList) arg;

    try {
      // The listener is called before any fetch, and a RemoteException from it skips every fetch.
      callback.onLoaded(uris);

      if ((owner.verboseMode || forceEnabled)) {
        for (Uri url : (ArrayList<Uri>) uris) {
          boolean isGoogleUrl = AdSignalGenerator.matchesAdUrl(url, owner.impressionPathsConfig, owner.conversionDomainsConfig);
          if (isGoogleUrl) {
            // With nasParam "x", a URL "h?a=1&adurl=y" is fetched as "h?a=1&x=1&adurl=y".
            Uri markedUrl = AdSignalGenerator.appendParamToAdUrl(url, owner.nasParam, "1");
            owner.clickRecorder.fetch(markedUrl.toString(), null);
          } else {
            // This setting is read again for each URL that does not match, so a change takes
            // effect partway through the list.
            boolean isLoggingEnabled = (Boolean) Components.instance.thirdHelper.get(AdConstants.logNonGoogleSetting);
            if (isLoggingEnabled) {
              owner.clickRecorder.fetch(url.toString(), null);
            }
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
      callback.onFailure("Internal error: " + throwable.getMessage());
    } catch (RemoteException remoteEx) {
      AdsLog.errorWithThrowable("", remoteEx);
    }
  }
}

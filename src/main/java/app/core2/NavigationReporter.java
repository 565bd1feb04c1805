/*
 * Forwards a navigation URL to the ad session bridge when a session exists. Otherwise it
 * substitutes the URL into each configured URL template and opens the result. Both methods treat a
 * source as active if the bridge is enabled or navConfig is enabled.
 */
package app.core2;

import app.core.ParcelableBoolList;
import app.core.WebViewBridge;

import app.ads.MainHandler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NavigationReporter {
  public final WebViewBridge adSession;
  public final Context context;
  public boolean navigationEnabled;
  public final ParcelableBoolList navConfig;

  public NavigationReporter(Context context, WebViewBridge adSession) {
    this.context = context;
    this.adSession = adSession;
    this.navConfig = new ParcelableBoolList(Collections.<String>emptyList(), false);
  }

  public final void notifyNavigation(String navigationUrl) {
    boolean sessionReady = (adSession != null && adSession.getBridge().enabled)
        || navConfig.enabled;

    if (!sessionReady) {
      return;
    }

    if (navigationUrl == null) {
      navigationUrl = "";
    }

    // When a session object exists it always receives the message, even if only navConfig made
    // sessionReady true.
    if (adSession != null) {
      adSession.postMessage(navigationUrl, null, 3);
      return;
    }
    if (navConfig.enabled) {
      List<String> urls = navConfig.items;
      if (urls != null) {
        for (String url : urls) {
          if (!TextUtils.isEmpty(url)) {
            // Example: template "x?u={NAVIGATION_URL}" with navigation "a b" becomes "x?u=a%20b".
            String encodedClickUrl = url.replace("{NAVIGATION_URL}", Uri.encode(navigationUrl));
            MainHandler mainHandler = ServiceLocator.INSTANCE.network;
            MainHandler.openUrl(context, "", encodedClickUrl);
          }
        }
      }
    }
  }

  /**
   * Returns true when neither source is enabled, or when navigationEnabled has been set.
   */
  public final boolean shouldSkipNavigation() {
    boolean sessionReady = adSession != null && adSession.getBridge().enabled;
    boolean clicksEnabled = sessionReady || navConfig.enabled;
    return !clicksEnabled || navigationEnabled;
  }
}

/*
 * Returns the WebView CookieManager, or null in two cases: the process runs as uid 0 or 1000, or
 * getInstance throws. A throw is logged to both the ads log and the locator's error log. Callers
 * must handle a null result.
 */
package app.ads;

import app.core.AdsLog;
import app.core2.ServiceLocator;

import android.annotation.TargetApi;
import android.webkit.CookieManager;

@TargetApi(21)
public class CookieManagerHelper extends VersionedHelper {

    public final CookieManager getCookieManager() {
        MainHandler handler = ServiceLocator.INSTANCE.network;
        int uid = android.os.Process.myUid();
        // Root and system processes get no cookie manager
        if (uid == 0 || uid == 1000) {
            return null;
        }

        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            AdsLog.errorWithThrowable("Failed to obtain CookieManager.", t);
            ServiceLocator.INSTANCE.clock.logError("ApiLevelUtil.getCookieManager", t);
            return null;
        }
    }

    public CookieManagerHelper() {
        super(0);
    }
}

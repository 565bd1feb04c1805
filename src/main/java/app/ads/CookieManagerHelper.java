package app.ads;

import app.core.Logger2;
import app.core2.ServiceLocator;

import android.annotation.TargetApi;
import android.webkit.CookieManager;

@TargetApi(21)
public class CookieManagerHelper extends VersionedHelper {

    /**
     * Returns null for uid 0 or 1000, or when getInstance throws, so callers must handle null.
     */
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
            Logger2.errorWithThrowable("Failed to obtain CookieManager.", t);
            ServiceLocator.INSTANCE.clock.logException("ApiLevelUtil.getCookieManager", t);
            return null;
        }
    }

    public CookieManagerHelper() {
        super(0);
    }
}

/*
 * A URL pinger that accepts any URL with the oda scheme itself and hands every other URL to the
 * parent's shouldPing.
 */
package app.core;

import android.net.Uri;

public final class OdaUrlPinger extends PingRecord {
    public OdaUrlPinger(String str) {
        super(str);
    }

    @Override
    public final boolean shouldPing(String str) {
        String str2 = "oda";
        StringBuilder sb = new StringBuilder("LeibnizHttpUrlPinger pinging URL: ");
        sb.append(str);
        AdsLog.debug(sb.toString());
        String scheme = Uri.parse(str).getScheme();
        // The scheme check is exact and case-sensitive. A URL without a scheme gives null, which
        // does not match, so it falls through to the parent.
        if (str2.equals(scheme)) {
            return true;
        }
        AdsLog.debug("URL does not match oda:// scheme, falling back on HttpUrlPinger");
        return super.shouldPing(str);
    }
}

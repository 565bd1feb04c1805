/*
 * Forwards messages carrying eventName and eventId to the router in ServiceLocator.INSTANCE, but
 * only when the router reports itself available for the context. Only the names _ac, _ai and _aa
 * are logged, each under the same name. Any other name is reported through AdsLog.error and
 * dropped.
 */
package app.core;

import android.content.Context;

import java.util.Map;

import app.core2.ServiceLocator;

public final class EventLogHandler implements ClickListener {
    public final Context context;

    @Override
    public final void onEvent(Object obj, Map map) {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        if (!locator.router.isAvailable(this.context)) {
            return;
        }
        String str = (String) map.get("eventName");
        String str2 = (String) map.get("eventId");
        char c = 65535;
        // A missing eventName makes str null, and hashCode then throws NullPointerException. A
        // hash match is confirmed by equals before c is set.
        int hashCode = str.hashCode();
        if (hashCode != 94399) {
            if (hashCode != 94401) {
                if (hashCode == 94407 && str.equals("_ai")) {
                    c = 1;
                }
            } else if (str.equals("_ac")) {
                c = 0;
            }
        } else if (str.equals("_aa")) {
            c = 2;
        }
        if (c == 0) {
            locator.router.logEvent(this.context, "_ac", str2, null);
        } else if (c == 1) {
            locator.router.logEvent(this.context, "_ai", str2, null);
        } else if (c != 2) {
            AdsLog.error("logScionEvent gmsg contained unsupported eventName");
        } else {
            locator.router.logEvent(this.context, "_aa", str2, null);
        }
    }

    public EventLogHandler(Context context2) {
        this.context = context2;
    }
}

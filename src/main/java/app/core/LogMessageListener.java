/*
 * Writes an event's "string" parameter to the info log, and shows a missing entry as "null".
 */
package app.core;

import java.util.Map;

public final class LogMessageListener implements ClickListener {
    @Override
    public final void onEvent(Object unused, Map params) {
        String s = (String) params.get("string");

        AdsLog.info("Received log message: ".concat(String.valueOf(s)));
    }
}

/*
 * Writes debug messages under the "isoparser" log tag, prefixed by this logger's tag: tag "box"
 * and message "x" give "box:x".
 */
package app.core;

import android.util.Log;

public final class IsoParserLogger extends BaseModel {
    public final String tag;

    public IsoParserLogger(String str) {
        this.tag = str;
    }

    @Override
    public final void logDebug(String str) {
        String str2 = this.tag;
        Log.d("isoparser", str2 + ":" + str);
    }
}

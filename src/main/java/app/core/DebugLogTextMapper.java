/*
 * Maps a ConfigData to its text value for debug logs, and puts a fixed placeholder in its place
 * when ad debugging is on. One shared instance is created at class load.
 */
package app.core;

import android.text.TextUtils;

public final class DebugLogTextMapper implements Transformer2 {
    public static final DebugLogTextMapper instance;

    static {
        DebugLogTextMapper debugLogTextMapper2 = new DebugLogTextMapper();
        instance = debugLogTextMapper2;
    }

    @Override
    public final Object apply(Object o) {
        ConfigData cd = (ConfigData) o;
        String string = cd.value;
        // A null or empty value returns "" even when debugging is on, so the placeholder only ever
        // replaces non-empty text.
        if (TextUtils.isEmpty((CharSequence) string)) {
            string = "";
            return string;
        }
        boolean bl = AdDebugSettings.isDebugEnabled();
        if (bl) {
            string = "fakeForAdDebugLog";
        }
        return string;
    }

    /** The shared instance under the name other mappers use. */
    public static final DebugLogTextMapper INSTANCE = instance;
}

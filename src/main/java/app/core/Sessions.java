package app.core;

import android.content.Context;

/**
 * Makes the record of one ad flow (ClientSession) of the given type.
 */
public final class Sessions {

    private Sessions() {
    }

    public static ClientSession create(Context context, int sessionType) {
        return new PlayerState(context, sessionType);
    }
}

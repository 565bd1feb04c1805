package app.core;

import android.content.Context;

/**
 * An ad's context together with the id of the ad unit it is shown for.
 */
public final class AdContext {
    public final Context context;
    public final String adUnitId;

    public AdContext(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}

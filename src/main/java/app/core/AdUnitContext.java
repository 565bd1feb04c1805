package app.core;

import android.content.Context;

/** The context an ad unit is loaded in, with the ad unit's id. */
public final class AdUnitContext {
    public final Context context;
    public final String adUnitId;

    public AdUnitContext(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}

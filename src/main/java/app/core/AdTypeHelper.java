package app.core;

import android.content.Context;

/**
 * The handler a renderer registers for the "setAppMeasurementConsentConfig" command, for the app
 * context it was built with.
 */
public final class AdTypeHelper {
    public final Context context;

    public AdTypeHelper(Context context) {
        this.context = context;
    }
}

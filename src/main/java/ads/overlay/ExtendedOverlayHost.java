/*
 * An EventCallback tied to an Activity, with only the superclass constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class ExtendedOverlayHost
extends EventCallback {
    public ExtendedOverlayHost(Activity activity) {
        super(activity);
    }
}

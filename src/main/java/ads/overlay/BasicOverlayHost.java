/*
 * An EventCallback bound to the given Activity, adding nothing more.
 */
package ads.overlay;

import android.app.Activity;

public final class BasicOverlayHost
extends EventCallback {
    public BasicOverlayHost(Activity activity) {
        super(activity);
    }
}

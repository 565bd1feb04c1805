package app.core;

import android.os.Bundle;

/**
 * A request sent to the overlay service (expand, collapse): its parameters as a bundle.
 */
public final class OverlayEvent {
    public final Bundle params;

    public OverlayEvent(Bundle params) {
        this.params = params;
    }
}

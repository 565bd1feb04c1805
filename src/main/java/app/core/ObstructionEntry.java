package app.core;

import java.util.ArrayList;

/**
 * A friendly obstruction seen by the viewability walk: its overlay and the ad sessions it is
 * friendly for.
 */
public final class ObstructionEntry {
    public final OverlayInfo overlayInfo;
    public final ArrayList reasons = new ArrayList();

    public ObstructionEntry(OverlayInfo overlayInfo, String sessionId) {
        this.overlayInfo = overlayInfo;
        this.reasons.add(sessionId);
    }
}

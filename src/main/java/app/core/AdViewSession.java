package app.core;

import java.util.Map;

/**
 * The views of a native ad's assets, by asset name, registered for its signals.
 */
public final class AdViewSession {
    public final Map assetViewMap;

    public AdViewSession(Map assetViewMap) {
        this.assetViewMap = assetViewMap;
    }
}

package app.core;

import android.os.Bundle;

/**
 * Describes the ad a response delivers: its format (type), the network that serves it (name,
 * sourceName, version and extras bundle), the session it belongs to, the query id logged with
 * analytics (logValue) and whether its media is enabled.
 */
public final class MediaDescription {
    public final int type;
    public final String name;
    public final String sourceName;
    public final String version;
    public final Bundle bundle;
    public final String sessionId;
    public final String logValue;
    public final boolean enabled;
    /** The url template pinged when the ad fails to load; null when the response names none. */
    public String descriptor;

    public MediaDescription(int type, String name, String sourceName, String version, Bundle bundle,
            String sessionId, String logValue, boolean enabled) {
        this.type = type;
        this.name = name;
        this.sourceName = sourceName;
        this.version = version;
        this.bundle = bundle;
        this.sessionId = sessionId;
        this.logValue = logValue;
        this.enabled = enabled;
    }
}

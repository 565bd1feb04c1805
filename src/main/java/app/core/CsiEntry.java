package app.core;

import java.util.LinkedHashMap;

/**
 * One queued CSI report: its own parameters, guarded by lock, and the address it goes to.
 */
public final class CsiEntry {
    public final Object lock = new Object();
    public final LinkedHashMap<String, String> params;
    public final String url;

    public CsiEntry(String url, LinkedHashMap<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public final CsiPing toPing() {
        return new CsiPing(this.url);
    }
}

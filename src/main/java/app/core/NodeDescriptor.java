package app.core;

import org.json.JSONObject;

/**
 * The app settings a node reads its signals from: the signals already parsed from them (null
 * until they are) and the stored settings themselves.
 */
public final class NodeDescriptor {
    public final AppSettings details;
    public JSONObject signals;

    public NodeDescriptor(AppSettings details) {
        this.details = details;
    }
}

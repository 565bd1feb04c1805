package ads.client;

import java.util.UUID;

import app.core.AdRequestUtil;

/**
 * The ad client's shared singletons: the request utilities and the id of this client session,
 * a random UUID made once per process.
 */
public final class AdManager {
    public static final AdManager instance = new AdManager();

    public final AdRequestUtil requestUtil = new AdRequestUtil();
    public final String clientInfo = UUID.randomUUID().toString();
    /** The client configuration; created ads read it. */
    public final ClientConfig config = new ClientConfig();

    private AdManager() {
    }
}

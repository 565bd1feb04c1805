package ads.client;

/**
 * What a signal request gave back: the query string an ad request carries and the id of the
 * request it belongs to.
 */
public final class EventInfo {
    public final String query;
    public final String requestId;

    public EventInfo(String query, String requestId) {
        this.query = query;
        this.requestId = requestId;
    }
}

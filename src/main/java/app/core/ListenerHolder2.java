/*
 * Pairs a request's manual tracking URL list with the loader that owns it. closed starts false and
 * is changed from outside.
 */
package app.core;

import java.util.List;

public final class ListenerHolder2 {

    public final List items;
    public final ResourceLoader owner;
    public boolean closed;

    public ListenerHolder2(RequestSpec response, ResourceLoader owner) {
        this.items = response.manualTrackingUrls;
        this.owner = owner;
    }

}

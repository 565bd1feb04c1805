package app.ads;

import app.core.RequestException;

/**
 * Told when a network request fails.
 */
public interface ErrorListener {
    void onErrorResponse(RequestException error);
}

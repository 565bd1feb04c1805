package app.net;

import app.core.NetworkResponse;
import app.core.RequestException;

/**
 * Performs a request over the network and returns the raw response.
 */
public interface Network {
    NetworkResponse performRequest(BaseRequest request) throws RequestException;
}

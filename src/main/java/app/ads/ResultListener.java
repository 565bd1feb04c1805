/*
 * Bridges a failed network request to its pending result: the failure is logged with the request's
 * URL, then the result is failed with that same error.
 */
package app.ads;

import app.core.AdsLog;
import app.core.RequestException;

/**
 * Fails the request's result when the request to url fails.
 */
public final class ResultListener implements ErrorListener {
    public final String url;
    public final RequestResult result;

    public ResultListener(String url, RequestResult result) {
        this.url = url;
        this.result = result;
    }

    @Override
    public final void onErrorResponse(RequestException error) {
        AdsLog.warn("Request failed: " + url);
        result.setException(error);
    }
}

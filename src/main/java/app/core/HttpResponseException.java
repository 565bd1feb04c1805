package app.core;

import app.util.Strings;

/**
 * HTTP response exception.
 */
public final class HttpResponseException extends BaseHttpException {
    public HttpResponseException(int responseCode) {
        super(Strings.format("Response code: ", responseCode));
    }
}

/*
 * Exception whose message is the response code, formatted after a fixed prefix.
 */
package app.core;

import strings.AudioKeys;

/**
 * HTTP response exception.
 */
public final class HttpResponseException extends BaseHttpException {
    public HttpResponseException(int responseCode) {
        super(AudioKeys.format("Response code: ", responseCode));
    }
}

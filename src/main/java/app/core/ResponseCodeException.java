/*
 * Network exception that keeps the failing response code as a field and also puts it in its
 * message.
 */
package app.core;

import strings.AudioKeys;

public final class ResponseCodeException extends NetworkException2 {

    public final int responseCode;

    public ResponseCodeException(final int responseCode, final AdException cause) {
        super(AudioKeys.append("Response code: ", responseCode), cause, 2004, 1);
        this.responseCode = responseCode;
    }
}

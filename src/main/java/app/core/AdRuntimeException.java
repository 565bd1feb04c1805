/*
 * Runtime exception that passes a detail message and an integer error code to its base.
 */
package app.core;

public class AdRuntimeException extends BaseRuntimeException {
    public AdRuntimeException(String detailMessage, int errorCode) {
        super(detailMessage, errorCode);
    }
}

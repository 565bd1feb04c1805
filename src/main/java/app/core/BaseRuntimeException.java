package app.core;

/**
 * An ad loading failure with a message and an error code.
 */
public class BaseRuntimeException extends Exception {
    public final int errorCode;

    public BaseRuntimeException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }
}

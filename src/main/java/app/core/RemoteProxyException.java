package app.core;

/**
 * A failed call into the dynamically loaded object; errorCode tells which call failed.
 */
public final class RemoteProxyException extends Exception {
    public final int errorCode;

    public RemoteProxyException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}

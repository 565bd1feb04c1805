package app.core;

/** An error code with an optional message and the error that caused it. */
public final class ErrorInfo {
    public final int code;
    public final String message;
    public final Throwable cause;

    public ErrorInfo(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static ErrorInfo create(int code, String message, Throwable cause) {
        return new ErrorInfo(code, message, cause);
    }
}

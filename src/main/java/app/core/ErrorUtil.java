package app.core;

import Callbacks.AdError;
import ads.client.ResponseInfoParcel;

/**
 * Turns the SDK's internal failures into the error info reported to the app.
 */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    /**
     * The error for an internal code: codes 0 to 3 are reported as they are (internal error,
     * invalid request, network error, no fill); any other code is reported as an internal error.
     * cause is the earlier error this one wraps, or null.
     */
    public static ResponseInfoParcel build(int internalCode, String message, ResponseInfoParcel cause) {
        int code = internalCode >= 0 && internalCode <= 3 ? internalCode : 0;
        if (message == null || message.length() == 0) {
            message = defaultMessage(code);
        }
        return new ResponseInfoParcel(code, message, AdError.SDK_DOMAIN, cause, null);
    }

    /**
     * The error for a failure: an AdResponseException gives its code, wrapping the error info it
     * carries; anything else is an internal error.
     */
    public static ResponseInfoParcel toResponseInfo(Throwable error) {
        if (error instanceof AdResponseException) {
            AdResponseException responseException = (AdResponseException) error;
            ResponseInfoParcel carried = responseException.responseInfo;
            if (carried == null) {
                return build(responseException.errorCode, null, null);
            }
            return build(responseException.errorCode, carried.message, carried);
        }
        return build(0, null, null);
    }

    private static String defaultMessage(int code) {
        switch (code) {
            case 1:
                return "Invalid request.";
            case 2:
                return "Network error.";
            case 3:
                return "No fill.";
            default:
                return "Internal error.";
        }
    }

    /** Turns a failure into error info. */
    public interface Converter {
        ResponseInfoParcel convert(Throwable error);
    }

    /** The error for a failure through the given converter; with none, as toResponseInfo. */
    public static ResponseInfoParcel fromThrowable(Throwable error, Converter converter) {
        return converter == null ? toResponseInfo(error) : converter.convert(error);
    }
}

package app.core;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Names of the status codes the service clients report.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    // For example "NETWORK_ERROR" for 7; an unknown code gives "unknown status code: <code>".
    public static String getStatusString(int statusCode) {
        return CommonStatusCodes.getStatusCodeString(statusCode);
    }
}

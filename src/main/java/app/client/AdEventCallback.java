package app.client;

import com.google.android.gms.common.api.Api;

/**
 * Options of the telemetry API: the name of the API whose calls are reported, sent as the "api"
 * extra (none by default).
 */
public final class AdEventCallback implements Api.ApiOptions.Optional {
    public static final AdEventCallback DEFAULT = new AdEventCallback(null);

    public final String apiName;

    public AdEventCallback(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof AdEventCallback && ObjectsUtil.equal(this.apiName, ((AdEventCallback) other).apiName);
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.apiName});
    }
}

package app.client;

import android.os.Parcel;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The settings a ServiceClient sends the service broker, under the names the client fills in:
 * packageName is the calling package, defaultFeatures the API's features and autoResolve asks for
 * the reporting settings. They are copied into the ClientSettings fields when parcelled.
 */
public final class BrokerRequest extends ClientSettings {
    public String packageName;
    public ApiFeature[] defaultFeatures;
    public boolean autoResolve;

    // Version 6 of the request for the given attribution tag and service id.
    public BrokerRequest(String attributionTag, int serviceId) {
        super(6, serviceId, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE, null, null, null, null, null, null, null, false, 0, false, attributionTag);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        this.accountName = this.packageName;
        this.extraFeatures = this.defaultFeatures;
        this.useDefault = this.autoResolve;
        super.writeToParcel(out, flags);
    }
}

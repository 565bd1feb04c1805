/*
 * Builds the TelemetryClient for the API descriptor that TelemetryApi registers, passing through
 * the connection callbacks unchanged.
 */
package client.telemetry;

import android.content.Context;
import android.os.Looper;

import api.impl.ConnectionCallbacks2;
import api.impl.ResultListener;

import app.client.AdEventCallback;
import app.client.ClientOptions;

import com.google.android.gms.common.api.fK;

public final class ClientFactory extends fK.fK_2 {

    @Override
    public final fK.qH buildClient(Context context, Looper looper, ClientOptions clientOptions, Object obj, ConnectionCallbacks2 connectionCallbacks, ResultListener onConnectionFailedListener) {
        // The options object must be an AdEventCallback, such as the AdEventCallback.DEFAULT that
        // TelemetryApi passes; any other type fails this cast.
        AdEventCallback options = (AdEventCallback) obj;
        return new TelemetryClient(context, looper, clientOptions, options, connectionCallbacks, onConnectionFailedListener);
    }
}

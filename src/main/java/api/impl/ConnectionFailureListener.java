package api.impl;

import app.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Receives connection failures along with the API they came from and a flag.
 */
public interface ConnectionFailureListener
    extends GoogleApiClient.zN
{

    public abstract void onConnectionFailed(ConnectionResult connectionresult, com.google.android.gms.common.api.fK<?> fk1, boolean flag);
}

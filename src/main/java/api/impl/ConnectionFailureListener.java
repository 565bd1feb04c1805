/*
 * Adds a failure callback taking a ConnectionResult, an fK instance and a boolean flag.
 */
package api.impl;

import app.common.ConnectionResult;

public interface ConnectionFailureListener
    extends ConnectionCallbacks2
{

    public abstract void onConnectionFailed(ConnectionResult connectionresult, com.google.android.gms.common.api.fK<?> fk1, boolean flag);
}

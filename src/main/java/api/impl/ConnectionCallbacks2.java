/*
 * Callbacks for a connection being made, with a Bundle, or suspended, with an int.
 */
package api.impl;

import android.os.Bundle;

public interface ConnectionCallbacks2
{

    public abstract void onConnected(Bundle bundle);

    public abstract void onConnectionSuspended(int i);
}

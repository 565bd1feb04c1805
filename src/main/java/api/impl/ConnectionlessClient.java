package api.impl;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A client with no connection lifecycle. connect, disconnect and isConnected always throw
 * UnsupportedOperationException with the same message.
 */
public abstract class ConnectionlessClient extends GoogleApiClient
{

    @Override
    public final void connect()
    {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void disconnect()
    {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isConnected()
    {
        throw new UnsupportedOperationException(message);
    }

    public final String message;

    public ConnectionlessClient()
    {
        message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}

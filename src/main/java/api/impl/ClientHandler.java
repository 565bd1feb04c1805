/*
 * Handles messages on the given looper's thread to restart a ClientController's connection.
 * Message 1 reconnects when canReconnect() allows it, and message 2 reconnects when the
 * controller's reconnecting flag is set. Any other id only logs a warning. Each check and
 * reconnect runs while holding the controller's lock.
 */
package api.impl;

import android.os.Looper;
import android.os.Message;
import android.util.Log;


public final class ClientHandler extends app.signin.ClientHandler
{

    @Override
    public final void handleMessage(Message message)
    {
        int what = message.what;
        if(what != 1)
        {
            if(what != 2)
            {
                // Capacity 31 is the 20-character prefix plus up to 11 characters for an int such
                // as -2147483648.
                Log.w("GoogleApiClientImpl", (new StringBuilder(31)).append("Unknown message id: ").append(what).toString());
                return;
            }
            ClientController current = this.controller;
            current.lock.lock();
            try
            {
                if(current.reconnecting)
                {
                    current.reconnect();
                }
            }
            finally
            {
                current.lock.unlock();
            }
            return;
        }
        ClientController current = this.controller;
        current.lock.lock();
        try
        {
            if(current.canReconnect())
            {
                current.reconnect();
            }
        }
        finally
        {
            current.lock.unlock();
        }
    }

    public ClientHandler(ClientController controller, Looper looper)
    {
        super(looper);
        this.controller = controller;
    }

    public final ClientController controller;
}

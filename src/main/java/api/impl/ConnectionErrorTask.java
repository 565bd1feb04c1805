/*
 * A BaseTask that, when executed, reports a new ConnectionResult(16, null) to the progress
 * callbacks it was built with. The owning ConnectionState is handed to the BaseTask constructor.
 */
package api.impl;

import app.client.ServiceClient;
import app.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionErrorTask extends BaseTask
{

    public ConnectionErrorTask(ConnectionState owner, ServiceClient.ProgressCallbacks callbacks)
    {
        super(owner);
        this.callbacks = callbacks;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute()
    {
        callbacks.onStatusChanged(new ConnectionResult(16, null));
    }

    public final ServiceClient.ProgressCallbacks callbacks;
}

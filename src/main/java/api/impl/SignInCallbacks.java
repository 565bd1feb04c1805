/*
 * Receives sign-in progress for one API key on behalf of a GoogleApiManager. Status changes are
 * posted to the manager's handler as a StatusChangeTask. onComplete does nothing when no
 * ClientRecord exists for the key. Otherwise it must run on the record's host handler thread,
 * disconnects the client with a reason naming its class and the result, and reports the failure to
 * the record. accountAccessor and scopes are set by the sign-in DispatchTask, which calls
 * getRemoteService only when ready is true.
 */
package api.impl;

import app.client.AccountAccessor;
import app.client.Preconditions;
import app.client.ServiceClient;
import app.common.ConnectionResult;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInCallbacks
    implements ServiceClient.ProgressCallbacks, SignInListener
{

    public final void onComplete(ConnectionResult connectionresult)
    {
        ClientRecord record = (ClientRecord)apiManager.clientRecords.get(apiKey);
        if(record != null)
        {
            Preconditions.checkThread(record.host.handler);
            com.google.android.gms.common.api.fK.qH failedClient = record.client;
            String name = failedClient.getClass().getName();
            String s = String.valueOf(connectionresult);
            // The capacity adds 25 for the fixed text: 19 for the prefix and 6 for the connector.
            int length = name.length();
            int length1 = s.length();
            failedClient.disconnectWithReason((new StringBuilder(length + 25 + length1)).append("onSignInFailed for ").append(name).append(" with ").append(s).toString());
            record.onConnectionFailed(connectionresult, null);
        }
    }

    @Override
    public final void onStatusChanged(ConnectionResult connectionresult)
    {
        apiManager.handler.post(new StatusChangeTask(this, connectionresult));
    }

    public SignInCallbacks(GoogleApiManager googleapimanager, com.google.android.gms.common.api.fK.qH client, ApiKey apiKey)
    {
        apiManager = googleapimanager;
        accountAccessor = null;
        scopes = null;
        ready = false;
        this.client = client;
        this.apiKey = apiKey;
    }

    public final GoogleApiManager apiManager;
    public AccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean ready;
    public final com.google.android.gms.common.api.fK.qH client;
    public final ApiKey<?> apiKey;
}

/*
 * A Runnable whose work in run() is chosen by an int kind set at construction. Its two untyped
 * Object slots are cast to whatever that kind expects. With the three-argument constructor,
 * callers must pass target and payload in those types, or run() throws ClassCastException. In kind
 * 0 the sign-in outcome goes to the coordinator's SignInCallbacks, and the coordinator's
 * connection is disconnected afterwards on every path.
 */
package api.impl;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import app.client.AccountAccessor;
import app.client.AccountAccessorInfo;
import app.client.AccountAccessorProxy;
import app.client.Preconditions;
import app.common.ConnectionResult;
import app.core.CallData;
import app.core.ServiceCall;
import app.core.ServiceProviderImpl;
import app.core.ServiceProxy;
import app.core.StringArgumentWriter;
import app.service.QueuedIntent;
import signin.ExtendedResponse;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class DispatchTask
    implements Runnable
{

    public DispatchTask(int kind, Object target, Object payload)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind 0 task with the coordinator in payload and the response in target, matching
     * the casts that case 0 makes.
     */
    public DispatchTask(ConnectionCallbacks coordinator, ExtendedResponse response)
    {
        kind = 0;
        payload = coordinator;
        target = response;
    }

    // kind 0 delivers a sign-in result, kind 1 sends a string to a remote service,
    // any other kind reports an intent that took too long to process
    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                ConnectionCallbacks coordinator = (ConnectionCallbacks)this.payload;
                ExtendedResponse response = (ExtendedResponse)this.target;
                ConnectionResult connectionresult = response.result;
                // If the sign-in result itself failed, the else branch forwards it straight to
                // onComplete. On success, the nested account-accessor result must also be checked.
                if(connectionresult.isSuccess())
                {
                    AccountAccessorInfo accountaccessorinfo = response.detail;
                    // The success path requires a non-null detail.
                    Preconditions.checkNotNull(accountaccessorinfo);
                    ConnectionResult accessorResult = accountaccessorinfo.connectionResult;
                    // Sign-in succeeded but the account-accessor result failed. This is logged at
                    // wtf level with a stack trace and reported to onComplete, and the connection
                    // is disconnected before returning early.
                    if(!accessorResult.isSuccess())
                    {
                        String s = String.valueOf(accessorResult);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), e);
                        ((SignInCallbacks)coordinator.mGuard).onComplete(accessorResult);
                        coordinator.mConnection.disconnect();
                        return;
                    }
                    SignInListener listener = coordinator.mGuard;
                    IBinder binder = accountaccessorinfo.accountAccessorBinder;
                    AccountAccessor accessor;
                    // A null binder gives a null accessor, which the check below treats as a
                    // failure. A same-process object implementing AccountAccessor is used
                    // directly, and any other binder is wrapped in an AccountAccessorProxy.
                    if(binder == null)
                    {
                        accessor = null;
                    } else
                    {
                        IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = iinterface instanceof AccountAccessor ? (AccountAccessor)iinterface : new AccountAccessorProxy(binder);
                    }
                    Set<Scope> set = coordinator.mScopes;
                    // The cast requires mGuard to be a SignInCallbacks, or a ClassCastException is
                    // thrown.
                    SignInCallbacks callbacks = (SignInCallbacks)listener;
                    // Both values are stored on the callbacks, but getRemoteService is called now
                    // only if ready is already true; otherwise they are just kept.
                    if(accessor != null && set != null)
                    {
                        callbacks.accountAccessor = accessor;
                        callbacks.scopes = set;
                        if(callbacks.ready)
                        {
                            callbacks.client.getRemoteService(accessor, set);
                        }
                    } else
                    {
                        // A missing accessor or scope set is reported to onComplete as
                        // ConnectionResult(4).
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callbacks.onComplete(new ConnectionResult(4));
                    }
                } else
                {
                    ((SignInCallbacks)coordinator.mGuard).onComplete(connectionresult);
                }
                // Reached after both the accessor-success path and the failed sign-in path, so the
                // connection is closed once the result is delivered.
                coordinator.mConnection.disconnect();
                return;
            }
            case 1:
            {
                ServiceCall call = (ServiceCall)this.target;
                String s1 = (String)this.payload;
                ServiceProviderImpl provider = call.provider;
                // The string is sent through the provider owner's proxy as transaction 1019,
                // written by a StringArgumentWriter with argument 2.
                ServiceProxy proxy = ((ServiceProviderImpl)provider).owner.proxy;
                CallData data = proxy.obtainData();
                proxy.transact(data, 1019, new StringArgumentWriter(data, s1, 2));
                return;
            }
            default:
            {
                QueuedIntent queued = (QueuedIntent)this.target;
                String action = ((Intent)this.payload).getAction();
                // 61 is the length of the two fixed parts (41 + 20). String.valueOf turns a null
                // action into "null", so its length can still be taken.
                int i = String.valueOf(action).length() + 61;
                Log.w("EnhancedIntentService", new StringBuilder(i).append("Service took too long to process intent: ").append(action).append(" App may get closed.").toString());
                queued.finish();
                return;
            }
        }
    }

    /**
     * kind selects the branch in run(); target and payload are cast according to that branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
}

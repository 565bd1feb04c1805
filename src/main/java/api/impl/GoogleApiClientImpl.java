/*
 * Forwards connect, disconnect, task execution and connection callbacks to a swappable
 * ConnectionState, which starts as DisconnectedState. The connected, suspended and failed
 * callbacks take the shared lock before forwarding. Connect, disconnect and task enqueue are
 * marked to be called with that lock already held. BaseTasks are posted to a StateHandler on the
 * given looper. resetState swaps in a fresh DisconnectedState under the lock and wakes every
 * thread waiting on the lock's condition.
 */
package api.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import app.auth.AuthOptions;
import app.client.ClientOptions;
import app.client.Preconditions;
import app.client.ApiAvailabilityProvider;
import app.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

import signin.api.SignInClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class GoogleApiClientImpl
    implements ClientManager, ConnectionFailureListener
{

    /**
     * The lock is supplied by the caller, and the condition created from it is signalled whenever
     * the state is reset.
     */
    public GoogleApiClientImpl(Context context, ClientController controller, Lock lock, Looper looper, ApiAvailabilityProvider availability, Map clients, ClientOptions clientOptions, Map apis,
            com.google.android.gms.common.api.fK.fK_2 clientBuilder, ArrayList list, ConnectionStatusListener listener)
    {
        this.context = context;
        this.lock = lock;
        this.availability = availability;
        this.clients = clients;
        this.clientOptions = clientOptions;
        this.apis = apis;
        this.clientBuilder = clientBuilder;
        this.controller = controller;
        this.listener = listener;
        // Each element of list must be a ConnectionCallbacksWrapper, or a ClassCastException is
        // thrown. Each one is pointed back at this instance.
        int size = list.size();
        for(int i = 0; i < size; i++)
        {
            ((ConnectionCallbacksWrapper)list.get(i)).mDelegate = this;
        }
        handler = new StateHandler(this, looper);
        condition = lock.newCondition();
        state = new DisconnectedState(this);
    }

    public final void resetState()
    {
        lock.lock();
        try
        {
            state = new DisconnectedState(this);
            // begin() runs on the new state while the lock is still held. signalAll then releases
            // threads waiting on the condition so they can observe the reset.
            state.begin();
            condition.signalAll();
        }
        finally
        {
            lock.unlock();
        }
    }

    public final void enqueue(BaseTask basetask)
    {
        // The task travels as the message's obj with what = 1, for StateHandler to handle on the
        // looper's thread.
        Message message = handler.obtainMessage(1, basetask);
        handler.sendMessage(message);
    }

    @Override
    @GuardedBy("mLock")
    public final void disconnect()
    {
        // Cached connection results are cleared only when the state's disconnect returns true.
        if(state.disconnect())
        {
            connectionResults.clear();
        }
    }

    @Override
    public final void onConnectionSuspended(int i)
    {
        lock.lock();
        try
        {
            state.onConnectionSuspended(i);
        }
        finally
        {
            lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle)
    {
        lock.lock();
        try
        {
            state.onConnected(bundle);
        }
        finally
        {
            lock.unlock();
        }
    }

    @Override
    public final void dump(String s, FileDescriptor descriptor, PrintWriter printwriter, String[] args)
    {
        // Nested entries are indented two spaces deeper than the prefix, and a null prefix becomes
        // "null".
        String s1 = String.valueOf(s).concat("  ");
        printwriter.append(s).append("mState=").println(state);
        // For each key in apis, its do__2 value is printed as a heading and the client found under
        // its do__4 value dumps itself. A key with no matching client fails the null check.
        for(com.google.android.gms.common.api.fK<?> fk : apis.keySet())
        {
            printwriter.append(s).append(fk.do__2).println(":");
            com.google.android.gms.common.api.fK.qH qh = clients.get(fk.do__4);
            Preconditions.checkNotNull(qh);
            qh.dump(s1, printwriter);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionresult, com.google.android.gms.common.api.fK<?> fk, boolean flag)
    {
        lock.lock();
        try
        {
            state.onConnectionFailed(connectionresult, fk, flag);
        }
        finally
        {
            lock.unlock();
        }
    }

    @Override
    @GuardedBy("mLock")
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T enqueue(T task)
    {
        // else_() is called on the task before the current state executes it, and the state's
        // execute decides what is returned.
        task.else_();
        return state.execute(task);
    }

    @Override
    @GuardedBy("mLock")
    public final void connect()
    {
        state.connect();
    }

    @Override
    public final boolean isConnected()
    {
        // True only while the state is a ClientCallbacks (connected). It reads the volatile field without
        // taking the lock.
        return state instanceof ClientCallbacks;
    }

    public int count;
    public final HashMap connectionResults = new HashMap<>();
    public final Context context;
    public final Lock lock;
    public final ApiAvailabilityProvider availability;
    public final Map<com.google.android.gms.common.api.fK.zN<?>, com.google.android.gms.common.api.fK.qH> clients;
    public final ClientOptions clientOptions;
    public final Map<com.google.android.gms.common.api.fK<?>, Boolean> apis;
    public final com.google.android.gms.common.api.fK.fK_2<? extends SignInClient, AuthOptions> clientBuilder;
    public final ClientController controller;
    public final ConnectionStatusListener listener;
    public final StateHandler handler;
    public final Condition condition;
    /**
     * state is assigned only in the constructor and in resetState under the lock. Being volatile,
     * it can be read without the lock by isConnected and dump.
     */
    @NotOnlyInitialized
    public volatile ConnectionState state;
}

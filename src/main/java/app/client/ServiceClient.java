/*
 * Manages a client's binding to a remote service through a numbered connection state machine, then
 * asks a broker for the service once the bind is under way. Callers start with
 * checkAvailabilityAndConnect or connect, which move the state to 2 so that setState binds through
 * connectionSupervisor with a fresh ServiceConnectionListener. StatusCallback calls
 * getRemoteService when it sees a zero status. State and service change together under stateLock,
 * and the broker changes under brokerLock. The generation counter is bumped on disconnect and on
 * rebinding, and each message this class sends with sendMessage carries its current value.
 * Subclasses supply the service interface, names and optional request details through overridable
 * hooks.
 */
package app.client;

import app.client.ApiAvailabilityProvider;
import app.client.ApiFeature;
import app.common.ConnectionResult;
import app.common.AutoResolvable;
import app.core.StatusCodes;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import api.impl.ClientHolder;
import api.impl.ClientTask;

import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * T is the binder interface type that createServiceInterface builds; a value of it is held in
 * service only while connectState is 4.
 */
public abstract class ServiceClient<T extends IInterface> {
    public static final ApiFeature[] NO_FEATURES = new ApiFeature[0];
    public final String componentName;
    public final Context context;
    /**
     * getRemoteService, disconnect and dump read or write this under brokerLock; while it is null,
     * getRemoteService logs a warning and sends nothing.
     */
    @GuardedBy("mServiceBrokerLock")
    public ResultCallback serviceBroker;
    public final BaseConnectionManager connectionSupervisor;
    public final FailureListener statusListener;
    /**
     * setState rebuilds this from getStartServiceAction and usesDynamicLookup on every bind, and
     * later reuses its token and enabled flag to unbind that same connection.
     */
    public FlaggedToken connectionSpec;
    public final ClientHandler handler;
    public volatile String actionName;
    /**
     * disconnectWithReason sets this and getLastReason returns it; it is never cleared here.
     */
    public volatile String connectionReason = null;
    public final int clientId;
    public boolean pendingRetry = false;
    public final ApiAvailabilityProvider availability;
    public final ConnectionListener connectionListener;
    public volatile ServiceRequest serverInfo = null;
    /**
     * Bumped by disconnect and by a rebind over a stale connection; the current value is passed to
     * each new ServiceConnectionListener, ClientWrapper and handler message.
     */
    public AtomicInteger generation = new AtomicInteger(0);
    /**
     * Non-null only while a bind made by setState is outstanding; setState with state 1 unbinds
     * and clears it.
     */
    @GuardedBy("mLock")
    public ServiceConnectionListener serviceConnection;
    public final Object stateLock = new Object();
    public ConnectionResult pendingStatus = null;
    public ProgressCallbacks connectionProgressCallbacks;
    public final Object brokerLock = new Object();
    public long lastConnectedTime;
    public long lastSuspendedTime;
    public int lastSuspendedCause;
    public final ArrayList<ListenerRecord<?>> listenerRecords = new ArrayList<>();
    /**
     * Going by the labels dump prints: 1 disconnected, 2 remote connecting, 3 local connecting, 4
     * connected, 5 disconnecting. The client starts disconnected.
     */
    @GuardedBy("mLock")
    public int connectState = 1;
    public long lastFailedTime;
    public int lastFailedStatus;
    /**
     * setState enforces that this is non-null exactly when connectState is 4.
     */
    @GuardedBy("mLock")
    public T service;

    public interface ConnectionListener {
        void onConnected();

        void onSuspended(int i);
    }

    public interface FailureListener {
        void onFailure(ConnectionResult connectionResult);
    }

    public interface ProgressCallbacks {
        void onStatusChanged(ConnectionResult result);
    }

    /**
     * On success, asks for the remote service; otherwise reports to
     * statusListener, and drops the result if none was given.
     */
    public final class StatusCallback implements ProgressCallbacks {
        @Override
        public final void onStatusChanged(ConnectionResult result) {
            if (result.statusCode == 0) {
                ServiceClient<T> client = ServiceClient.this;
                client.getRemoteService(null, client.getScopes());
            } else if (ServiceClient.this.statusListener != null) {
                ServiceClient.this.statusListener.onFailure(result);
            }
        }
    }

    public boolean requiresAccount() {
        return false;
    }

    public abstract T createServiceInterface(IBinder iBinder);

    public abstract String getServiceName();

    public abstract String getStartServiceAction();

    public ServiceClient(Context context, Looper looper, ConnectionManager connectionSupervisor, ApiAvailabilityProvider availability, int clientId, ConnectionListener connectionListener, FailureListener statusListener, String componentName) {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
        this.context = context;
        if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        } else if (connectionSupervisor == null) {
            throw new NullPointerException("Supervisor must not be null");
        } else {
            this.connectionSupervisor = connectionSupervisor;
            Preconditions.checkNotNullWithMessage(availability, "API availability must not be null");
            this.availability = availability;
            this.handler = new ClientHandler(this, looper);
            this.clientId = clientId;
            this.connectionListener = connectionListener;
            this.statusListener = statusListener;
            this.componentName = componentName;
        }
    }

    public int getMinApkVersion() {
        return ApiAvailabilityProvider.DEFAULT_MIN_APK_VERSION;
    }

    public final Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    /**
     * Checks availability against getMinApkVersion before binding, so an unavailable service never
     * triggers a bind.
     */
    public final void checkAvailabilityAndConnect() {
        int availabilityStatus = this.availability.checkAvailability(this.context, getMinApkVersion());
        // A non-zero status resets to disconnected and installs a StatusCallback, then reports the
        // status through handler message 3, with the generation as arg1 and the status as arg2,
        // instead of connecting.
        if (availabilityStatus != 0) {
            setState(1, null);
            this.connectionProgressCallbacks = new StatusCallback();
            this.handler.sendMessage(this.handler.obtainMessage(3, this.generation.get(), availabilityStatus, null));
            return;
        }
        // A zero status binds straight away, and the StatusCallback later requests the service on
        // success.
        connect(new StatusCallback());
    }

    /**
     * Stores the callbacks before setState(2, null) starts the bind, because the bind may report
     * back through them.
     */
    public final void connect(ProgressCallbacks progressCallbacks) {
        if (progressCallbacks == null) {
            throw new NullPointerException("Connection progress callbacks cannot be null.");
        }
        this.connectionProgressCallbacks = progressCallbacks;
        setState(2, null);
    }

    public void beforeConnect() {
    }

    /**
     * State 5 throws DeadObjectException and any state other than 4 throws IllegalStateException,
     * so a non-null service is returned only while connected.
     */
    public final T getServiceInterface() throws DeadObjectException {
        T serviceInterface;
        synchronized (this.stateLock) {
            if (this.connectState != 5) {
                if (isConnected()) {
                    serviceInterface = this.service;
                    Preconditions.checkNotNullWithMessage(serviceInterface, "Client is connected but service is null");
                } else {
                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                }
            } else {
                throw new DeadObjectException();
            }
        }
        return serviceInterface;
    }

    /**
     * Dynamic lookup is chosen purely by comparing the minimum version with a fixed threshold, so
     * subclasses switch it by overriding getMinApkVersion.
     */
    public boolean usesDynamicLookup() {
        return getMinApkVersion() >= 211700000;
    }

    public final boolean isConnecting() {
        boolean connecting;
        synchronized (this.stateLock) {
            if (!(this.connectState == 2 || this.connectState == 3)) {
                connecting = false;
            } else {
                connecting = true;
            }
        }
        return connecting;
    }

    // Moves the client to newState only while it is still in expectedState.
    public static boolean replaceStateIfCurrent(ServiceClient client, int expectedState, int newState, IInterface service) {
        // The check and the set happen under one hold of stateLock, and setState's own
        // synchronized block re-enters it, so no other thread can change the state in between. For
        // example, expected 2 and new 4 succeeds only while the client is still remote connecting.
        synchronized (client.stateLock) {
            boolean replaced;
            if (client.connectState != expectedState) {
                replaced = false;
            } else {
                client.setState(newState, service);
                replaced = true;
            }
            return replaced;
        }
    }

    /**
     * Sets state and service together, then runs the side effects of the new state: 1 unbinds, 2
     * or 3 binds afresh, and 4 stamps the connect time.
     */
    public final void setState(int connectionState, T service) {
        // Guards the invariant that a service is given exactly for state 4. For example, (4, svc)
        // and (1, null) pass, while (4, null) and (2, svc) fall through to the
        // IllegalArgumentException.
        if ((connectionState == 4) == (service != null)) {
            synchronized (this.stateLock) {
                this.connectState = connectionState;
                this.service = service;
                switch (connectionState) {
                    case 1:
                        // Unbinds with the same token, flags and listener used to bind, then drops
                        // the listener so a second disconnect does nothing.
                        if (this.serviceConnection != null) {
                            String token = this.connectionSpec.token;
                            Preconditions.checkNotNull(token);
                            this.connectionSpec.getClass();
                            if (this.componentName == null) {
                                this.context.getClass();
                            }
                            this.connectionSupervisor.unbind(token, "com.google.android.gms", 4225, this.serviceConnection, this.connectionSpec.enabled);
                            this.serviceConnection = null;
                            return;
                        }
                        return;
                    case 2:
                    case 3:
                        // An existing listener here means connect ran without a disconnect, so the
                        // old bind is logged and released before a new one is made.
                        ServiceConnectionListener previousConnection = this.serviceConnection;
                        if (previousConnection != null && this.connectionSpec != null) {
                            String valueOf = String.valueOf(this.connectionSpec.token);
                            StringBuilder stringBuilder = new StringBuilder((70 + valueOf.length()) + "com.google.android.gms".length());
                            stringBuilder.append("Calling connect() while still connected, missing disconnect() for ");
                            stringBuilder.append(valueOf);
                            stringBuilder.append(" on ");
                            stringBuilder.append("com.google.android.gms");
                            Log.e("GmsClient", stringBuilder.toString());
                            BaseConnectionManager baseConnectionManager = this.connectionSupervisor;
                            String str = this.connectionSpec.token;
                            Preconditions.checkNotNull(str);
                            this.connectionSpec.getClass();
                            if (this.componentName == null) {
                                this.context.getClass();
                            }
                            baseConnectionManager.unbind(str, "com.google.android.gms", 4225, previousConnection, this.connectionSpec.enabled);
                            // Bumping the generation here marks anything sent for the old
                            // connection with a different number than what the new listener will
                            // carry.
                            this.generation.incrementAndGet();
                        }
                        // The new listener is tagged with the generation read after any bump, so
                        // it belongs to this bind.
                        ServiceConnectionListener newConnection = new ServiceConnectionListener(this, this.generation.get());
                        this.serviceConnection = newConnection;
                        String action = getStartServiceAction();
                        // The shared lock object is read but not used here.
                        Object managerLock = BaseConnectionManager.lock;
                        boolean dynamicLookup = usesDynamicLookup();
                        this.connectionSpec = new FlaggedToken(action, dynamicLookup);
                        if (dynamicLookup && getMinApkVersion() < 17895000) {
                            String startAction = String.valueOf(this.connectionSpec.token);
                            throw new IllegalStateException(startAction.length() != 0 ? "Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(startAction) : new String("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "));
                        }
                        BaseConnectionManager supervisor = this.connectionSupervisor;
                        String token = this.connectionSpec.token;
                        Preconditions.checkNotNull(token);
                        this.connectionSpec.getClass();
                        // When no component name was given, the context's class name identifies
                        // the caller to the supervisor.
                        String name = this.componentName;
                        if (name == null) {
                            name = this.context.getClass().getName();
                        }
                        boolean enabled = this.connectionSpec.enabled;
                        // The subclass hook runs after the spec is built and just before bind.
                        beforeConnect();
                        // A failed bind leaves the state at 2 and the new listener in place; the
                        // failure goes to the handler as message 7 carrying a
                        // ConnectionResultHandler with code 16.
                        if (!supervisor.bind(new ServiceKey(token, 4225, "com.google.android.gms", enabled), newConnection, name, null)) {
                            String failedToken = String.valueOf(this.connectionSpec.token);
                            StringBuilder stringBuilder2 = new StringBuilder((34 + failedToken.length()) + "com.google.android.gms".length());
                            stringBuilder2.append("unable to connect to service: ");
                            stringBuilder2.append(failedToken);
                            stringBuilder2.append(" on ");
                            stringBuilder2.append("com.google.android.gms");
                            Log.w("GmsClient", stringBuilder2.toString());
                            this.handler.sendMessage(this.handler.obtainMessage(7, this.generation.get(), -1, new ConnectionResultHandler(this, 16)));
                        }
                        return;
                    case 4:
                        // Only the connect time is recorded; dump prints it once it is above zero.
                        Preconditions.checkNotNull(service);
                        this.lastConnectedTime = System.currentTimeMillis();
                        return;
                    default:
                        return;
                }
            }
        }
        // Thrown only when the state/service pairing check fails; the state is left unchanged.
        throw new IllegalArgumentException();
    }

    public Bundle createExtras() {
        return new Bundle();
    }

    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    /**
     * Builds a BrokerRequest from the action name, client id, package name and createExtras, and
     * passes it to the broker with a ClientWrapper tagged with the current generation.
     */
    public final void getRemoteService(AccountAccessor iAccountAccessor, Set<Scope> set) {
        Throwable e;
        Bundle createExtras = createExtras();
        BrokerRequest request = new BrokerRequest(this.actionName, this.clientId);
        request.packageName = this.context.getPackageName();
        request.extras = createExtras;
        // A null set leaves the request's scopes untouched; an empty set gives an empty array.
        if (set != null) {
            request.scopes = set.toArray(new Scope[set.size()]);
        }
        // The account and accessor binder are attached only for clients that override
        // requiresAccount; a null getAccount falls back to a fixed placeholder account.
        if (requiresAccount()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            request.account = account;
            if (iAccountAccessor != null) {
                request.binder = iAccountAccessor.asBinder();
            }
        }
        // The request always sends NO_FEATURES, and the subclass's defaults go in the separate
        // defaultFeatures field.
        request.features = NO_FEATURES;
        request.defaultFeatures = getDefaultFeatures();
        if (this instanceof AutoResolvable) {
            request.autoResolve = true;
        }
        try {
            // Holding brokerLock keeps disconnect from nulling the broker between the null check
            // and the call.
            synchronized (this.brokerLock) {
                if (this.serviceBroker != null) {
                    this.serviceBroker.onResult(new ClientWrapper(this, this.generation.get()), request);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e2) {
            e = e2;
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            this.handler.sendMessage(this.handler.obtainMessage(6, this.generation.get(), 3));
        } catch (SecurityException e3) {
            throw e3;
        } catch (RemoteException e4) {
            e = e4;
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            // Other remote and runtime failures become handler message 1 with an ErrorPayload
            // using code 8.
            this.handler.sendMessage(this.handler.obtainMessage(1, this.generation.get(), -1, new ErrorPayload(this, 8, null, null)));
        } catch (RuntimeException e5) {
            e = e5;
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            this.handler.sendMessage(this.handler.obtainMessage(1, this.generation.get(), -1, new ErrorPayload(this, 8, null, null)));
        }
    }

    public Account getAccount() {
        return null;
    }

    public ApiFeature[] getDefaultFeatures() {
        return NO_FEATURES;
    }

    /**
     * Returns null until serverInfo is set; this class never sets it.
     */
    public final ApiFeature[] getAvailableFeatures() {
        ServiceRequest info = this.serverInfo;
        return info == null ? null : info.features;
    }

    public final String getLastReason() {
        return this.connectionReason;
    }

    public final void disconnect() {
        // The generation is bumped first, so results still arriving for the old connection carry
        // an older number.
        this.generation.incrementAndGet();
        synchronized (this.listenerRecords) {
            int size = this.listenerRecords.size();
            for (int i = 0; i < size; i++) {
                ListenerRecord listenerRecord = this.listenerRecords.get(i);
                // Each record is cleared under its own lock, then the whole list is emptied while
                // the list lock is still held.
                synchronized (listenerRecord) {
                    listenerRecord.listener = null;
                }
            }
            this.listenerRecords.clear();
        }
        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        // Setting state 1 last performs the unbind once listeners and broker are gone.
        setState(1, null);
    }

    public final boolean isSupported() {
        return true;
    }

    public final boolean isConnected() {
        boolean connected;
        synchronized (this.stateLock) {
            connected = this.connectState == 4;
        }
        return connected;
    }

    /**
     * Returns the fixed package only while connected with a spec; any other case throws
     * RuntimeException.
     */
    public final String getServicePackage() {
        if (isConnected()) {
            if (this.connectionSpec != null) {
                return "com.google.android.gms";
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    /**
     * Only the status code and time are kept; dump prints them once the time is above zero.
     */
    public final void onConnectionFailed(ConnectionResult result) {
        this.lastFailedStatus = result.statusCode;
        this.lastFailedTime = System.currentTimeMillis();
    }

    public final void noOp() {
    }

    /**
     * The reason is stored before disconnect, so getLastReason already returns it during teardown.
     */
    public final void disconnectWithReason(String reason) {
        this.connectionReason = reason;
        disconnect();
    }

    /**
     * Prints state, service, broker and any recorded connect, suspend and failure times, each on a
     * line that starts with prefix.
     */
    public final void dump(String prefix, PrintWriter writer) {
        int state;
        IInterface currentService;
        // State and service are copied together under stateLock, and the broker under brokerLock,
        // so the printing happens outside both locks.
        synchronized (this.stateLock) {
            state = this.connectState;
            currentService = this.service;
        }
        IInterface broker;
        synchronized (this.brokerLock) {
            broker = this.serviceBroker;
        }
        writer.append(prefix).append("mConnectState=");
        String str;
        switch (state) {
            case 1:
                str = "DISCONNECTED";
                break;
            case 2:
                str = "REMOTE_CONNECTING";
                break;
            case 3:
                str = "LOCAL_CONNECTING";
                break;
            case 4:
                str = "CONNECTED";
                break;
            case 5:
                str = "DISCONNECTING";
                break;
            default:
                str = "UNKNOWN";
                break;
        }
        writer.print(str);
        writer.append(" mService=");
        if (currentService == null) {
            writer.append("null");
        } else {
            writer.append(getServiceName()).append("@").append(Integer.toHexString(System.identityHashCode(currentService.asBinder())));
        }
        writer.append(" mServiceBroker=");
        if (broker == null) {
            writer.println("null");
        } else {
            writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        // A zero time means the event never happened, so its line is skipped.
        if (this.lastConnectedTime > 0) {
            PrintWriter append = writer.append(prefix).append("lastConnectedTime=");
            long connectedTime = this.lastConnectedTime;
            String format = dateFormat.format(new Date(connectedTime));
            // The capacity of 21 leaves room for the longest long, 20 characters for
            // Long.MIN_VALUE, plus the separating space.
            append.println(new StringBuilder(String.valueOf(format).length() + 21).append(connectedTime).append(" ").append(format).toString());
        }
        if (this.lastSuspendedTime > 0) {
            writer.append(prefix).append("lastSuspendedCause=");
            // Causes 1 to 3 get names, and any other value prints as its number.
            switch (this.lastSuspendedCause) {
                case 1:
                    str = "CAUSE_SERVICE_DISCONNECTED";
                    break;
                case 2:
                    str = "CAUSE_NETWORK_LOST";
                    break;
                case 3:
                    str = "CAUSE_DEAD_OBJECT_EXCEPTION";
                    break;
                default:
                    str = String.valueOf(this.lastSuspendedCause);
                    break;
            }
            writer.append(str);
            PrintWriter append2 = writer.append(" lastSuspendedTime=");
            long suspendedTime = this.lastSuspendedTime;
            String format2 = dateFormat.format(new Date(suspendedTime));
            append2.println(new StringBuilder(String.valueOf(format2).length() + 21).append(suspendedTime).append(" ").append(format2).toString());
        }
        if (this.lastFailedTime > 0) {
            writer.append(prefix).append("lastFailedStatus=").append(StatusCodes.getStatusString(this.lastFailedStatus));
            PrintWriter append3 = writer.append(" lastFailedTime=");
            long failedTime = this.lastFailedTime;
            String format3 = dateFormat.format(new Date(failedTime));
            append3.println(new StringBuilder(String.valueOf(format3).length() + 21).append(failedTime).append(" ").append(format3).toString());
        }
    }

    /**
     * Runs a ClientTask for the holder on the handler reached through clientHolder.client.host,
     * not necessarily this client's handler.
     */
    public final void postAsync(ClientHolder clientHolder) {
        clientHolder.client.host.handler.post(new ClientTask(clientHolder));
    }
}

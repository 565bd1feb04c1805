package api.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.RemoteException;

import app.client.ApiFeature;
import app.client.ClientOptions;
import app.common.ConnectionResult;

import com.google.android.gms.common.api.fK;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

/**
 * The client side of one API used with one set of options: its calls are queued on the API's
 * client, which connects on the shared manager's thread and runs them in order.
 */
public abstract class GoogleApi<O> {
    private static GoogleApiManager sharedManager;

    public final Context context;
    public final fK<O> api;
    public final O options;
    public final ApiKey<O> key;
    public final GoogleApiManager manager;

    public GoogleApi(Context context, fK<O> api, O options, Settings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.key = new ApiKey<>(api, options, null);
        this.manager = managerFor(this.context);
    }

    // One manager for every API, with its own handler thread.
    private static synchronized GoogleApiManager managerFor(Context context) {
        if (sharedManager == null) {
            HandlerThread thread = new HandlerThread("GoogleApiHandler", 9);
            thread.start();
            sharedManager = new GoogleApiManager(context, thread.getLooper());
        }
        return sharedManager;
    }

    /**
     * Queues the request on this API's client (method 0 reads, 1 writes, 2 writes best-effort);
     * the task completes with what the request's remote call sets, or fails when the client
     * cannot connect.
     */
    public final <A, R> Task<R> for_(int method, final TaskRequest<A, R> request) {
        final TaskCompletionSource<R> source = new TaskCompletionSource<>();
        final RemoteTask<R> task = new RemoteTask<R>(source) {
            @Override
            public boolean checkAvailable(ClientRecord<?> record) {
                return true;
            }

            @Override
            public ApiFeature[] getFeatures(ClientRecord<?> record) {
                return request.mFeatures;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void execute(ClientRecord<?> record) throws RemoteException {
                request.execute((A) record.client, source);
            }

            @Override
            public void onCompleted(Notifier notifier, boolean signIn) {
                notifier.tasks.put(source, signIn);
                source.getTask().addOnCompleteListener(done -> notifier.tasks.remove(source));
            }
        };
        this.manager.handler.post(() -> {
            ClientRecord<?> record = recordFor();
            record.queue.add(task);
            if (record.client.isConnected()) {
                record.release();
            } else {
                record.connect();
            }
        });
        return source.getTask();
    }

    // The record of this API's key, building its client the first time (on the manager's thread).
    private ClientRecord<?> recordFor() {
        ClientRecord<?> record = this.manager.clientRecords.get(this.key);
        if (record == null) {
            final ClientRecord<?>[] holder = new ClientRecord<?>[1];
            ConnectionCallbacks2 callbacks = new ConnectionCallbacks2() {
                @Override
                public void onConnected(Bundle bundle) {
                    manager.handler.post(() -> holder[0].release());
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    manager.handler.post(() -> holder[0].notifyError(cause));
                }
            };
            ResultListener failures = result -> manager.handler.post(() -> holder[0].onConnectionFailed(result, null));
            ClientOptions clientOptions = new ClientOptions(null, Collections.emptySet(), null);
            fK.qH client = this.api.do__3.buildClient(this.context, this.manager.handler.getLooper(), clientOptions, this.options, callbacks, failures);
            record = new ClientRecord<>(this.manager, client, this.key);
            holder[0] = record;
            this.manager.clientRecords.put(this.key, record);
        }
        return record;
    }

    /**
     * How calls of an API are set up; the defaults are used.
     */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}

/*
 * Runs one ad request against a remote adapter. invoke either initializes an adapter that is not
 * yet ready, first recording a RequestContext as the result holder's callback, or loads the ad at
 * once through loadAdFromAdapter. invokeForResult builds a renderer graph from the cache, hooks
 * listeners onto it, publishes a ForwardingListener on the result holder and returns the graph's
 * session handler. The triple's source object is used both as a ResultHolder and as an
 * ExtrasHolder, and its callback and listener fields are written only while holding its lock.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.client.AdRequest;

public final class AdLoader implements Invoker {
    public final Context context;
    public final Cache adapter;
    public final Executor executor;

    public AdLoader(Context context, Executor executor, Cache adapter) {
        this.context = context;
        this.executor = executor;
        this.adapter = adapter;
    }

    @Override
    public final void invoke(KeyState state, RequestSpec response, ResultTriple triple) throws WrappedException2 {
        if (!((AdapterWrapper) triple.value).isReady()) {
            RequestContext requestContext = new RequestContext(this, state, response, triple);
            // The callback is stored before initialize runs, so it is already in place if the
            // adapter reports back during initialization.
            synchronized (((ResultHolder) triple.source)) {
                ((ResultHolder) triple.source).callback = requestContext;
            }
            AdapterWrapper wrapper = (AdapterWrapper) triple.value;
            AdRequest request = ((ConnectionInfo) state.key.value).adResponse;
            ExtrasHolder extras = (ExtrasHolder) triple.source;
            String data = response.data.toString();
            try {
                wrapper.remoteAdapter.initialize(new app.wrapper.ImageConverter<>(context), request, extras, data);
                return;
            } catch (Throwable e) {
                throw new WrappedException2(e);
            }
        } else {
            // A ready adapter skips initialization and goes straight to loading.
            AdLoader.loadAdFromAdapter(state, response, triple);
        }
    }

    /**
     * Asks the adapter to load using the connection's AdRequest and the response data as a string;
     * exceptions that reach the outer catch are logged with the triple's key and are not rethrown,
     * so the caller gets no signal of a failed load.
     */
    public static final void loadAdFromAdapter(KeyState state, RequestSpec response, ResultTriple triple) {
        try {
            AdapterWrapper wrapper = (AdapterWrapper) triple.value;
            AdRequest request = ((ConnectionInfo) state.key.value).adResponse;
            String data = response.data.toString();
            try {
                wrapper.remoteAdapter.loadAd(request, data);
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } catch (Exception exception) {
            String format = String.valueOf(triple.key);
            AdsLog.warnWithThrowable("Fail to load ad from adapter ".concat(format), exception);
        }
    }

    @Override
    public final java.lang.Object invokeForResult(KeyState state, RequestSpec response, ResultTriple triple)
            throws WrappedException2, AdRuntimeException {
        // The renderer receives an event listener bound to this request and key, and a fallback
        // handler that consults the adapter's readiness check.
        ServiceGraph2 serviceGraph = adapter.createRenderer(new AdEventListener3(state, response, triple.key),
                new FallbackResultHandler(new AdapterReadyCheck(triple)));
        // Snapshot listeners run on the executor passed to the constructor.
        serviceGraph.getSnapshot().addListener(new AdapterListener((AdapterWrapper) triple.value), executor);
        ReadyListenerSet ready = serviceGraph.getResponse();
        SetListenerSet session = serviceGraph.getSession();
        SyncState state2 = serviceGraph.getSyncState();
        ObservableSet responseSet = serviceGraph.getResourcePool();
        ResultHolder holder = (ResultHolder) triple.source;
        // The graph's sync state, session, response and resource pool are bundled into one
        // forwarding listener for the holder.
        ForwardingListener fwdListener = new ForwardingListener(state2, session, ready, responseSet);
        synchronized (holder) {
            holder.listener = fwdListener;
        }
        return serviceGraph.getSessionHandler();
    }
}

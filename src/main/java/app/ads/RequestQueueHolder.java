/*
 * Keeps one process-wide RequestQueue that the first constructor creates under a static lock;
 * later constructions reuse it. The USE_FILE_CACHE flag selects how the queue is built. When set,
 * it uses a ContextNetwork and a DiskCache in "admob_volley" under the cache directory; otherwise
 * it uses a NetworkStack and a DiskCache over VolleyDiskCache. performRequest needs a constructor
 * to have run first, since it adds to the static queue directly. It returns a future that the
 * request completes later.
 */
package app.ads;

import ads.client.Components;

import app.core.AdConstants;
import app.core.DebugLoggingState;
import app.core.DiskCache;
import app.core.AdsLog;
import app.core.NetworkEvent;
import app.core.NetworkStack;
import app.core.RequestException;
import app.net.RequestQueue;
import app.core.VolleyDiskCache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestQueueHolder {

    public static final Object lock = new Object();
    public static RequestQueue requestQueue;

    public RequestQueueHolder(Context context) {
        // Falls back to the given context when it has no application context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The lock makes concurrent constructors agree on a single queue instead of each building
        // one.
        synchronized (lock) {
            if (requestQueue == null) {
                // Constants are initialized before the flag that chooses the cache and network is
                // read.
                AdConstants.initialize(appContext);
                RequestQueue newQueue;
                if ((Boolean) Components.instance.thirdHelper.get(AdConstants.USE_FILE_CACHE)) {
                    ContextNetwork network = new ContextNetwork(appContext);
                    File cacheDir = new File(appContext.getCacheDir(), "admob_volley");
                    DiskCache diskCache = new DiskCache(cacheDir);
                    newQueue = new RequestQueue(diskCache, network);
                    // Started before being published, so any caller that sees a non-null queue
                    // gets a running one.
                    newQueue.start();
                } else {
                    NetworkStack stack = new NetworkStack();
                    Context storageContext = appContext.getApplicationContext();
                    DiskCache diskCache = new DiskCache(new VolleyDiskCache(storageContext));
                    newQueue = new RequestQueue(diskCache, stack);
                    newQueue.start();
                }
                requestQueue = newQueue;
            }
        }
    }

    public static RequestResult performRequest(int method, String url, HashMap headers, byte[] body) {
        RequestResult callback = new RequestResult();
        ResultListener listener = new ResultListener(url, callback);
        DebugLoggingState recorder = new DebugLoggingState();
        final BodyRequest request = new BodyRequest(method, url, callback, listener, body, headers, recorder);
        // Headers are read only when debug logging is on. A RequestException from getHeaders is
        // only logged as a warning, and the request is still queued.
        if (DebugLoggingState.isEnabled()) {
            try {
                Map recordedHeaders = request.getHeaders();
                if (body == null) {
                    body = null;
                }
                if (DebugLoggingState.isEnabled()) {
                    recorder.logEvent("onNetworkRequest", new NetworkEvent(url, "GET", recordedHeaders, body));
                }
            } catch (RequestException re) {
                AdsLog.warn(re.getMessage());
            }
        }
        requestQueue.add(request);
        // Returned at once, before the request completes; the caller waits on or polls this future
        // for the result.
        return callback;
    }
}

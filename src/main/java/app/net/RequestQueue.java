/*
 * Serves requests from the cache or the network. add puts a request on one shared blocking queue,
 * and each of the four threads from start takes one request at a time and dispatches it. Dispatch
 * looks up the request's cache key: an entry still in date becomes a 200 response marked as
 * cached, otherwise the network is asked. Parsing runs on the dispatcher thread, and the result is
 * stored only for network responses. Both results and errors are posted to the main thread.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.core.CacheEntry;
import app.core.DiskCache;
import app.core.NetworkResponse;
import app.core.RequestException;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs queued requests on four dispatcher threads: a fresh cache record answers a request,
 * otherwise the network does and the cacheable response is stored. Results and errors are
 * delivered on the main thread.
 */
public final class RequestQueue {
    public static final int THREAD_POOL_SIZE = 4;

    public final DiskCache cache;
    public final Network network;
    public final BlockingQueue<BaseRequest> queue = new LinkedBlockingQueue<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Thread[] dispatchers = new Thread[THREAD_POOL_SIZE];

    public RequestQueue(DiskCache cache, Network network) {
        this.cache = cache;
        this.network = network;
    }

    /** Starts the dispatcher threads; requests added before are run then. */
    public void start() {
        // Calling start again interrupts each old thread. An old thread blocked in take returns at
        // once, and one busy dispatching exits at its next take.
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) {
                dispatchers[i].interrupt();
            }
            Thread thread = new Thread(this::runDispatcher, "RequestQueue-" + i);
            // Daemon threads do not keep the process alive.
            thread.setDaemon(true);
            dispatchers[i] = thread;
            thread.start();
        }
    }

    /** Queues the request and returns it. */
    public BaseRequest add(BaseRequest request) {
        queue.add(request);
        return request;
    }

    private void runDispatcher() {
        while (true) {
            BaseRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                // An interrupt is the only way a dispatcher loop stops.
                return;
            }
            dispatch(request);
        }
    }

    private void dispatch(final BaseRequest request) {
        String key = request.getCacheKey();
        CacheEntry entry = cache.get(key);
        NetworkResponse response;
        // The timestamp acts as an expiry time. An entry stamped now plus 60000 answers for the
        // next minute; one equal to now goes to the network.
        if (entry != null && entry.timestamp > System.currentTimeMillis()) {
            response = new NetworkResponse(200, (byte[]) entry.value, Collections.emptyMap(), Collections.emptyList(), true);
        } else {
            try {
                response = network.performRequest(request);
            } catch (final RequestException e) {
                // Failed requests are not cached, and their error is delivered on the main thread.
                mainHandler.post(() -> request.deliverError(e));
                return;
            } catch (RuntimeException e) {
                // Other runtime failures are wrapped with the text of e, so the listener always
                // receives a RequestException.
                final RequestException error = new RequestException(String.valueOf(e));
                mainHandler.post(() -> request.deliverError(error));
                return;
            }
        }
        final Result result = request.parseNetworkResponse(response);
        // Only network responses are stored, so a cached answer is not written back over itself. A
        // null cacheEntry means the response may not be cached.
        if (!response.fromCache && result.cacheEntry != null) {
            cache.put(key, result.cacheEntry);
        }
        // The result is final for the lambda, and the post keeps deliverResponse on the main
        // thread.
        mainHandler.post(() -> request.deliverResponse(result.result));
    }
}

package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one ad load: getRequest yields the request future and present carries a request through
 * the load steps to the tagged result future. The fields are the pieces the cache path reads from
 * the presenter that owns the load.
 */
public abstract class Presenter {

    /** Yields the id the cache-key task starts from. */
    public interface KeyGenerator {
        AdRef generate();
    }

    /** Receives the events the load reports, such as a cache hit's record. */
    public interface EventSink {
        void notify(GeneratedMessage event);
    }

    public AsyncRequestHandler requestHandler;
    public EventSink eventListener;
    public BaseTaskFactory taskFactory;
    public Executor executor;
    public Executor callbackExecutor;
    public KeyGenerator keyGen;
    public RequestLoader loader;
    public CallbackPair pair;
    /** Set once the cache-key request has completed, true on success. */
    public final AtomicBoolean completion = new AtomicBoolean();

    /** The future of this load's request. */
    public abstract Future2 getRequest();

    /** Runs the load steps on the given request and returns the tagged result future. */
    public abstract TaggedFuture present(Future2 request);

    /** Told that the HTML video of the web view this presenter listens to is ready at url. */
    public abstract void onVideoReady(String url);

    /** Told that the web view this presenter listens to is left (ResourceReleaser2's cancel). */
    public abstract void onExit();

    /** A result that is already there stands for the request itself. */
    public Future2 wrap(Future2 result) {
        return result;
    }
}

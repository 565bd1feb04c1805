package app.core;

/**
 * A signal source whose result DispatchCallable computes on the executor's thread.
 */
public interface FallbackTask extends ResultSource {
    Object compute() throws Exception;
}

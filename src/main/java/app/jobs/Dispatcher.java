package app.jobs;

/**
 * Runs requests through its handler and tells its callback how each ended: cancelled, failed or
 * done with a result.
 */
public final class Dispatcher {
    public final Handler handler;
    public final Callback callback;

    public Dispatcher(Handler handler, Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    /** Does the work of one request. */
    public interface Handler {
        Object handle(Request request) throws HandlerException;
    }

    /** Hears how a request ended. */
    public interface Callback {
        void onCancelled();

        void onError(Exception error);

        void onSuccess(Object result);
    }
}

package app.core;

/**
 * Takes the outcome of a flow: a single value, or the request, response, error and session of an
 * ad load, which flush then reports together.
 */
public interface ResultSink extends OpenListener {

    void setValue(Object value);

    void setRequest(Object requestDetails);

    void setResponse(Object responseDetails);

    void setError(Object error);

    void setSession(ClientSession session);

    /** Reports what was set. */
    void flush();

    /** Same as setError (the name the app-open load callback uses). */
    @Override
    default void onFailure(ads.client.ResponseInfoParcel error) {
        setError(error);
    }

    /** Same as flush (the name the app-open load callback uses). */
    @Override
    default void finish() {
        flush();
    }
}

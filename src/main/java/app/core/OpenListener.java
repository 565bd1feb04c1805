package app.core;

import ads.client.ResponseInfoParcel;

/**
 * Takes the outcome of an app-open load: the error or the request and response it succeeded with,
 * and the session; finish reports them together. ResultSink (the request tracker) is one.
 */
public interface OpenListener {

    void setRequest(Object requestDetails);

    void setResponse(Object responseDetails);

    /** Records the error the load failed with. */
    void onFailure(ResponseInfoParcel error);

    void setSession(ClientSession session);

    /** Reports what was set. */
    void finish();
}

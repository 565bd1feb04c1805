package app.core;

import ads.client.ResponseInfoParcel;

/**
 * Told the response info of an ad load that failed (its error code and the adapter's message).
 */
public interface ResponseEventListener {
    void onResponseInfo(ResponseInfoParcel info);
}

package app.core;

import ads.client.ResponseInfoParcel;

/**
 * The events of a full-screen ad that carry a result: a response with its code, the value of a
 * paid event, and the impression (onVideoComplete).
 */
public interface MediaListener {
    void onRewarded(ResponseInfoParcel response);

    void onAdMetadata(PaidEventInfo info);

    void onVideoComplete();
}

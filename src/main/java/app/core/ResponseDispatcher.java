package app.core;

import ads.client.ResponseInfoParcel;

/** Hears the response info of a failed or finished ad event. */
public interface ResponseDispatcher {
    void onResponse(ResponseInfoParcel response);
}

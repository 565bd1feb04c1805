package app.core;

import ads.client.ResponseInfoParcel;

/**
 * A failed ad request: the internal error code and the response info the server sent with it.
 */
public final class AdResponseException extends RequestException {
    public final int errorCode;
    public final ResponseInfoParcel responseInfo;

    public AdResponseException(int errorCode, ResponseInfoParcel responseInfo) {
        this.errorCode = errorCode;
        this.responseInfo = responseInfo;
    }
}

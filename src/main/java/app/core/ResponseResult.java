package app.core;

import ads.client.ResponseInfoParcel;

/**
 * What a {@link ResultSender} completes its channel with: a status (3 when the response flag is
 * on, 1 otherwise) and the response info.
 */
public final class ResponseResult {
    public final int status;
    public final ResponseInfoParcel response;

    public ResponseResult(int status, ResponseInfoParcel response) {
        this.status = status;
        this.response = response;
    }
}

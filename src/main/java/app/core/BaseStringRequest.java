package app.core;

/**
 * Base of the requests for a string at a URL: the URL and three settings that DefaultStringRequest
 * fixes (no extra, flag off, mode 1).
 */
public abstract class BaseStringRequest {
    public final String url;
    public final Object extra;
    public final boolean flag;
    public final int mode;

    public BaseStringRequest(String url, Object extra, boolean flag, int mode) {
        this.url = url;
        this.extra = extra;
        this.flag = flag;
        this.mode = mode;
    }
}

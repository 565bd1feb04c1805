/*
 * String request built from a URL alone; its three other constructor arguments are fixed.
 */
package app.core;

public final class DefaultStringRequest extends BaseStringRequest {
    public DefaultStringRequest(String strUrl) {
        super(strUrl, null, false, 1);
    }
}

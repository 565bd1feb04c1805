/*
 * Holds a fetched response: its URL, status code, header map, body bytes and MIME type, stored as
 * passed in.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class CachedResponse {
    public final byte[] body;
    public final Map headers;
    public final String mimeType;
    public final int statusCode;
    public final String url;

    public CachedResponse(String str, int i, HashMap map, byte[] bArr, String str2) {
        this.url = str;
        this.statusCode = i;
        this.headers = map;
        this.body = bArr;
        this.mimeType = str2;
    }
}

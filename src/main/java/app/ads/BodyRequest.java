/*
 * Network request that sends a fixed byte body and headers and turns the response body into a
 * String. parseNetworkResponse runs first: it decodes the bytes with the charset named in
 * Content-Type and pairs the text with a cache entry built by HeaderParser. deliverResponse then
 * logs the body when debug logging is on and sets the text as the result on the listener future.
 */
package app.ads;

import app.net.BaseRequest;
import app.core.CacheEntry;
import app.core.DebugLoggingState;
import app.core.HeaderParser;
import app.core.NetworkResponse;
import app.core.RequestException;
import app.core.SettableResultFuture;
import app.net.Result;

import ads.nativead.BytesPayload;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BodyRequest extends BaseRequest {
  public final RequestResult listener;
  public final byte[] body;
  public final Map headers;
  public final DebugLoggingState debugLogger;

  public BodyRequest(int method, String url,
      RequestResult listener, ErrorListener errorListener, byte[] body,
      HashMap headers, DebugLoggingState debugLogger) {
    super(method, url, errorListener);
    this.body = body;
    this.headers = headers;
    this.debugLogger = debugLogger;
    this.listener = listener;
  }
  
  /**
   * Guards the read of the listener in deliverResponse.
   */
  public final Object lock = new Object();

  @Override
  public Result parseNetworkResponse(NetworkResponse response) {
    String resp;
    try {
      byte[] data = response.body;
      Map headers = response.headerMap;
      // Used when there are no headers, no Content-Type, or no charset parameter.
      String charset = "ISO-8859-1";
      if (headers != null) {
        String ctHeader = (String) headers.get("Content-Type");
        if (ctHeader != null) {
          // The first part is the media type, so the scan starts at index 1; for "text/html;
          // charset=UTF-8", items[1] trims to "charset=UTF-8" and charset becomes "UTF-8". Only
          // the exact key "charset" matches, and the first match wins.
          String items[] = ctHeader.split(";", 0);
          for (int i = 1; i < items.length; i++) {
            String pairs[] = items[i].trim().split("=", 0);
            if (pairs.length == 2) {
              if (pairs[0].equals("charset")) {
                charset = pairs[1];
                break;
              }
            }
          }
        }
      }
      resp = new String(data, charset);
    } catch (UnsupportedEncodingException e) {
      // An unknown charset name falls back to the platform default charset.
      resp = new String(response.body);
    }
    CacheEntry cacheEntry = HeaderParser.parseCacheHeaders(response);
    Result httpsParsedUrl = new Result(resp, cacheEntry);
    return httpsParsedUrl;
  }

  @Override
  public void deliverResponse(Object response) {
    String resp = (String) response;
    DebugLoggingState dl = this.debugLogger;
    // The logger is used only when logging is enabled and the body is non-null.
    if (DebugLoggingState.isEnabled() && resp != null) {
      dl.logEvent(
          "onNetworkResponseBody", new BytesPayload(resp.getBytes()));
    }
    SettableResultFuture listener;
    synchronized(lock) {
      listener = this.listener;
    }
    listener.setResult(resp);
  }

  @Override
  public byte[] getBody() throws RequestException {
    byte[] _ret = body;
    return (null == _ret) ? null : _ret;
  }

  @Override
  public Map getHeaders() throws RequestException {
    Map _ret = headers;
    // A null header map becomes an empty map, so callers get a map in every case.
    return (null == _ret) ? Collections.emptyMap() : _ret;
  }
}

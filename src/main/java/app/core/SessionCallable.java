/*
 * Waits for a creative response and its parsed JSON and stores both in a bounded response cache.
 * The body is returned as a UTF-8 stream. The cache keeps its newest entries, and the oldest ones
 * are dropped first.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class SessionCallable implements Callable {
  public SessionCallable(
      ResponseCache urlCache,
      TaggedFuture staticCreativeFuture,
      TaggedFuture jsonResponseFuture,
      AdRequestInfoParcel request,
      ClientSession rewardData) {
    this.buffer = urlCache;
    this.configFuture = staticCreativeFuture;
    this.jsonFuture = jsonResponseFuture;
    this.request = request;
    this.listener = rewardData;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    // Blocks until both futures finish; their ExecutionException or interruption propagates to the
    // caller.
    String responseBody = ((AdResponseParcel) configFuture.get()).body;
    JSONObject json = (JSONObject) jsonFuture.get();
    String sessionId = request.sessionId;
    PreloadedResponse entry =
        new PreloadedResponse(
            (AdResponseParcel) configFuture.get(),
            json,
            sessionId,
            responseBody,
            listener);
    // Example: with a limit of 3 and 3 stored entries, one oldest entry is removed and the new one
    // appended, leaving 3.
    synchronized (buffer) {
      // Drop the oldest entries until there is room for the new one.
      int maxEntries = ((Long) AdFlags.MAX_CACHED_RESPONSES.get()).intValue();
      while (buffer.entries.size() >= maxEntries) {
        buffer.entries.removeFirst();
      }
      buffer.entries.addLast(entry);
    }
    return new ByteArrayInputStream(responseBody.getBytes(CodecHolder.UTF8));
  }

  public final ResponseCache buffer;
  public final AdRef configFuture;
  public final AdRef jsonFuture;
  public final AdRequestInfoParcel request;
  public final ClientSession listener;
}

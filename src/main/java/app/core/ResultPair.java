/*
 * Immutable pairing of an AdListener with FallbackData, which may be null.
 */
package app.core;

import javax.annotation.Nullable;

public final class ResultPair {
  public final AdListener request;
  @Nullable
  public final FallbackData fallback;

  public ResultPair(AdListener request, @Nullable FallbackData fallback) {
    this.request = request;
    this.fallback = fallback;
  }
}

/*
 * Fallback step for when a cache key cannot be obtained: it logs the input as the failure, stores
 * in the owner a new CacheRequest built from null and the owner's fetch result, and returns that
 * request.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheKeyFunction implements Transformer2{


  public final LoadContext owner;

  @Override
  @NullableDecl
  public final Object apply(@NullableDecl Object input) {
      // The input is cast to FixedSizeBuffer, so an input of any other type throws
      // ClassCastException here.
      AdsLog.errorWithThrowable("", (FixedSizeBuffer) input);
      AdsLog.warn("Failed to get a cache key, reverting to legacy flow.");
      LoadContext builder = this.owner;
      builder.cached = new CacheRequest(null, builder.fetch());
      return owner.cached;
    }

  public CacheKeyFunction(LoadContext owner){
    this.owner = owner;
  }
}

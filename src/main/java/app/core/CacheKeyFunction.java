package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheKeyFunction implements Transformer2{


  public final CacheKeyBuilder owner;

  @Override
  @NullableDecl
  public final Object apply(@NullableDecl Object input) {
      AdsLog.errorWithThrowable("", (FixedSizeBuffer) input);
      AppModule.log.warn("Failed to get a cache key, reverting to legacy flow.");
      CacheKeyBuilder builder = this.owner;
      builder.cacheKey = new CacheKeyValue(null, builder.buildKey());
      return owner.cacheKey;
    }

  public CacheKeyFunction(CacheKeyBuilder owner){
    this.owner = owner;
  }
}

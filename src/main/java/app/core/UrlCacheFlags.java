package app.core;

/** Flags related to caching of url generated for requests. */
public final class UrlCacheFlags {

  /** Whether URL generation is separated from URL loading. */
  public static final Flag SEPARATE_URL_GENERATION =
      Flag.ofBoolean("gads:separate_url_generation:enabled", false);

  /** Maximum number of entries kept in the URL cache. */
  public static final Flag URL_CACHE_MAX_SIZE =
      Flag.ofLong("gads:url_cache:max_size", 200L);

  /**
   * Feature flag for caching using the request id as the key.
   */
  public static final Flag USE_REQUEST_ID_KEY =
      Flag.ofBoolean("gads:use_request_id_as_url_cache_key:enabled", false);
}

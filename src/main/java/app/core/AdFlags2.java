/*
 * Holds six static flag specifications, five long-valued and one boolean, each built by FlagSpec
 * from a key string and a default value.
 */
package app.core;

public final class AdFlags2{
  public static final FlagSpec contentAgeWeight = FlagSpec.ofLong("gads:content_age_weight", 1L);
  public static final FlagSpec enableContentFetching = FlagSpec.ofBoolean("gads:enable_content_fetching", true);
  public static final FlagSpec fingerprintNumber = FlagSpec.ofLong("gads:fingerprint_number", 10L);
  public static final FlagSpec contentLengthWeight = FlagSpec.ofLong("gads:content_length_weight", 1L);
  public static final FlagSpec minContentLength = FlagSpec.ofLong("gads:min_content_len", 11L);
  public static final FlagSpec sleepSeconds = FlagSpec.ofLong("gads:sleep_sec", 10L);
}

package app.core;

/**
 * The default device info cache expiry is 300000 ms, which is five minutes.
 */
public final class DeviceInfoFlags {
  /** Expiry for device info cache, expressed in milliseconds. */
  public static final Flag DEVICE_INFO_CACHE_EXPIRY =
      Flag.ofLong("gads:device_info_caching_expiry_ms:expiry", 300000L);
}

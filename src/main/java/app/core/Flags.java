/*
 * Static flag definitions, each built once at class load from a string key and a default; every
 * boolean flag here defaults to false.
 */
package app.core;

/**
 * Flag that enables event recording.
 */
public final class Flags {

  // Plain marker value read before a sink is given its payload
  public static final int FLAG = 0;

  /**
   * Only this field is typed Flag; the others are FlagKey or IntegerFlag.
   */
  public static final Flag RECORD_EVENTS_FLAG = Flag.create("gads:leibniz:record_events:enable", false);
  public static final FlagKey onePixelImpression = Flag.create("gads:one_pixel_impression", false);
  public static final FlagKey presentationTimeout = Flag.create("gads:presentation_timeout", false);
  public static final FlagKey downsampleImages = Flag.create("gads:downsample_images", false);
  /**
   * The default 1048576 equals 1024 × 1024.
   */
  public static final IntegerFlag targetPixelCount = new IntegerFlag("gads:target_pixel_count", 1048576);
  public static final FlagKey fetchFlag = Flag.create("gads:fetch_flag", false);
  public static final FlagKey signalsSourceEnabled = Flag.create("gads:signals_source_enabled", false);
  public static final FlagKey primary = Flag.create("gads:primary", false);
}

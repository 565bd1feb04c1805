/*
 * Flag keys with their defaults: a long sample rate of 10000, three booleans that default to
 * false, two strings, and one flag built directly through the FlagSpec constructor.
 */
package app.core;

public final class Flags2
{
  public static final FlagSpec SAMPLE_RATE = FlagSpec.createLong("gads:dynamite_load:fail:sample_rate", 10000L);
  public static final FlagSpec REPORT_CRASH_IN_BACKGROUND = FlagSpec.createBoolean("gads:report_dynamite_crash_in_background_thread", false);
  /**
   * The multiplier default is text, so readers must parse it into a number themselves.
   */
  public static final FlagSpec TRAFFIC_MULTIPLIER = FlagSpec.createString("gads:public_beta:traffic_multiplier", "1.0");
  public static final FlagSpec CRASH_REPORT_CLASS_PREFIX = FlagSpec.createString("gads:sdk_crash_report_class_prefix", "com.google.");
  public static final FlagSpec CRASH_REPORT_ENABLED = FlagSpec.createBoolean("gads:sdk_crash_report_enabled", false);
  public static final FlagSpec CRASH_REPORT_FULL_STACKTRACE = FlagSpec.createBoolean("gads:sdk_crash_report_full_stacktrace", false);
  /**
   * Passes 3 and a double default of 0.01 straight to the constructor instead of using a typed
   * factory method.
   */
  public static final FlagSpec TRAPPED_SAMPLE_RATE = new FlagSpec(3, 0.01D, "gads:trapped_exception_sample_rate");
}

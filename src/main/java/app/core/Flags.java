package app.core;

/**
 * Flag that enables event recording.
 */
public final class Flags {

  public static final Flag RECORD_EVENTS_FLAG = Flag.create("gads:leibniz:record_events:enable", false);
}

package app.core;

public final class Constants3 {
  public static final int NONE = 0;

  static {
    // Created only for what its constructor does; the instance is not kept.
    new ConsentDsidFlag(Boolean.TRUE);
  }
}

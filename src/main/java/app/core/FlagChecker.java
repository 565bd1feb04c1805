package app.core;

import app.ui.Utils;

/**
 * Tests whether an int value maps to a non-zero value.
 */
public final class FlagChecker implements EnumVerifier {
  public static final FlagChecker INSTANCE = new FlagChecker();

  @Override
  public final boolean isInRange(int flagsBitmask) {
    // Any nonzero result of mapPriority counts as enabled, whatever its sign.
    return Utils.mapPriority(flagsBitmask) != 0;
  }
}

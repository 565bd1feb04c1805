package app.core;

/**
 * Passes the stored level to its target.
 */
public final class LevelCallback implements Callback {
  public final int level;

  public LevelCallback(int level, long timestamp, StateSnapshot snapshot) {
    this.level = level;
  }

  @Override
  public final void accept(Object container) {
    ((AccountResponse) container).applyLevel(
      level
    );
  }
}

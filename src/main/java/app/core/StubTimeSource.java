/*
 * A TimeSource in which each method executes throw null, so any call fails at once with
 * NullPointerException.
 */
package app.core;

public final class StubTimeSource implements TimeSource {

  @Override
  public final long now() {
    throw null;
  }

  @Override
  public final long elapsed() {
    throw null;
  }

  @Override
  public final long offset(long j) {
    throw null;
  }

  @Override
  public final TimePoint lookup(long j) {
    throw null;
  }

  @Override
  public final boolean isEmpty() {
    throw null;
  }
}

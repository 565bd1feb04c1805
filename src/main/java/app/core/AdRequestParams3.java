/*
 * Immutable holder pairing an encoder spec with a request count and a long timeout value.
 */
package app.core;

public final class AdRequestParams3 {
  public final int count;
  public final long timeoutMillis;
  public final Encoder adSpec;

  public AdRequestParams3(Encoder adSpec, int count, long timeoutMillis) {
    this.adSpec = adSpec;
    this.count = count;
    this.timeoutMillis = timeoutMillis;
  }
}

/*
 * Supplies the session id read from the holder's source on each call. The id is passed through
 * requireNonNullProvides before it is returned.
 */
package app.core;

/** Returns the session id from a session. **/
public final class SessionIdProvider implements TypedSupplier<String> {
  public final PairHolder sessionSupplier;

  public SessionIdProvider(PairHolder sessionSupplier) {
    this.sessionSupplier = sessionSupplier;
  }

  @Override
  public final String get() {
    String sessionId = sessionSupplier.source.sessionId;
    CsiUtils.requireNonNullProvides(sessionId);
    return sessionId;
  }
}

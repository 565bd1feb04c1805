/*
 * Recovers from an error by returning the stored URL unchanged, logging the Throwable first only
 * when the UrlResolver.strategy1 flag holds true.
 */
package app.core;

import app.core2.ServiceLocator;

public final class ErrorLoggingMapper implements Transformer2 {
  public final String url;

  public ErrorLoggingMapper(String url) {
    this.url = url;
  }

  @Override
  public final Object apply(Object input) {
    String url = this.url; Throwable t = (Throwable) input;
        if (((Boolean) UrlResolver.strategy1.get()).booleanValue()) {
          ServiceLocator.INSTANCE.clock.logError("prepareClickUrl.attestation2", t);
        }
        return url;
  }
}

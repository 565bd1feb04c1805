/*
 * Callable that initializes AdBootstrap, then builds an AdLoader from the source's context and
 * version string with preRelease fixed to false, and returns it wrapped in an AdDescriptor.
 */
package app.core2;

import app.core.AdBootstrap;
import app.core.AdDescriptor;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SignalLoader implements Callable {
  public final SignalSource source;

  public SignalLoader(SignalSource signalSource) {
    this.source = signalSource;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws Exception {
    SignalSource signalSource = this.source;
    String str = signalSource.config.versionString;
    Context context = signalSource.context;
    int i = AdLoader.VERSION;
    AdBootstrap.initialize(context, false);
    return new AdDescriptor(new AdLoader(context, str, false));
  }
}

/*
 * Supplies a future for a banner ad request built by the AdSignalGenerator held in object.
 */
package app.ads;

import app.core.AdRef;
import app.core.ThrowingSupplier;

import ads.signals.AdSignalGenerator;

public final class LazyBannerSource implements ThrowingSupplier {

  public Object object;
  public final int i;

  public LazyBannerSource() {
    this.i = 0;
  }

  @Override
  public final AdRef call() {

    // call casts object without checking i, so object must be an AdSignalGenerator here.
    AdSignalGenerator signalPromise = (AdSignalGenerator)object;

    return signalPromise.buildAdRequest(signalPromise.context, null, "BANNER", null, null).getFuture();
  }

  @Override
  public final String toString() {
    // i only affects toString. With i equal to 2, object must be a String and is shown in angle
    // brackets, for example "<x>".
    switch (this.i) {
      case 2:
        return "<" + ((String)object) + ">";
      default:
        return super.toString();
    }
  }

  public LazyBannerSource(int i, Object object) {
    this.i = i;
    this.object = object;
  }
}

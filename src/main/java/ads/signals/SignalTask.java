/*
 * An abstract handle exposing a signal journey and the future of the signal result, both of which
 * AdSignalGenerator reads.
 */
package ads.signals;

import app.core.AdRef;
import app.core.SignalJourney;

public abstract class SignalTask {

  public abstract SignalJourney getSignalProxy();

  public abstract AdRef getFuture();
}

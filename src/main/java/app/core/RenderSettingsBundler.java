/*
 * Writes two booleans into a Bundle from a RefreshStateMachine's state: render_in_browser is true
 * for state 2 and disable_ml is true for state 3.
 */
package app.core;

import android.os.Bundle;

/** Afegeix al paquet els indicadors de renderitzat segons l'estat actual. */
public final class RenderSettingsBundler implements ResultCallback {

  public final RefreshStateMachine adState;

  @Override
  public void accept(Object bundle) {
    // A null state machine leaves the bundle unchanged.
    if (adState != null) {
      boolean illegalFormatDetected;

      // Each read holds the lock and calls checkTimeout first, so it sees the state after any
      // timeout update. The two reads use separate locks, so they may observe different states.
      synchronized (adState.lock) {
        adState.checkTimeout();
        illegalFormatDetected = adState.state == 2;
      }
      ((Bundle) bundle).putBoolean("render_in_browser", illegalFormatDetected);
      synchronized (adState.lock) {
        adState.checkTimeout();
        illegalFormatDetected = adState.state == 3;
      }
      ((Bundle) bundle).putBoolean("disable_ml", illegalFormatDetected);
    }
  }

  public RenderSettingsBundler(RefreshStateMachine adState) {
    this.adState = adState;
  }
}

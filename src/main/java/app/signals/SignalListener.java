/*
 * Callback contract that receives a list of signals and a completion notice.
 */
package app.signals;

import java.util.ArrayList;

public interface SignalListener {
  public void onComplete();

  public void onSignals(ArrayList arrayList);
}

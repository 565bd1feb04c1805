/*
 * Passes every touch to the source descriptor's click tracking once that descriptor exists. It
 * returns false so the view still handles the event itself.
 */
package app.core2;

import app.core.AdDescriptor;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
  public final SignalSource source;

  public TouchForwarder(SignalSource signalSource) {
    this.source = signalSource;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View v, MotionEvent motionEvent) {
    AdDescriptor adDescriptor = this.source.descriptor;
    if (adDescriptor != null) {
      adDescriptor.clickTracking.recordTouch(motionEvent);
    }
    return false;
  }
}

/*
 * Click listener that, on any event, marks the loader's active-view listener as started and tells
 * it to notify.
 */
package app.core;

import java.util.Map;

public final class SessionConsumer implements ClickListener {
  public final NativeAssetLoader source;

  public SessionConsumer(final NativeAssetLoader source) {
    this.source = source;
  }

  @Override
  public final void onEvent(final Object ad, final Map params) {
    source.activeViewListener.started = true;
    source.activeViewListener.notifyActiveView();
  }
}

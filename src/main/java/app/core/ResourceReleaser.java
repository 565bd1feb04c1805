/*
 * On an event, releases the Releasable held by the ClickListenerHolder source, if any; the map
 * argument is ignored.
 */
package app.core;

import java.util.Map;

public final class ResourceReleaser implements ClickListener {
  @Override
  public final void onEvent(Object object, Map map) {
    ClickListenerHolder holder = (ClickListenerHolder) object;
    Releasable subscription = holder.getReleasable();
    if (subscription != null) {
      subscription.release();
    }
  }
}

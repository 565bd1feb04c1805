/*
 * Click listener that reads the "action" entry of the event map and calls flush on "pause" or
 * release on "resume"; other values do nothing.
 */
package app.core;

import java.util.Map;

public final class PlaybackActionHandler implements ClickListener {
    @Override
    public final void onEvent(Object owner, Map map) {
        ClickListenerHolder playerOwner = (ClickListenerHolder) owner;
        String action = (String) map.get("action");
        if ("pause".equals(action)) {
            playerOwner.flush();
        } else if ("resume".equals(action)) {
            playerOwner.release();
        }
    }
}

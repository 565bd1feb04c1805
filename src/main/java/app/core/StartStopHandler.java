/*
 * Sets the holder active on a "start" key and inactive on a "stop" key; stop is applied last, so
 * it wins when both appear.
 */
package app.core;

import java.util.Map;

public final class StartStopHandler implements ClickListener {
    @Override
    public final void onEvent(Object data, Map map) {
        ClickListenerHolder holder = (ClickListenerHolder) data;
        if (map.keySet().contains("start")) holder.setActive(true);
        if (map.keySet().contains("stop")) holder.setActive(false);
    }
}

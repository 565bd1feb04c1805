/*
 * Answers a click event by putting the holder's click metadata, as JSON, under the key
 * nativeClickMetaReady. The map is ignored, and the object must be a ClickListenerHolder.
 */
package app.core;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaListener implements ClickListener {

    @Override
    public final void onEvent(Object o, Map map) {
        ClickListenerHolder holder = (ClickListenerHolder) o;
        ClickMetadata meta = holder.getMeta();
        if (meta != null) {
            JSONObject json = meta.toJson();
            if (json != null) {
                holder.put("nativeClickMetaReady", json);
                return;
            }
        }
        // This is reached when there is no metadata or its JSON is null, so the key always gets a
        // value, here an empty object.
        holder.put("nativeClickMetaReady", new JSONObject());
    }

}

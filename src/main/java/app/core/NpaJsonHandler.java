/*
 * Turns a JSON object into a decision code for the holder's handler. A true "npa_reset" gives -1
 * whatever "npa" says; otherwise a true "npa" gives 1 and anything else gives 0. The code is
 * passed with "timestamp", which optLong reads as 0 when it is missing.
 */
package app.core;

import org.json.JSONObject;

public final class NpaJsonHandler implements JsonCallback {
    public final NpaConfig holder;

    public NpaJsonHandler(NpaConfig holder) {
        this.holder = holder;
    }

    @Override 
    public final void onJson(JSONObject jsonObject) {
        long j = jsonObject.optLong("timestamp");
        int i = jsonObject.optBoolean("npa_reset") ? -1 : jsonObject.optBoolean("npa") ? 1 : 0;
        ((NpaDecisionHandler) holder.handler).onDecision(i, j);
    }
}

package handlers;

import java.util.HashMap;
import java.util.Map;

import app.core.ChangeListener;
import app.core.ValidatorController;

/**
 * Told when a page an ad's script asked for has loaded. Kind 3 is the validator overlay page:
 * its controller's listener gets a "validatorHtmlLoaded" message with the id the request carried.
 */
public final class StreamHolder implements ChangeListener {
    public final int kind;
    public final ValidatorController owner;
    public final Map params;

    public StreamHolder(int kind, ValidatorController owner, Map params) {
        this.kind = kind;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onChanged(boolean loaded) {
        if (this.kind != 3) {
            return;
        }
        HashMap message = new HashMap();
        message.put("messageType", "validatorHtmlLoaded");
        message.put("id", (String) this.params.get("id"));
        this.owner.listener.notifyMap(message);
    }
}

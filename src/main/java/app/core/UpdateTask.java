package app.core;

import org.json.JSONObject;

/** Applied to the ready script engine: sends it the active view update. */
public final class UpdateTask implements Transformer2 {
    public final AsyncMapper sender;
    public final JSONObject json;

    public UpdateTask(AsyncMapper sender, JSONObject json) {
        this.sender = sender;
        this.json = json;
    }

    @Override
    public final Object apply(Object engine) {
        ((EventBridge) engine).emitJson("AFMA_updateActiveView", this.json);
        return engine;
    }
}

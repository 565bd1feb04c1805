/*
 * Forwards listener registration and script evaluation to a delegate controller. It also keeps a
 * set of every name and listener pair added through it, and drops a pair when that pair is
 * removed. The emit variants do not call the delegate directly: they go through the Preconditions
 * helpers with this bridge passed as the target.
 */
package app.core;

import ads.client.AdManager;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackedEventBridge implements EventBridge, ControllerBase {
    public final ControllerBase delegate;
    public final HashSet trackedListeners;

    public TrackedEventBridge(Controller controller) {
        this.delegate = controller;
        this.trackedListeners = new HashSet();
    }

    @Override
    public final void addListener(String name, ClickListener listener) {
        this.delegate.addListener(name, listener);
        // SimpleEntry compares by key and value, so adding the same name and listener twice keeps
        // one entry, and a later remove with equal arguments finds it.
        this.trackedListeners.add(new AbstractMap.SimpleEntry<>(name, listener));
    }

    @Override
    public final void removeListener(String name, ClickListener listener) {
        this.delegate.removeListener(name, listener);
        this.trackedListeners.remove(new AbstractMap.SimpleEntry<>(name, listener));
    }

    @Override
    public final void unregister(String name) {
        this.delegate.unregister(name);
    }

    @Override
    public final void emitJson(String name, JSONObject json) {
        Preconditions.executeFunction(this, name, json.toString());
    }

    @Override
    public final void emitJsonObject(String name, JSONObject json) {
        Preconditions.dispatchAfmaEvent(this, name, json);
    }

    @Override
    public final void emit(String name, Map params) {
        JSONObject json;
        try {
            // If the map cannot be converted to JSON, a warning is logged and the event is
            // dropped.
            json = AdManager.instance.requestUtil.mapToJson(params);
            this.emitJsonObject(name, json);
        }
        catch(JSONException e) {
            AdsLog.warn("Could not convert parameters to JSON.");
        }

    }

    @Override
    public final void emitString(String name, String payload) {
        Preconditions.executeFunction(this, name, payload);
    }

    @Override
    public final void evaluate(String script) {
        this.delegate.evaluate(script);
    }
}

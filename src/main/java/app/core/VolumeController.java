package app.core;

import ads.client.AdInspectorClosedListener;

import java.util.LinkedHashMap;

/**
 * Keeps the listeners that hear the ad inspector close, each with the priority it was added
 * under. start() is called once the SDK is initialised.
 */
public final class VolumeController {
    public final LinkedHashMap listeners = new LinkedHashMap();
    public boolean started;

    public final synchronized void start() {
        this.started = true;
    }

    public final synchronized void addListener(AdInspectorClosedListener listener, ListenerPriority priority) {
        this.listeners.put(listener, priority);
    }
}

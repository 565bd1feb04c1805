package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Logs the SDK initialisation events. Until the initialisation finished (flushed), each event's
 * parameters wait in pending; once flushed, events go to the sender at once. The report loader
 * that sends them registers itself as the sender when it is built (LoaderObserver).
 */
public final class AnalyticsLogger implements LoaderObserver {
    /** Sends one event's parameters; immediate asks that it goes out without batching. */
    public interface Sender {
        void send(Map params, boolean immediate);
    }

    public Sender sender;
    /** Parameters every event carries. */
    public final HashMap commonParams = new HashMap();
    public final ArrayList pending = new ArrayList();
    public boolean flushed;

    public AnalyticsLogger(Sender sender) {
        this.sender = sender;
    }

    /** A logger whose sender is given later, by the loader that sends its events. */
    public AnalyticsLogger() {
        this(null);
    }

    /** The loader the events go to. */
    @Override
    public final synchronized void delegate(Sender target) {
        this.sender = target;
    }

    /** A new map holding the common parameters. */
    public final HashMap buildParams() {
        return new HashMap(this.commonParams);
    }

    public final synchronized void logStart() {
        HashMap params = buildParams();
        params.put("action", "init_started");
        log(params);
    }

    /** Logs an adapter's status, such as "timeout". */
    public final synchronized void logEvent(String adapter, String status) {
        HashMap params = buildParams();
        params.put("action", "adapter_status");
        params.put("adapter", adapter);
        params.put("status", status);
        log(params);
    }

    public final synchronized void log(HashMap params) {
        if (this.flushed) {
            this.sender.send(params, false);
        } else {
            this.pending.add(params);
        }
    }
}

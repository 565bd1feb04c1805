package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the signals of one request on each get: every source of the map, asked once, under its
 * key, plus the session id.
 */
public final class SignalsFlowFactory implements ValueProvider2 {
    public final SessionIdProvider sessionIdProvider;
    public final ContextProvider contextProvider;
    public final UnmodifiableMapProvider sources;
    public final int kind;

    public SignalsFlowFactory(SessionIdProvider sessionIdProvider, ContextProvider contextProvider,
            UnmodifiableMapProvider sources, int kind) {
        this.sessionIdProvider = sessionIdProvider;
        this.contextProvider = contextProvider;
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Map signals = new LinkedHashMap();
        for (Object entry : sources.get().entrySet()) {
            Map.Entry source = (Map.Entry) entry;
            signals.put(source.getKey(), ((ValueProvider2) source.getValue()).get());
        }
        signals.put("session_id", sessionIdProvider.get());
        return signals;
    }
}

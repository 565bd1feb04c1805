/*
 * Logger2 that ignores message text and throwables. It looks up each EventType in a map of
 * IntTriple values and passes one component of the matching triple to the WebViewOptions sink.
 */
package app.core;

import java.util.Map;

public final class ListenerMapDispatcher implements Logger2 {
    public final Map listenerMap;
    public final WebViewOptions sink;
    public ListenerMapDispatcher(WebViewOptions mavenAnalyticsConfig, Map mapOfLevelsByAction) {
        this.listenerMap =mapOfLevelsByAction;
        this.sink = mavenAnalyticsConfig;
    }
    @Override
    public final void error(EventType loggingEvent, String str, Throwable th) {
        // error sends the triple's result, debug its first and info its second; events absent from
        // the map, and every warn call, log nothing.
        if (this.listenerMap.containsKey(loggingEvent)) {
            this.sink.log(((IntTriple) this.listenerMap.get(loggingEvent)).result);
        }
    }
    @Override
    public final void debug(EventType loggingEvent, String str) {
        if (this.listenerMap.containsKey(loggingEvent)) {
            this.sink.log(((IntTriple) this.listenerMap.get(loggingEvent)).first);
        }
    }
    @Override
    public final void info(EventType loggingEvent, String str) {
        if (this.listenerMap.containsKey(loggingEvent)) {
            this.sink.log(((IntTriple) this.listenerMap.get(loggingEvent)).second);
        }
    }
    @Override
    public final void warn(String str) {
    }
}

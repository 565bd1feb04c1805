package app.core;

/**
 * The playlist whose load and session listeners the forwarders (CallbackForwarder2) report
 * its sources' events to.
 */
public class ForwarderConfig {
    public final ListenerRegistry2 registry = new ListenerRegistry2();
    public final EventListenerHolder holder = new EventListenerHolder();
}

package app.core;

import java.util.HashMap;

/** The mediation adapter services known by name, and the clock the registry was made with. */
public final class ServiceRegistry {
    public final HashMap services = new HashMap();
    public final ClockSource clock;

    public ServiceRegistry(ClockSource clock) {
        this.clock = clock;
    }
}

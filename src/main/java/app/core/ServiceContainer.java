/*
 * Immutable holder that groups seven service objects so they can be passed around together.
 */
package app.core;

public final class ServiceContainer {
    
    public final SetListenerSet coreService;
    
    public final CacheHolder cache;
    
    public final SessionHolder sessionManager;
    
    public final MediaDescription scheduler;
    
    public final RequestSpec clock;
    
    public final ReadyListenerSet storage;
    
    public final BundleHolder2 network;
    
    /**
     * The constructor takes its parameters in a different order from the field declarations, so
     * callers must match the parameter types, not the field order.
     */
    public ServiceContainer(SetListenerSet core, ReadyListenerSet storage, BundleHolder2 network, CacheHolder cache, SessionHolder session, RequestSpec clock, MediaDescription scheduler) {
        this.coreService = core;
        this.storage = storage;
        this.network = network;
        this.cache = cache;
        this.sessionManager = session;
        this.clock = clock;
        this.scheduler = scheduler;
    }
}

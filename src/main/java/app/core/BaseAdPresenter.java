/*
 * Base for ad presenters that copies eight services from an AdServices bundle into final fields at
 * construction. destroy publishes a ClearedEvent with code 0 through the event sink. release adds
 * a default entry to the reporter and then unregisters this presenter from the config store.
 */
package app.core;

public class BaseAdPresenter {

    public final KeyState executor;
    public final RequestSpec settings;
    public final SetWrapper eventSink;
    public final TagSetHolder reporter;
    public final ParentAttachable clock;
    public final AdInfo2 scheduler;
    public final CompositeListener network;
    public final ConfigStore registry;
    /** The cache key of the request this ad was served for. */
    public final AdKeyHolder nativeAd = new AdKeyHolder();

    public BaseAdPresenter(AdServices adServices) {
        this.executor = adServices.clock;
        this.settings = adServices.pingSender;
        this.eventSink = adServices.cookieStore;
        this.reporter = adServices.adStorage;
        this.clock = adServices.deviceInfo;
        this.scheduler = adServices.scheduler;
        this.network = adServices.eventLog;
        this.registry = adServices.configStore;
    }

    public void destroy() {
        this.eventSink.dispatch(new ClearedEvent(0, null));
    }

    public void release() {
        this.reporter.addDefault();
        this.registry.unregister(this);
    }
}

package app.core;

/**
 * A mediation load that waits for its adapter to finish initializing: when run, it loads the ad
 * from the adapter on the loader's executor.
 */
public final class RequestContext implements Runnable {
    public final AdLoader loader;
    public final KeyState state;
    public final RequestSpec response;
    public final ResultTriple triple;
    /** The response body whose flag entries are read, once set. */
    public FlagBody body;

    public RequestContext(AdLoader loader, KeyState state, RequestSpec response, ResultTriple triple) {
        this.loader = loader;
        this.state = state;
        this.response = response;
        this.triple = triple;
    }

    @Override
    public final void run() {
        this.loader.executor.execute(new ResourceTask(this, this.state, this.response, this.triple));
    }
}

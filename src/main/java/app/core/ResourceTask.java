/*
 * Captures a request, a callback and a result triple so that an ad load can run later on whatever
 * thread runs it. run passes the three values to the static AdLoader.loadAdFromAdapter method.
 */
package app.core;

public final class ResourceTask implements Runnable
{
    public final ResultTriple config;
    public final RequestSpec callback;
    public final KeyState request;
    public final RequestContext owner;

    public ResourceTask(RequestContext owner, KeyState request, RequestSpec callback, ResultTriple config)
    {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public final void run()
    {
        RequestContext owner = this.owner;
        KeyState request = this.request;
        RequestSpec callback = this.callback;
        ResultTriple config = this.config;

        AdLoader adLoader = owner.loader;
        AdLoader.loadAdFromAdapter(request, callback, config);
    }

}

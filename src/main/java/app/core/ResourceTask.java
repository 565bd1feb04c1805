package app.core;

public final class ResourceTask implements Runnable
{
    public final ServiceSlot config;
    public final RequestSpec callback;
    public final KeyState request;
    public final RequestContext owner;

    public ResourceTask(RequestContext owner, KeyState request, RequestSpec callback, ServiceSlot config)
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
        ServiceSlot config = this.config;

        AdLoader adLoader = owner.loader;
        AdLoader.loadAdFromAdapter(request, callback, config);
    }

}

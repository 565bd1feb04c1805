package app.core;

/**
 * What loading one ad format takes: the task that schedules the request, the ad session, the
 * resolver that finds the adapter for a response, and the invoker that loads through it.
 */
public final class AdComponents {
    public final ScheduledAdRequestTask task;
    public final AdSession session;
    public final RequestResolver resolver;
    public final Invoker invoker;

    public AdComponents(ScheduledAdRequestTask task, AdSession session, RequestResolver resolver, Invoker invoker) {
        this.task = task;
        this.session = session;
        this.resolver = resolver;
        this.invoker = invoker;
    }
}

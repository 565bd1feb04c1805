package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * State of one native ad's JavaScript engine: the context and executor it runs with, the future of
 * the engine once it is up, the "/result" handler and listeners it registers, the registry that
 * pairs upgrade replies with their callbacks, and four extra values passed on to the signals.
 */
public final class UrlResolver2 {
    public final Context context;
    public final Executor executor;
    public EngineFuture engineFuture;
    public Object resultHandler;
    public ListenerSet listeners;
    public CallbackRegistry upgradeRegistry;
    public Object extra1;
    public Object extra2;
    public Object extra3;
    public Object extra4;

    public UrlResolver2(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}

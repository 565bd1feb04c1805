package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * A context, the renderer factory used in it and the executor the renderers run on.
 */
public final class ContextRendererHolder {
    public final Context context;
    public final RendererFactory rendererFactory;
    public final Executor executor;

    public ContextRendererHolder(Context context, RendererFactory rendererFactory, Executor executor) {
        this.context = context;
        this.rendererFactory = rendererFactory;
        this.executor = executor;
    }
}

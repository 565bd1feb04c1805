package app.core;

import android.content.Context;

/**
 * What a loaded ad is made of, as the component graph hands it out: the response state, the
 * context, the subscription registry, the configuration bundle, the dispatcher, the provider
 * state, the output sink and the group set. Nothing reads the parts back by type, so they are
 * held as they come.
 */
public final class Meta {
    public final Object responseState;
    public final Context context;
    public final Object registry;
    public final Object configBundle;
    public final Object dispatcher;
    public final Object providerState;
    public final Object outputSink;
    public final Object groupSet;

    public Meta(Object responseState, Context context, Object registry, Object configBundle,
            Object dispatcher, Object providerState, Object outputSink, Object groupSet) {
        this.responseState = responseState;
        this.context = context;
        this.registry = registry;
        this.configBundle = configBundle;
        this.dispatcher = dispatcher;
        this.providerState = providerState;
        this.outputSink = outputSink;
        this.groupSet = groupSet;
    }

    /** Set once the holder that keeps these parts has taken them in. */
    public boolean updated;

    /** Marks these parts as the holder's current state. */
    public void update() {
        this.updated = true;
    }
}

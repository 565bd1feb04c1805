package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The app component's context module: the context, the SDK version and a weak reference, and
 * the provider of that context to the components built from it.
 */
public final class ContextHolder implements Provider2, FactorySource {
    public final Context context;
    public final SdkVersionInfo loader;
    public final WeakReference weakRef;

    public ContextHolder(ArrayChain arrayChain) {
        this.loader = (SdkVersionInfo) arrayChain.name;
        this.context = (Context) arrayChain.head;
        this.weakRef = (WeakReference) arrayChain.tail;
    }

    /** The context this module was built with. */
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Object get() {
        return this.context;
    }
}

package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder {
    public final Context context;
    public final SdkVersionInfo loader;
    public final WeakReference weakRef;

    public ContextHolder(ArrayChain arrayChain) {
        this.loader = (SdkVersionInfo) arrayChain.name;
        this.context = (Context) arrayChain.head;
        this.weakRef = (WeakReference) arrayChain.tail;
    }
}

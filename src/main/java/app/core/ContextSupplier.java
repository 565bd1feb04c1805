package app.core;

import android.content.Context;

public final class ContextSupplier implements TypedSupplier
{

    public ContextSupplier(Context context1)
    {
        context = context1;
    }

    /**
     * Wraps the stored context in a new ContextHolder2 on every call.
     */
    @Override
    public final Object get() {
        Context context1 = context;
        Object obj = Placeholders.INSTANCE;
        return new ContextHolder2(context1);
    }

    public final Context context;
}

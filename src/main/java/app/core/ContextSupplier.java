package app.core;

import android.content.Context;

public final class ContextSupplier implements ValueSupplier
{

    public ContextSupplier(Context context1)
    {
        context = context1;
    }

    /**
     * Wraps the stored context in a new AppContextSupplier on every call.
     */
    @Override
    public final Object get() {
        Context context1 = context;
        Object obj = Placeholders.INSTANCE;
        return new AppContextSupplier(context1);
    }

    public final Context context;
}

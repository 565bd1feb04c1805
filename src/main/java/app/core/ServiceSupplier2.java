/*
 * Returns a fresh object picked by kind: 0 a ClientFactory, 1 the string "native", 2 a
 * ResultCache, any other value a RenderConfig for "ttc" in SIGNALS mode.
 */
package app.core;

public final class ServiceSupplier2 implements TypedSupplier {
    public ServiceSupplier2(int i) {
        kind = i;
    }

    @Override
    public final Object get()
    {
        switch (kind)
        {
        case 0: // '\0'
            return new ClientFactory();

        case 1: // '\001'
            return "native";

        case 2: // '\002'
            return new ResultCache();

        default:
            return new RenderConfig("ttc", RenderMode.SIGNALS);
        }
    }

    public final int kind;
}

/*
 * Abstract binder stub base built with a null descriptor, exposing a zero flag constant.
 */
package app.core;

public abstract class FlagHolder extends BinderStub implements ISessionService {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected FlagHolder() {
        super(null);
    }
}

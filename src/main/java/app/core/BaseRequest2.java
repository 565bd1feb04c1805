/*
 * Abstract binder stub base for a boolean remote service, passing null upward.
 */
package app.core;

public abstract class BaseRequest2 extends BinderStub implements RemoteBooleanService {
    public static final int FLAG_NONE = 0;

    protected BaseRequest2() {
        super(null);
    }
}

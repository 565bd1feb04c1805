/*
 * Async wrapper in which transform applies the Transformer2 passed as obj to the throwable, and
 * onResult completes this wrapper through set.
 */
package app.core;

public final class ExceptionMapperTask extends AbstractAsyncWrapper {
    @Override
    public final void onResult(Object obj) {
        set(obj);
    }

    @Override
    public final Object transform(Object obj, Throwable th) throws Exception {
        return ((Transformer2) obj).apply(th);
    }

    public ExceptionMapperTask(AdRef future, Class cls, Transformer2 transformer) {
        super(future, cls, transformer);
    }
}

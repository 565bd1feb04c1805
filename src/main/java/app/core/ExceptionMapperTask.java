package app.core;

public final class ExceptionMapperTask extends CatchingTask {
    @Override
    public final void handleResult(Object obj) {
        setResult(obj);
    }

    @Override
    public final Object applyFunction(Object obj, Throwable th) throws Exception {
        return ((Transformer2) obj).apply(th);
    }

    public ExceptionMapperTask(AdRef future, Class cls, Transformer2 transformer) {
        super(future, cls, transformer);
    }
}

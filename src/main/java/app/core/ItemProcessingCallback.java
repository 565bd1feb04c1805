package app.core;

/**
 * One step of a chain: once the previous step is done, follows the item and hands its value to the
 * target callback.
 */
public final class ItemProcessingCallback implements AsyncCallable {
    public final ResultProcessor processor;
    public final ResultCallback2 target;
    public final ListenableResultFuture item;

    public ItemProcessingCallback(ResultProcessor processor, ResultCallback2 target, ListenableResultFuture item) {
        this.processor = processor;
        this.target = target;
        this.item = item;
    }

    @Override
    public AdRef call(Object previous) {
        final ResultCallback2 callback = target;
        return AdResolver.transform(item, new Transformer2<Object, Object>() {
            @Override
            public Object apply(Object value) {
                callback.onSuccess(value);
                return value;
            }
        }, processor.executor);
    }
}

package app.core;

/**
 * Work queued on the future of an ad's JavaScript engine, run once the engine is up.
 */
public final class EngineTasks {
    private EngineTasks() {
    }

    /** Unregisters a listener from the engine's named message and hands the engine on. */
    public static final class RemoveListener implements Transformer2 {
        public final String name;
        public final ClickListener listener;

        public RemoveListener(String name, ClickListener listener) {
            this.name = name;
            this.listener = listener;
        }

        @Override
        public final Object apply(Object engine) {
            ((EventBridge) engine).removeListener(this.name, this.listener);
            return engine;
        }
    }
}

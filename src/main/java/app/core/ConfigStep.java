package app.core;

/**
 * Success step of a guard's release; kind 1 hands the guard's lease back to its session.
 */
public final class ConfigStep implements Callback {
    public final int kind;
    public final Object target;

    public ConfigStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            ((InitGuard) target).config.release();
        }
    }
}

package app.core;

/**
 * A task's step run on its executor, picked by kind. Kind 4 tells the AdTask's listener that the
 * load failed with internal error 6.
 */
public final class DelayedTask3 implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            ((AdTask) this.target).listener.onAdFailed(ErrorUtil.build(6, null, null));
        }
    }
}

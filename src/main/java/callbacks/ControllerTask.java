package callbacks;

import app.core.Controller;

/**
 * Runs one action on a controller; kind 1 closes it.
 */
public final class ControllerTask implements Runnable {
    public final int kind;
    public final Object target;

    public ControllerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Controller) target).close();
        }
    }
}

package app.core;

/**
 * Failure step of a guard's release: the lease goes back to the session all the same.
 */
public final class ConfigStepTask implements FailureListener {
    public final InitGuard guard;

    public ConfigStepTask(InitGuard guard) {
        this.guard = guard;
    }

    @Override
    public void onFailure() {
        guard.config.release();
    }
}

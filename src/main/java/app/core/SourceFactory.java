/*
 * Factory source whose kind picks the result. Kind 0 returns the target's tryDelegateSet. Any
 * other kind checks the shared cached executor with requireNonNullProvides and wraps it in a new
 * Task.
 */
package app.core;

public final class SourceFactory implements FactorySource {
    public final int kind;
    public final Object target;

    public SourceFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(this.kind) {


            case 0:
                // For kind 0 the target must be a SignalConfig; the other kinds ignore the target.
                return ((SignalConfig) target).tryDelegateSet;

            default:
                AdFormat2 executor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(executor);
                return new Task(executor);

        }

    }

}

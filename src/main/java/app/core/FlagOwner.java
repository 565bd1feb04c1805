package app.core;

/**
 * Owns the flag that FlagResetListener clears when its event arrives.
 */
public final class FlagOwner {
    public final FlagApplier holder;

    public FlagOwner(FlagApplier holder) {
        this.holder = holder;
    }
}

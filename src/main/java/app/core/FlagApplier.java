/*
 * Callback that, given a FlagTarget, sets that target's enabled state to the stored flag. The
 * no-argument constructor leaves the flag false.
 */
package app.core;

public final class FlagApplier implements Callback3 {
    public boolean enabled;

    public FlagApplier() {}

    public FlagApplier(boolean enabled) {
        FlagApplier flagApplier = this;
        flagApplier.enabled = enabled;
    }

    @Override
    public final void accept(Object o) {
        FlagApplier applier;
        FlagTarget flagTarget = (FlagTarget) o;
        applier = this;
        boolean enabled = applier.enabled;
        flagTarget.setEnabled(enabled);
    }
}

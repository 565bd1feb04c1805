package app.core;

import java.util.Set;

/**
 * The status listeners of one ad session (pending subscriptions, device status and key record),
 * each with the executor its events run on.
 */
public final class SignalSetHolder extends TagSetBase {
    public SignalSetHolder(Set set) {
        super(set);
    }
}

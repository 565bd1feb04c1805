package app.core;

import java.util.Set;

/**
 * The signal listeners a request composer notifies (the ad config's base signals and the signal
 * plugin), each with the executor its events run on.
 */
public final class SignalSetWrapper extends TagSetBase {
    public SignalSetWrapper(Set set) {
        super(set);
    }
}

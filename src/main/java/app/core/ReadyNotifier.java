package app.core;

import java.util.Set;

/** The set of listeners told that an ad is ready, each with the executor its events run on (CallbackForwarder3). */
public final class ReadyNotifier extends TagSetBase {
    public ReadyNotifier(Set set) {
        super(set);
    }
}

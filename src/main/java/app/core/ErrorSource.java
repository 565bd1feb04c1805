package app.core;

import java.util.Set;

/**
 * The listener set a screen's load errors go to; TagSetBase does the work. AdServices holds it as
 * its ConfigStore.
 */
public final class ErrorSource extends TagSetBase implements ConfigStore {
    public ErrorSource(Set set) {
        super(set);
    }

    @Override
    public final synchronized void unregister(Object listener) {
        this.listeners.remove(listener);
    }
}

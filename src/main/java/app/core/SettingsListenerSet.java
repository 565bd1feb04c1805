package app.core;

import java.util.Set;

/**
 * The listener set the renderer component hands each native ad loader graph: its listeners, each
 * with the executor its events run on.
 */
public final class SettingsListenerSet extends TagSetBase implements SettingsValues {
    public SettingsListenerSet(Set<AdRequest> set) {
        super(set);
    }
}

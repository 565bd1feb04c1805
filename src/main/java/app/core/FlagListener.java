/*
 * Passes enable and disable notifications to a ToggleManager: true calls its instance onEnabled,
 * and false calls the static onDisabled with the manager.
 */
package app.core;

public final class FlagListener implements EnabledListener {
    public final ToggleManager manager;
    
    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled) {
            manager.onEnabled();
            return;
        }
        ToggleManager.onDisabled(manager);
    }
    
    public FlagListener(ToggleManager manager) {
        this.manager = manager;
    }
}

package app.core;

/**
 * Keeps whether a feature is switched on; listeners switch it as the flag they follow changes.
 */
public class ToggleManager {
    public boolean enabled;

    /** Switches the feature on. */
    public void onEnabled() {
        this.enabled = true;
    }

    /** Switches the manager's feature off. */
    public static void onDisabled(ToggleManager manager) {
        manager.enabled = false;
    }
}

/*
 * Runnable that, when run, sends a windowVisibilityChanged event to its host with isVisible set to
 * the string "true" or "false".
 */
package app.core;

public final class WindowVisibilityNotifier implements Runnable {
    public final VisibilityListenerImpl host;
    public final boolean visible;

    public WindowVisibilityNotifier(VisibilityListenerImpl host, boolean visible) {
        this.host = host;
        this.visible = visible;
    }

    @Override
    public final void run() {
        host.dispatchEvent("windowVisibilityChanged", "isVisible", String.valueOf(visible));
    }
}

/*
 * Runnable that reports a window focus change to a VisibilityListenerImpl. It sends a
 * "windowFocusChanged" event whose "hasWindowFocus" value is the focus flag as the string "true"
 * or "false".
 */
package app.core;

public final class FocusChangedRunnable implements Runnable {
    public final boolean hasFocus;
    public final VisibilityListenerImpl target;

    public FocusChangedRunnable(
            final VisibilityListenerImpl target,
            final boolean hasFocus) {
        this.target = target;
        this.hasFocus = hasFocus;
    }

    @Override
    public final void run() {
        FocusChangedRunnable focusChangedRunnable = this;
        VisibilityListenerImpl target = focusChangedRunnable.target;
        boolean hasFocus = focusChangedRunnable.hasFocus;
        target.dispatchEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(hasFocus));
    }
}

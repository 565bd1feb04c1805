/*
 * Runnable that chooses its action by kind: 0 runs a ComponentDialog's default back handling, and
 * any other value deactivates a Session, so target must have the type that matches the kind.
 */
package app.ui;

import app.sessions.Session;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentDialog.invokeSuperOnBackPressed((ComponentDialog)this.target);
                return;
            default:
                ((Session) this.target).setActive(false);
        }
    }
}

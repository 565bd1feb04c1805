/*
 * Holds what to do when the loading dialog finishes: which manager's activity starts the intent,
 * and whether that activity finishes afterwards.
 */
package app.ads3;

import android.content.Intent;

public final class PendingLaunch implements AdLoadingDialog.LaunchTarget {
    public final AdManager manager;
    public final Intent intent;
    public final boolean finishAfter;

    public PendingLaunch(AdManager manager, Intent intent) {
        this.manager = manager;
        this.intent = intent;
        // This constructor always sets finishAfter to false, so the launching activity stays open.
        this.finishAfter = false;
    }
}

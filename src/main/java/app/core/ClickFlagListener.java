/*
 * Marks the host's click state as clicked on any click of the view; nothing here sets it back to
 * false.
 */
package app.core;

import android.view.View;

public final class ClickFlagListener implements View.OnClickListener {
    public final DelegateHolder2 host;

    public ClickFlagListener(DelegateHolder2 delegateHolder2) {
        this.host = delegateHolder2;
    }

    @Override
    public final void onClick(View view) {
        (this.host.clickState.clicked) = true;
    }
}

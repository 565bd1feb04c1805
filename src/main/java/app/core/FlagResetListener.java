/*
 * A click listener that turns off the enabled flag on the owner's holder for every event and
 * ignores the event map.
 */
package app.core;

import java.util.Map;

public final class FlagResetListener implements ClickListener {
    public final FlagOwner owner;

    public FlagResetListener(FlagOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        FlagOwner owner = this.owner;
        AdWebContract webContract = (AdWebContract) obj;
        owner.holder.enabled = false;
    }
}

package app.core;

import java.util.Map;

/**
 * Handles the ad's "/reward" message: builds the reward item from the message's "type" and
 * "amount" and hands it to the listeners.
 */
public final class RewardListener implements ClickListener {
    public final LifecycleEvents listeners;

    public RewardListener(LifecycleEvents listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(Object owner, Map params) {
        Object type = params.get("type");
        Object amount = params.get("amount");
        int count = 0;
        try {
            count = amount == null ? 0 : Integer.parseInt(amount.toString());
        } catch (NumberFormatException e) {
            // A malformed amount counts as 0.
        }
        this.listeners.onPackageChanged(new RewardItemStub(type == null ? "" : type.toString(), count));
    }
}

/*
 * Marks the shared controller as initialized when the initialization callback fires, ignoring the
 * items passed.
 */
package ads.client;

import java.util.List;

import app.core.InitializationCallbackStub;

/**
 * Hears that the SDK finished initializing and marks it so.
 */
public final class ListenerNotifier extends InitializationCallbackStub {
    public final MobileAdsController controller;

    public ListenerNotifier(MobileAdsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onListChanged(List items) {
        // Both flags change under the controller's lock, so lock holders see them switch together.
        synchronized (controller.lock) {
            controller.initializing = false;
            controller.initialized = true;
        }
    }
}

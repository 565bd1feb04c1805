/*
 * Listener receiving a FlowGroup through deliver, with a deprecated notifyLegacy taking a raw
 * ItemList.
 */
package app.flow;

import collect.ItemList;

public interface ResultListener {
    void deliver(FlowGroup flows);

    @Deprecated
    void notifyLegacy(ItemList items);
}

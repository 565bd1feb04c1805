/*
 * Storable group of Frame items; the constructor passes any raw list through ItemList.copyOf and
 * keeps the result in the final items field.
 */
package app.flow;

import collect.CallOptionClickListener;
import collect.ItemList;

import model.Storable;

import java.util.List;

public final class FlowGroup implements Storable {
    public static final int NONE = 0;
    public final ItemList<Frame> items;

    static {
        ItemList.Cursor cursor = ItemList.DEFAULT_CURSOR;
        new FlowGroup(CallOptionClickListener.DEFAULT_ITEMS);
    }

    public FlowGroup(List items) {
        this.items = ItemList.copyOf(items);
    }
}

package app.core;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Writes a non-empty native template list into the request bundle.
 */
public final class ListResult implements ResultCallback {
    public final ListTask task;
    public final ArrayList items;

    public ListResult(ListTask task, ArrayList items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public final void accept(Object o) {
        ((Bundle) o).putStringArrayList("native_templates", this.items);
    }
}

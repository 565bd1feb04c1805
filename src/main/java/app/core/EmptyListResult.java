package app.core;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Writes an empty native template list into the request bundle.
 */
public final class EmptyListResult implements ResultCallback {
    public static final EmptyListResult INSTANCE = new EmptyListResult();

    @Override
    public final void accept(Object o) {
        ((Bundle) o).putStringArrayList("native_templates", new ArrayList());
    }
}

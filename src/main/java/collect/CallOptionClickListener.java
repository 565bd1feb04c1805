package collect;

import java.util.Collections;
import java.util.List;

/**
 * Holds the shared empty item list.
 */
public final class CallOptionClickListener {
    public static final List DEFAULT_ITEMS = ItemList.copyOf(Collections.emptyList());

    private CallOptionClickListener() {
    }
}

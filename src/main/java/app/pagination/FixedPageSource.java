package app.pagination;

import app.checks.Validation;
import app.flow.FlowItem;
import app.flow.PlayerHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Exposes a fixed list of items as one page that never changes.
 */
public final class FixedPageSource implements PlayerHost {
    public final List<FlowItem> pages;
    public FixedPageSource(ArrayList<FlowItem> buffer) {
        // This is a read-only view, so later changes to the buffer still show through.
        pages = Collections.unmodifiableList(buffer);
    }

    @Override
    public final int getPageCount() {
        return 1;
    }

    @Override
    public final List<FlowItem> getItems(long timestamp) {
        // Items are visible from timestamp 0 on; any earlier time gets an empty list.
        if (timestamp >= 0) return pages;
        else return Collections.emptyList();
    }

    @Override
    public final int getIndex(long timestamp) {
        // A negative timestamp gives index 0; any other timestamp gives -1.
        if (timestamp < 0) return 0;
        else return -1;
    }

    @Override
    public final long getOffset(int page) {
        // Page 0 is the only valid page, and its offset is always 0.
        Validation.check(page == 0);
        return 0;
    }
}

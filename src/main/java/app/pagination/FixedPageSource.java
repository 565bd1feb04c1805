/*
 * PlayerHost backed by one fixed list of frames. Non-negative times return the whole list and
 * negative times an empty one. Only index 0 is accepted by getFrameTime, which reports 0.
 */
package app.pagination;

import app.core.Checks;
import app.flow.Frame;
import app.flow.PlayerHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FixedPageSource implements PlayerHost {
    public final List<Frame> pages;
    public FixedPageSource(ArrayList<Frame> buffer) {
        // This is a read-only view, so later changes made through the caller's buffer still show
        // up here.
        pages = Collections.unmodifiableList(buffer);
    }

    @Override
    public final int getTrackCount() {
        return 1;
    }

    @Override
    public final List<Frame> getFrames(long timestamp) {
        if (timestamp >= 0) return pages;
        else return Collections.emptyList();
    }

    @Override
    public final int getFrameIndex(long timestamp) {
        // A time of -5 gives 0, and any time of 0 or more gives -1.
        if (timestamp < 0) return 0;
        else return -1;
    }

    @Override
    public final long getFrameTime(int page) {
        Checks.checkArgument(page == 0);
        return 0;
    }
}

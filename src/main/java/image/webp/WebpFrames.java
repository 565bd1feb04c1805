/*
 * Holds one fixed list of decoded frames that does not depend on time: getFrames ignores its
 * position argument, getFrameIndex always gives -1, getFrameTime always gives 0, and there is one
 * track.
 */
package image.webp;

import app.flow.Frame;
import app.flow.PlayerHost;

import java.util.List;

public final class WebpFrames implements PlayerHost {
    public final List<Frame> frames;

    public WebpFrames(List<Frame> list) {
        this.frames = list;
    }

    @Override
    public final int getFrameIndex(long position) {
        return -1;
    }

    @Override
    public final List<Frame> getFrames(long position) {
        return this.frames;
    }

    @Override
    public final long getFrameTime(int index) {
        return 0;
    }

    @Override
    public final int getTrackCount() {
        return 1;
    }
}

package app.flow;

import java.util.List;

/**
 * Frames that change at a number of times: getFrameTime(i) is the i-th time, getFrameIndex the
 * index of the first time after a position (-1 if none), getFrames what shows at a position.
 */
public interface PlayerHost {
    int getFrameIndex(long position);

    List<Frame> getFrames(long position);

    long getFrameTime(int index);

    int getTrackCount();
}

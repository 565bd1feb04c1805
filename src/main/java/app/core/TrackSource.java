/*
 * Interface for getting buffers by track and type, attaching a scheduler, and resetting.
 */
package app.core;

public interface TrackSource {

    Utils EMPTY = new Utils();

    BufferHolder obtain(int track, int trackType);

    void attach(Scheduler tracks);
    void reset();

}

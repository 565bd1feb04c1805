/*
 * Copies PlayerState fields into final fields once, at construction, under other names; for
 * example, width comes from mode and height from orientation.
 */
package app.core;

public final class StatsSnapshot {

    public final String title;
    public final String subtitle;
    public final String author;
    public final String url;
    public final int count;
    public final int width;
    public final int height;
    public final int bitrate;
    public final long durationMillis;
    public final boolean flag;

    public StatsSnapshot(PlayerState state) {
        count = state.sessionType;
        // For example, startTime 5000 and initTime 1200 give 3800. The result is negative when
        // startTime is the earlier of the two.
        durationMillis = state.startTime - state.initTime;
        flag = state.paused;
        width = state.mode;
        height = state.orientation;
        bitrate = state.networkType;
        title = state.artist;
        subtitle = state.displayName;
        author = state.dataSource;
        url = state.mimeType;
    }

}

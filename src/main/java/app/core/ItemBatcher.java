/*
 * Turns a track group and its indices into an immutable list of TrackTask entries, in array order.
 * Every task gets the group index, the group, the selection params and the parallel flag.
 */
package app.core;

/**
 * Builds one track-selection task per track, all sharing a single SelectionCallback.
 */
public final class ItemBatcher implements SelectionFactory {
    public final AudioCapabilitiesHelper scheduler;
    public final SelectionParams transport;
    public final boolean parallel;

    public ItemBatcher(AudioCapabilitiesHelper scheduler, SelectionParams transportFactory, boolean playWhenReady) {
        this.scheduler = scheduler;
        this.transport = transportFactory;
        this.parallel = playWhenReady;
    }

    @Override
    public final ImmutableObjectArrayList selectTracks(int groupIndex, LocaleTag group, int[] trackIndices) {
        AudioCapabilitiesHelper scheduler = this.scheduler;
        SelectionParams transport = this.transport;
        boolean parallel = this.parallel;

        // One callback is created per call and shared by that call's tasks, so tasks from separate
        // calls never share a callback.
        SelectionCallback selectRunner = new SelectionCallback(scheduler);
        ObjectListBuilder eventListBuilder = SourceConfig.builder();
        // Each task gets its position in the array and the track index stored there. For
        // trackIndices {4, 7} the tasks receive (0, 4) and then (1, 7).
        int trackIndex = 0;
        // every track of the group is added
        while (trackIndex < trackIndices.length) {
            // an empty trackIndices array yields an empty list.
            TrackTask pendingSelectTracksRunner = new TrackTask(groupIndex, group, trackIndex, transport, trackIndices[trackIndex], parallel, selectRunner);
            eventListBuilder.add(pendingSelectTracksRunner);
            trackIndex++;
        }

        return eventListBuilder.build();
    }
}

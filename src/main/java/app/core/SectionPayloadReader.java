package app.core;

/**
 * Reads the payload of transport stream sections: init sets up its output track, write takes one
 * complete section.
 */
public interface SectionPayloadReader {
    void init(PtsTimestampAdjuster timestampAdjuster, TrackSource trackSource, TrackIdSource trackIds);

    void write(SampleInput data);
}

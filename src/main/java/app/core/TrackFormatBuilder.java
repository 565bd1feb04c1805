package app.core;

/**
 * The fields a stream reader sets for the format of its track; new TrackFormat(builder) builds it.
 * As the readers fill it, language holds the format id and trackId the track's language.
 */
public final class TrackFormatBuilder {
    public String language;
    public String mimeType;
    public int channelCount;
    public int timescale;
    public String trackId;
}

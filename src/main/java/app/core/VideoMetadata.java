package app.core;

/**
 * What the player knows of the video track it plays: frame rate, bit rate, size, the container
 * and sample mime types and the codec. EventRunnable sends it to the ad view as onMetadataEvent.
 */
public final class VideoMetadata {
    public final float frameRate;
    public final int bitRate;
    public final int width;
    public final int height;
    public final String videoMime;
    public final String videoSampleMime;
    public final String videoCodec;

    public VideoMetadata(float frameRate, int bitRate, int width, int height, String videoMime, String videoSampleMime, String videoCodec) {
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.width = width;
        this.height = height;
        this.videoMime = videoMime;
        this.videoSampleMime = videoSampleMime;
        this.videoCodec = videoCodec;
    }
}

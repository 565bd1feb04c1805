package app.core;

/** An analytics listener that is told when the audio output ran out of data while playing. */
public interface UnderrunListener {
    void onAudioUnderrun(StateSnapshot eventTime);
}

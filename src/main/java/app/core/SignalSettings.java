package app.core;

/** Options a renderer reports as signals (the video options among them); absent, none are. */
public interface SignalSettings {
}

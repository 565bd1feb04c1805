package app.core;

public interface AdEventListener extends MediaSourceFactory {
}

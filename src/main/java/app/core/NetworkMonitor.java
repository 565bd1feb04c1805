package app.core;

/** Watches the device's network for the ad loaders that hold it. */
public interface NetworkMonitor {
}

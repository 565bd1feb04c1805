package app.core;

public interface Controller extends Lifecycle {
    TrackedEventBridge getState();
    boolean isActive();
    void close();
}

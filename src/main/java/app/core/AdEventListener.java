package app.core;

public interface AdEventListener {
}

package app.core;

/** Told of the paid events of an ad and of updates, each a pair of strings. */
public interface LoggingListener extends PaidListener {
    void onUpdate(String first, String second);
}

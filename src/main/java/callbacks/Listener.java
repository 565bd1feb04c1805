package callbacks;

/**
 * Told when the reward callback it listens to ends in an error.
 */
public interface Listener {
    void onError();
}

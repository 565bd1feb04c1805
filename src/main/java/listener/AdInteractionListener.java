package listener;

/**
 * Hears the app events an ad sends: a name and its data.
 */
public interface AdInteractionListener {
    void onAppEvent(String name, String data);
}

package app.core;

import java.util.Map;

/**
 * Handles one named message sent by an ad's web view: owner is the view (or ad) that sent it,
 * params the message's parameters.
 */
public interface ClickListener {
    void onEvent(Object owner, Map params);
}

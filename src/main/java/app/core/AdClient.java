package app.core;

import ads.client.AdRequest;

/**
 * A client that loads ads through an ad service: initialized once, then sends its requests, and is
 * told when it is destroyed.
 */
public interface AdClient {
    void initialize();

    void sendRequest(AdRequest adRequest);

    void onDestroy();
}

package app.core;

import java.util.ArrayList;

/**
 * One signal journey: the URLs it covers and the path (request id) it belongs to.
 */
public class SignalJourney {
    public ArrayList urls = new ArrayList();
    public String path = "";

    public void setUrls(ArrayList urls) {
        this.urls = urls;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

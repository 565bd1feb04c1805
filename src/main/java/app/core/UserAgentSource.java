package app.core;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The user agent the SDK's requests carry: the system web view's default agent (the VM's http
 * agent where no web view is available) followed by the SDK's version.
 */
public final class UserAgentSource {
    /** The agent, built once and kept. */
    public String userAgent;

    public final synchronized String request(Context context, String sdkVersion) {
        if (this.userAgent == null) {
            String base;
            try {
                base = WebSettings.getDefaultUserAgent(context);
            } catch (RuntimeException e) {
                base = null;
            }
            if (base == null) {
                base = System.getProperty("http.agent", "");
            }
            this.userAgent = base + " (Mobile; " + sdkVersion + ")";
        }
        return this.userAgent;
    }
}

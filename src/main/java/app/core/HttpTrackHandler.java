/*
 * Handles an httpTrack message by reading the URL from the "u" parameter and running an
 * HttpPingTask on the calling thread with the holder's context and source version string. A
 * missing URL only logs a warning.
 */
package app.core;

import java.util.Map;

public final class HttpTrackHandler implements ClickListener {
    public static final HttpTrackHandler INSTANCE = new HttpTrackHandler();

    @Override
    public final void onEvent(Object source, Map params) {
        WebViewHolder holder = (WebViewHolder) source;
        UrlStrategy1 strategy = UrlResolver.strategy1;
        String url = (String) params.get("u");
        if (url == null) {
            AdsLog.warn("URL missing from httpTrack GMSG.");
            return;
        }
        new tasks.HttpPingTask(holder.getContext(), ((SourceProvider2) holder).getSource().versionString, url).run();
    }
}

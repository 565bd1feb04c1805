package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Turns an ad response's tracking URL templates into the URLs that are pinged. */
public final class UrlBuilder {
    /** Tells the time the reward pings carry. */
    public interface Clock {
        long currentTimeMillis();
    }

    public final Context executor;
    public final String sdkVersion;
    public final Clock clock;
    /** Where the reward's custom data is read when the reward flag is on; may be null. */
    public final ConfigHolder configHolder;
    /** The reward's custom data when the reward flag is off; may be null. */
    public final ConfigData fallbackConfig;

    public UrlBuilder(Context executor, String sdkVersion, Clock clock, ConfigHolder configHolder, ConfigData fallbackConfig) {
        this.executor = executor;
        this.sdkVersion = sdkVersion;
        this.clock = clock;
        this.configHolder = configHolder;
        this.fallbackConfig = fallbackConfig;
    }

    /** Replaces every occurrence of the macro in the URL; an empty macro leaves the URL as it is. */
    public static String replace(String url, String macro, String value) {
        if (macro == null || macro.isEmpty()) {
            return url;
        }
        if (value == null) {
            value = "";
        }
        return url.replaceAll(java.util.regex.Pattern.quote(macro), java.util.regex.Matcher.quoteReplacement(value));
    }

    /** Fills the SDK version into each template and prepares it for pinging. */
    public final ArrayList build(KeyState request, RequestSpec response, List urls) {
        ArrayList result = new ArrayList();
        for (Object url : urls) {
            String filled = replace((String) url, "@gw_sdkver@", this.sdkVersion);
            result.add(UrlFactory.create(this.executor, filled, response.isAnalyticsLoggingEnabled));
        }
        return result;
    }

    /** As build, for click and close pings (the click signal, token and close flag leave the URLs as they are). */
    public final ArrayList buildTracking(KeyState request, RequestSpec response, boolean closed, String clickSignal, String token, List urls) {
        return build(request, response, urls);
    }
}

package app.core;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** Builds an event's reporting URL: the reporting server's address with each parameter added. */
public final class OmidParams implements UrlComposer {
    @Override
    public final String build(HashMap params) {
        Uri.Builder builder = Uri.parse((String) AdsFlags.CSI_SERVER.get()).buildUpon();
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}

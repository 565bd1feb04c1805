// Stand-in for the consent library (not served by any registry here). It keeps the recorded
// consent status in the app's preferences and asks the consent server for the publishers' status
// over HTTP. The server's address is the system property "consent.server.url"; nothing is sent
// while it is unset.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConsentInformation {
    private static ConsentInformation instance;

    private final Context context;
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ConsentInformation(context);
        }
        return instance;
    }

    /** Records the user's consent status and where it came from. */
    public void break_(ConsentStatus status, String source) {
        prefs.edit().putString("status", status.name()).putString("source", source).apply();
    }

    private ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    /**
     * Sends the publisher ids to the consent server on a background thread; the listener hears
     * the answer on the main thread.
     */
    public void requestConsentInfoUpdate(final String[] publisherIds, final ConsentInfoUpdateListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String server = serverUrl();
        if (server == null) {
            main.post(() -> listener.onFailedToUpdateConsentInfo("No consent server is set."));
            return;
        }
        new Thread(() -> {
            try {
                JSONObject body = new JSONObject().put("pub_ids", new JSONArray(publisherIds));
                HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        answer.write(buffer, 0, n);
                    }
                }
                JSONObject reply = new JSONObject(answer.toString("UTF-8"));
                final boolean inEea = reply.optBoolean("is_request_in_eea_or_unknown", true);
                prefs.edit().putBoolean("inEea", inEea).apply();
                main.post(() -> listener.onConsentInfoUpdated(getConsentStatus()));
            } catch (Exception e) {
                main.post(() -> listener.onFailedToUpdateConsentInfo(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private static String serverUrl() {
        String url = System.getProperty("consent.server.url");
        return url == null || url.isEmpty() ? null : url;
    }
}

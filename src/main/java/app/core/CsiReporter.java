package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends CSI (timing) reports: entries are queued and a background loop (SwitchRunnable type 1)
 * sends each one with the common parameters, or writes it to a file when writing to file is on.
 */
public final class CsiReporter {
    public final BlockingQueue<CsiEntry> queue = new LinkedBlockingQueue<>();
    /** Parameters every report carries. */
    public final LinkedHashMap<String, String> commonParams = new LinkedHashMap<>();
    /** How a parameter present in both the common and the entry's parameters is joined. */
    public final HashMap<String, BaseJoiner> params = new HashMap<>();
    public Context context;
    public String adJson;
    public String tags;
    public AtomicBoolean enabled;
    public File outputFile;

    /** The common parameters with the entry's added; keys in both are joined by their joiner. */
    public final Map<String, String> mergeParams(Map<String, String> common, Map<String, String> entryParams) {
        LinkedHashMap<String, String> merged = new LinkedHashMap<>(common);
        if (entryParams == null) {
            return merged;
        }
        for (Map.Entry<String, String> entry : entryParams.entrySet()) {
            String key = entry.getKey();
            String stored = merged.get(key);
            BaseJoiner joiner = this.params.get(key);
            if (stored != null && joiner != null) {
                merged.put(key, joiner.join(stored, entry.getValue()));
            } else {
                merged.put(key, entry.getValue());
            }
        }
        return merged;
    }

    /** Sends the report to the ping's address, or appends it to the output file. */
    public final void report(Map<String, String> reportParams, CsiPing ping) {
        Uri.Builder builder = Uri.parse(ping.url).buildUpon();
        for (Map.Entry<String, String> entry : reportParams.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String url = builder.build().toString();
        if (this.enabled != null && this.enabled.get()) {
            if (this.outputFile == null) {
                AdsLog.warn("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
                return;
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(this.outputFile, true);
                out.write(url.getBytes(StandardCharsets.UTF_8));
                out.write('\n');
            } catch (IOException e) {
                AdsLog.warnWithThrowable("CsiReporter: Cannot write to file: sdk_csi_data.txt.", e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        AdsLog.warnWithThrowable("CsiReporter: Cannot close file: sdk_csi_data.txt.", e);
                    }
                }
            }
            return;
        }
        new PingRecord(null).shouldPing(url);
    }
}

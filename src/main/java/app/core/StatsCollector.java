/*
 * Collects stat entries as strings in a list. addEntry joins the prefix, session id and timestamp
 * with dots and adds the format when it is non-empty. It then adds the number only when a config
 * flag is on, the format is non-empty and the number is non-null.
 */
package app.core;

import ads.client.Components;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.AudioKeys;

public final class StatsCollector {
    public final boolean enabledFlag;
    public final LogSink sink;
    public final ResourceLoader monitor;
    public final RequestTracker2 reporter;
    public final List<String> entries;
    public final Clock clock;

    public StatsCollector(Clock clock, LogSink sink, RequestTracker2 reporter, ResourceLoader monitor) {
        // Collections.synchronizedList makes each add lock the list, so callers on several threads
        // share it.
        this.entries = Collections.synchronizedList(new ArrayList<>());
        this.clock = clock;
        this.sink = sink;
        // Read once from the shared config at construction; as a final field, it ignores later
        // config changes.
        this.enabledFlag = (Boolean) Components.instance.thirdHelper.get(AdConstants.statsEnabled);
        this.reporter = reporter;
        this.monitor = monitor;
    }

    public static void addEntry(StatsCollector stats, String str, int sessionId, long timestamp, String fmt, Integer num) {
        StringBuilder base = new StringBuilder();
        base.append(str);
        base.append(".");
        base.append(sessionId);
        base.append(".");
        base.append(timestamp);
        String conf = base.toString();
        if (!TextUtils.isEmpty(fmt)) {
            conf = AudioKeys.append(conf, ".", fmt);
        }
        // The append flag is read from config on every call, unlike enabledFlag.
        boolean bl = false;
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.statsAppendInteger)).booleanValue()) {
            bl = true;
        }
        String entry = conf;
        // With fmt empty, num is dropped even when the flag is on: "load", 3, 1000 gives
        // load.3.1000.
        if (bl) {
            if (num != null) {
                if (!TextUtils.isEmpty(fmt)) {
                    StringBuilder withNum = new StringBuilder();
                    withNum.append(conf);
                    withNum.append(".");
                    withNum.append(num);
                    entry = withNum.toString();
                }
            }
        }
        stats.entries.add(entry);
    }
}

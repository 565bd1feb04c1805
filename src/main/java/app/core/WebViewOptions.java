package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's clearcut event logger: the ad listeners report what happens to an ad as numeric
 * event codes, and amend the pending log event through its builder. Clearcut itself runs in Google
 * Play services, outside the app, so the codes and amendments are kept here, in order. A logger
 * made without a context provider logs nothing.
 */
public class WebViewOptions {

    /** The pending log event: the amendments the listeners made to it, in order. */
    public static final class EventBuilder {
        public final List<VersionInfo> amendments = new ArrayList<>();

        public final void modify(VersionInfo amendment) {
            amendments.add(amendment);
        }
    }

    public final ContextProvider contextProvider;
    public final EventBuilder builder = new EventBuilder();
    /** Read and changed under this logger's lock. */
    public boolean enabled;
    /** The event codes logged so far, in order. */
    public final List<Integer> loggedCodes = new ArrayList<>();
    /** The amendments posted so far, in order. */
    public final List<LoggingTask> postedTasks = new ArrayList<>();

    /** A logger that logs nothing. */
    public WebViewOptions() {
        this.contextProvider = null;
        this.enabled = false;
    }

    public WebViewOptions(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
        this.enabled = true;
    }

    /** Logs one event code while logging is on. */
    public final synchronized void log(int eventCode) {
        if (enabled) {
            loggedCodes.add(eventCode);
        }
    }

    /** Keeps one posted amendment while logging is on. */
    public final synchronized void post(LoggingTask task) {
        if (enabled) {
            postedTasks.add(task);
        }
    }
}

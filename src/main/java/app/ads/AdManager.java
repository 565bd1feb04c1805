package app.ads;

import app.core.AdsLog;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

/**
 * The device link for debug signals: whether the device is linked for troubleshooting, the
 * messages saved for each link, and the debug events recorded while linked, kept per link token
 * until they are flushed.
 */
public final class AdManager {
    public final Object lock = new Object();

    @GuardedBy("lock")
    public boolean linked;

    /** The token of the current link; null when the device is not linked. */
    public String linkToken;

    /** Saved link messages by link id. */
    public final Map<String, String> links = new HashMap<>();

    /** Recorded debug events by link token. */
    public final Map<String, List<String>> events = new HashMap<>();

    /**
     * Links the device under linkId with the token. The link needs both; true when the device is
     * linked.
     */
    public final boolean linkDevice(Context context, String linkId, String token) {
        if (TextUtils.isEmpty(linkId) || TextUtils.isEmpty(token)) {
            return false;
        }
        synchronized (this.events) {
            this.linkToken = token;
        }
        AdsLog.debug("Linking device " + linkId + " for debug signals.");
        return true;
    }

    /** Ends the link of linkId; the events recorded under the token are dropped. */
    public final void unlinkDevice(Context context, String linkId, String token) {
        synchronized (this.events) {
            this.links.remove(linkId);
            this.events.remove(token);
            if (token != null && token.equals(this.linkToken)) {
                this.linkToken = null;
            }
        }
        AdsLog.debug("Device is not linked for debug signals.");
    }

    /** Keeps the message shown for the link of linkId. */
    public final void saveLink(Context context, String token, String message, String linkId) {
        synchronized (this.events) {
            this.links.put(linkId, message);
            this.linkToken = token;
        }
    }

    /** Records one request's debug signals under the current link; nothing while unlinked. */
    public final void recordEvent(Context context, String versionString, String signals, String adUnitId) {
        synchronized (this.lock) {
            if (!this.linked) {
                return;
            }
        }
        synchronized (this.events) {
            if (this.linkToken == null) {
                return;
            }
            List<String> list = this.events.get(this.linkToken);
            if (list == null) {
                list = new ArrayList<>();
                this.events.put(this.linkToken, list);
            }
            list.add(adUnitId + " " + versionString + " " + signals);
        }
    }

    /** Hands the events recorded under token to the log and forgets them. */
    public final void flush(String token) {
        List<String> list;
        synchronized (this.events) {
            list = this.events.remove(token);
        }
        if (list == null) {
            return;
        }
        for (String event : list) {
            AdsLog.debug("Debug signals: " + event);
        }
    }

    /** Forgets the link saved under the dialog's id. */
    public final void remove(String dialogId) {
        synchronized (this.events) {
            this.links.remove(dialogId);
        }
    }

    /** Shows the message in an alert on the main thread. */
    public final void openAd(Context context, String message, boolean isError, boolean dismissOnly) {
        showMessage(context, message, isError, dismissOnly);
    }

    /**
     * Shows the message in an alert on the main thread: titled Error or Info, with a Dismiss
     * button only, or Learn More and Dismiss.
     */
    public static void showMessage(Context context, String message, boolean isError, boolean dismissOnly) {
        MainHandler.handler.post(new AlertDialogRunnable(context, message, isError, dismissOnly));
    }
}

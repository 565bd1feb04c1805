package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core2.ServiceLocator;

/**
 * Reads the text the current activity shows and keeps a hash of it, as the content signal of ad
 * requests. Started at most once (started is tested and set under startLock); it runs as a daemon
 * so it never keeps the process alive.
 */
public final class ContentHashThread extends Thread {
    public final Object startLock = new Object();
    public boolean started;
    private volatile int contentHash;

    public ContentHashThread() {
        setDaemon(true);
    }

    @Override
    public final void run() {
        Activity activity = ServiceLocator.INSTANCE.logger.getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            AdsLog.debug("ContentHashThread: no activity to read content from.");
            return;
        }
        StringBuilder text = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), text);
        this.contentHash = text.toString().hashCode();
    }

    /** Appends the text of every visible TextView under view, depth first. */
    private static void collectText(View view, StringBuilder text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value != null) {
                text.append(value).append(' ');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}

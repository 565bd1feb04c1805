/*
 * Single adapter class serving five listener interfaces. The constructor's kind and target fix its
 * behaviour: accept dispatches on kind, while each other callback casts target to the one type it
 * needs. A target of the wrong type fails with ClassCastException when the callback runs.
 */
package app.core2;

import app.core.Callback;
import app.core.Callback3;
import app.core.DisplayHelper;
import app.core.EventType;
import app.core.Logger2;
import app.core.MultiCallback;
import app.core.ProgressListener;
import app.core.Payload;
import app.core.SettableResultFuture;
import app.core.StatusListener;
import app.core.TaggedFuture;
import app.core.ValueHolder2;
import app.core.VideoFrameReleaseHelper;

import android.view.Display;
import android.view.WindowManager;

public final class ListenerAdapter implements ProgressListener, DisplayHelper, Callback3, Callback, StatusListener {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object data) {
        // The kind chosen at construction decides how the target is used.
        switch (this.kind) {
            // Kind 1 completes the target future with the incoming payload.
            case 1:
                ((SettableResultFuture) this.target).setResult((Payload) data);
                break;
            // Kind 2 sends the future's tag and label to the Logger2 passed in as data.
            case 2:
                TaggedFuture future = (TaggedFuture) this.target;
                Logger2 logger = (Logger2) data;
                logger.info((EventType) future.tag, future.label);
                break;
            // Every other kind hands the holder's stored value to the Callback passed in as data.
            default:
                ValueHolder2 holder = (ValueHolder2) this.target;
                ((Callback) data).accept(holder.value);
                break;
        }
    }

    @Override
    public final void onProgress(int num, long count, String label) {
        ((AdSignalsProvider) this.target).errorReporter.reportProgress(num, System.currentTimeMillis() - count, null, null, label);
    }

    @Override
    public final void onCreated() {
    }

    @Override
    public final void onTick(int tick, long time) {
        ((AdSignalsProvider) this.target).errorReporter.reportTick(tick, System.currentTimeMillis() - time);
    }

    @Override
    public final void onStatus(MultiCallback callback) {
        // This path needs target to be a WindowManager; the default display's refresh rate is
        // applied to the callback's helper.
        Display display = ((WindowManager) this.target).getDefaultDisplay();
        VideoFrameReleaseHelper.setDisplayRefreshRate((VideoFrameReleaseHelper) callback.target, display);
    }
}

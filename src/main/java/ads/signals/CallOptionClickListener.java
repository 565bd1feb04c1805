package ads.signals;

import app.core.AdDescriptor;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Callable;

/**
 * Adds the click signals to one ad click URL. The wrapped click action is the clicked view or the
 * touch that clicked; a touch is recorded first. URLs the descriptor does not take pass unchanged.
 */
public final class CallOptionClickListener implements Callable {
    public final AdSignalGenerator owner;
    public final Uri clickUrl;
    public final ImageHandle clickAction;

    public CallOptionClickListener(AdSignalGenerator owner, Uri clickUrl, ImageHandle clickAction) {
        this.owner = owner;
        this.clickUrl = clickUrl;
        this.clickAction = clickAction;
    }

    @Override
    public final Object call() throws Exception {
        AdDescriptor descriptor = owner.logger;
        if (!descriptor.canAppendParameters(clickUrl)) {
            return clickUrl;
        }
        Object action = clickAction == null ? null : ImageConverter.unwrap(clickAction);
        if (action instanceof MotionEvent) {
            descriptor.clickTracking.recordTouch((MotionEvent) action);
        }
        View view = action instanceof View ? (View) action : null;
        return descriptor.appendParameters(clickUrl, owner.context, view, null);
    }
}

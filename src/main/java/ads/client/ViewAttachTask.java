/*
 * Runnable with two jobs, picked by which constructor was used. Kind 0 unwraps an image handle
 * into a View and adds it to an overlay host's ad container. Kind 1 passes a pending result to a
 * continuation and routes any failure or cancellation to the listener. On success, the listener
 * subscribes to the returned task so that it completes when that task does.
 */
package ads.client;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import app.tasks.ContinuationListener;
import app.tasks.PendingResult;
import app.tasks.ResultTask;
import app.tasks.TaskExecutionException;
import app.tasks.TaskExecutor;
import app.tasks.TaskRunners;

import android.view.View;

import java.util.concurrent.CancellationException;

public final class ViewAttachTask implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object source;

    public ViewAttachTask(AdOverlayHost source, ImageHandle listener) {
        this.kind = 0;
        this.source = source;
        this.listener = listener;
    }

    public ViewAttachTask(ContinuationListener listener, PendingResult source) {
        this.kind = 1;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdOverlayHost host = (AdOverlayHost) this.source;
                // The object unwrapped from the handle must be a View, or the cast fails.
                host.adContainer.addView((View) ImageConverter.unwrap((ImageHandle) this.listener));
                return;
            default:
                ContinuationListener continuationListener = (ContinuationListener) this.listener;
                ResultTask next;
                try {
                    // Both getResult and then sit inside the try, so a failure from either one
                    // reaches the listener.
                    next = continuationListener.continuation.then(((PendingResult) this.source).getResult());
                } catch (TaskExecutionException failure) {
                    // A TaskExecutionException is unwrapped so the listener gets the underlying
                    // Exception. A cause that is not an Exception, such as an Error or null,
                    // leaves the wrapper itself as the failure.
                    if (failure.getCause() instanceof Exception) {
                        continuationListener.setException((Exception) failure.getCause());
                        return;
                    } else {
                        continuationListener.setException(failure);
                        return;
                    }
                } catch (CancellationException unused) {
                    // Cancellation maps to cancel rather than to an exception, so the listener
                    // ends up canceled.
                    continuationListener.cancel();
                    return;
                } catch (Exception e2) {
                    continuationListener.setException(e2);
                    return;
                }
                // The listener is registered for success, failure and cancellation on the DIRECT
                // executor, so whichever outcome the next task reaches is delivered to it.
                TaskExecutor executor = TaskRunners.DIRECT;
                next.addSuccessListener(executor, continuationListener);
                next.addFailureListener(executor, continuationListener);
                next.addCanceledListener(executor, continuationListener);
                return;
        }
    }
}

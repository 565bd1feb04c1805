/*
 * Wraps message processing on a Looper-bound handler with two different error policies. dispatch
 * rethrows every Throwable from the parent dispatch, but first writes it to DropBox through
 * CrashUtils if an app context exists and the background crash-report flag is on. handleMessage
 * instead catches Exception, logs it through the locator's clock and lets processing continue. So
 * failures caught in dispatch still reach the caller, while Exceptions inside handleMessage do
 * not.
 */
package app.ads;

import app.core.Flags2;
import app.core.SensorHandler;
import app.core2.ServiceLocator;
import com.google.android.gms.common.util.CrashUtils;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class AdMobHandler extends SensorHandler {

    public AdMobHandler(final Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatch(final Message message) {
        try {
            super.dispatch(message);
        } catch (final Throwable throwable) {
            final MainHandler mainHandler = ServiceLocator.INSTANCE.network;
            final Context applicationContext = ServiceLocator.INSTANCE.clock.appContext;
            // The labeled block lets each skip condition jump past the DropBox report and still
            // reach the rethrow below.
            reportCrash:
            {
                if (applicationContext == null) {
                    break reportCrash;
                }
                try {
                    if (!(boolean) Flags2.REPORT_CRASH_IN_BACKGROUND.get()) {
                        break reportCrash;
                    }
                } catch (final IllegalStateException ex) {
                    break reportCrash;
                }
                CrashUtils.addDynamiteErrorToDropBox(applicationContext, throwable);
            }
            // The throwable is rethrown after the optional report, so the caller still sees the
            // failure.
            throw throwable;
        }
    }

    @Override
    public final void handleMessage(final Message message) {
        try {
            super.handleMessage(message);
        } catch (final Exception ex) {
            ServiceLocator.INSTANCE.clock.logError("AdMobHandler.handleMessage", ex);
        }
    }
}

package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler whose message dispatch goes through dispatch(), so subclasses can wrap it (to report
 * a crash, for example).
 */
public class SensorHandler extends Handler {
    public SensorHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        dispatch(message);
    }

    /** Dispatches the message as Handler does. */
    public void dispatch(Message message) {
        super.dispatchMessage(message);
    }
}

/*
 * Builds a SerializedEvent for each reported event and hands its bytes to a shared LogRequest. The
 * constructor queues a DeferredInitTask on the registry's executor. logEvent first waits on the
 * static initialized condition and only then reads enabled and the static clearcutLogger, so no
 * event is built before that condition is opened. Any Exception during building or sending is
 * swallowed, so callers never see one from logEvent.
 */
package app.core;

import android.os.ConditionVariable;
import android.os.RemoteException;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class ClearcutLogger {
    public static final ConditionVariable initialized = new ConditionVariable();
    public static volatile LogRequest clearcutLogger = null;
    public static volatile Random random = null;
    public final ReflectionRegistry config;
    public volatile Boolean enabled;

    public ClearcutLogger(ReflectionRegistry config) {

        this.config = config;
        config.executor.execute(new DeferredInitTask(0, this));
    }

    public final void logEvent(int i, int i2, long j, String str, Exception exception) {
        try {
            // Blocks the calling thread until the condition is opened; if it is never opened, this
            // call never returns.
            initialized.block();
            // enabled is a Boolean, so while it is still null the unboxing throws
            // NullPointerException, the outer catch swallows it and the event is dropped.
            if (this.enabled && clearcutLogger != null) {
                DefaultSwitchHolder builder = SerializedEvent.newBuilder();
                String packageName = this.config.context.getPackageName();

                // A builder whose dirty flag is set calls ensureOwnCopy and clears the flag before
                // a field is written, and the same check comes before every setter below.
                if(builder.dirty) {
                    builder.ensureOwnCopy();
                    builder.dirty = false;
                }

                SerializedEvent.setPackageName((SerializedEvent)builder.message, packageName);

                if(builder.dirty) {
                    builder.ensureOwnCopy();
                    builder.dirty = false;
                }

                SerializedEvent.setTimestamp((SerializedEvent)builder.message, j);

                if (str != null) {
                    if(builder.dirty) {
                        builder.ensureOwnCopy();
                        builder.dirty = false;
                    }
                    SerializedEvent.setDetails((SerializedEvent)builder.message, str);

                }
                // When an exception is given, both its full printed stack trace and its runtime
                // class name are recorded.
                if (exception != null) {
                    StringWriter stringWriter = new StringWriter();

                    exception.printStackTrace(new PrintWriter(stringWriter));
                    String stringWriter2 = stringWriter.toString();
                    if(builder.dirty) {
                        builder.ensureOwnCopy();
                        builder.dirty = false;
                    }

                    SerializedEvent.setStackTrace((SerializedEvent)builder.message,stringWriter2);
                    String canonicalName = exception.getClass().getName();
                    if(builder.dirty) {
                        builder.ensureOwnCopy();
                        builder.dirty = false;
                    }
                    SerializedEvent.setExceptionClass((SerializedEvent)builder.message,canonicalName);
                }
                // The static is read once into a local so the rest of the call uses one logger;
                // getClass() throws NullPointerException if the static was cleared since the
                // check, and the outer catch absorbs it.
                LogRequest logEvent = clearcutLogger;

                byte[] byteArray = ((SerializedEvent)builder.build()).toByteArray();
                logEvent.getClass();
                try {
                    // An event code of -1 is sent as 0, and other codes pass unchanged.
                    if (i2 == -1) {
                        i2 = 0;
                    }
                    try {
                        // When the logger is not connected, the built payload is discarded.
                        if (logEvent.connected) {
                            logEvent.eventBuilder.setPayload(byteArray);
                            logEvent.eventBuilder.setEventCode(i2);
                            logEvent.eventBuilder.setEventType(i);
                            logEvent.eventBuilder.prepare();
                            logEvent.eventBuilder.log();
                        }
                    } catch (RemoteException e) {
                        // Remote failures are logged under the GASS tag and not rethrown.
                        Log.d("GASS", "Clearcut log failed", e);
                    }

                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Exception unused) {
        }
    }
}

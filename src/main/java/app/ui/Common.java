/*
 * Shared utility object implementing several callback interfaces, mostly as no-ops, plus static
 * helpers that describe a lifecycle owner, write a ByteBuffer to a file and attach suppressed
 * exceptions. INSTANCE, sharedPool and sharedHelper are created once, when the class loads.
 */
package app.ui;

import app.callbacks.Listener;

import app.core.Callback3;
import app.core.SharedHelper;
import app.core.LruPool;

import app.encode.Encoder;
import app.encode.EncodeOptions;

import java.io.Flushable;

import androidx.lifecycle.LifecycleOwner;

import app.platform.PlatformSupport;

import app.util.IoUtils;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class Common implements Callback3, Flushable, Encoder, app.stream.Sink {

public static final Common INSTANCE = new Common();

public static final LruPool sharedPool = new LruPool(2);
public static final SharedHelper sharedHelper = new SharedHelper();

    public Common() {
    }

    /**
     * Writes the owner's class name, an opening brace and its identity hash in hex, or the text
     * null when the owner is null.
     */
    public static void appendDescription(LifecycleOwner lifecycleOwner, StringBuilder sb) {
    String className;

    if (lifecycleOwner == null) {
        sb.append("null");
        return;
    }
    int anonymousPartIdx;
    className = lifecycleOwner.getClass().getSimpleName();
    // Anonymous classes have an empty simple name, so this falls back to the full name and keeps
    // only what follows the last character 46, provided it sits past index 0.
    if (className.length() <= 0) {
        className = lifecycleOwner.getClass().getName();
        anonymousPartIdx = className.lastIndexOf(46);
        if (anonymousPartIdx > 0) {
            className = className.substring(anonymousPartIdx + 1);
        }
    }
    sb.append(className);
    sb.append('{');
    sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner)));
}

    @Override
    public boolean encode(Object data, File file, EncodeOptions options)
    {
        // The cast fails for anything other than a ByteBuffer; options are not read, and an
        // IOException turns into a false result.
        ByteBuffer byteBuffer = (ByteBuffer)data;
        boolean written;
        try
        {
            IoUtils.write(byteBuffer, file);
            written = true;
        }
        catch (IOException e)
        {
            if (Log.isLoggable("ByteBufferEncoder", 3))
            {
                Log.d("ByteBufferEncoder", "Failed to write data", (Throwable)e);
            }

            written = false;
        }

        return written;
    }

    public Common(int i) {
    }

    public static final void addSuppressed(Throwable e, Throwable exception) {
        // Throwable.addSuppressed rejects a throwable that suppresses itself, so identical
        // references are skipped.
        if (e != exception) {
            PlatformSupport.INSTANCE.addSuppressed(e, exception);
        }
    }

    @Override
    public void accept(Object o) {
        // Fails on null or on an object of another type.
        ((Listener.Entry) o).getClass();
    }

    public void setEnabled(boolean enabled) {
    }

    public void setVisible(boolean visible) {
    }

    @Override
    public void flush() {
    }
}

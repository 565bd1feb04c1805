/*
 * Shared helper object implementing several callback and factory interfaces, mostly with empty
 * bodies, plus static helpers for tracing, audio packet splitting, priority mapping and dp
 * conversion. accept unregisters every listener a tracked event bridge recorded.
 */
package app.ui;

import app.core.EventBridge;
import app.core.TrackedEventBridge;
import app.core.ClickListener;
import app.core.Resettable;
import app.support.Factory;
import app.support.Holder;

import app.core.StreamReader;
import app.core.ItemProvider;

import app.core.AdsLog;

import android.content.Context;
import android.os.Trace;
import android.util.TypedValue;

import com.google.ads.consent.ConsentInfoUpdateListener;

import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;

import app.core.ServiceFactory9;
import app.core.DefaultStreamReader;

public final class Utils implements ItemProvider,
        app.core.Callback,
        Resettable,
        Factory,
        ConsentInfoUpdateListener {

    public static final Utils INSTANCE = new Utils();

    public static final ServiceFactory9 sharedPool = new ServiceFactory9(1);
    public static final int zero = 0;

    public Utils() {
    }

    /**
     * Trace.endSection exists from API 18 on; it closes the section opened by the latest
     * beginTrace on the same thread.
     */
    public static void endTrace() {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.endSection();
        }

    }

    public static void beginTrace(String sectionName) {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }

    }

    public static ArrayList splitAudioPacket(byte[] packet) {
        // Reads a 16-bit little-endian count from bytes 10 and 11, so the packet needs at least 12
        // bytes. For example, a count of 960 gives 960 * 1,000,000,000 / 48,000 = 20,000,000 ns,
        // and the long literal keeps the product from overflowing int.
        int sampleCount = (packet[10] & 255) | ((packet[11] & 255) << 8);
        long timestampNs = sampleCount * 1000000000L / 48000L;
        ArrayList ret = new ArrayList(3);
        ret.add(packet);
        // Each 8-byte array holds a long in native byte order; the third one always holds
        // 80000000.
        ret.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(timestampNs).array());
        ret.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return ret;
    }

    @Override
    public void accept(Object o) {
        EventBridge session = (EventBridge) o;
        AdsLog.debug("Ending javascript session.");
        final TrackedEventBridge sink = (TrackedEventBridge) session;
        // Each entry's String key and ClickListener value are removed through the delegate; the
        // set is cleared only after the loop finishes.
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) sink.trackedListeners) {
            AdsLog.debug("Unregistering eventhandler: " + ((ClickListener) entry.getValue()).toString());
            sink.delegate.removeListener((String) entry.getKey(), (ClickListener) entry.getValue());
        }
        sink.trackedListeners.clear();
    }

    public Utils(int i) {
    }

    public static int mapPriority(int priority)
    {
        // Maps 0..3 to 1..4, so 2 becomes 3; any other input, negatives included, yields 0.
        switch (priority) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the result is truncated: 10.5 dp at density
        // 1.5 gives 15.75, returned as 15.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public StreamReader[] getItems() {
        return new StreamReader[]{new DefaultStreamReader()};
    }

    @Override
    public void reset() {
    }

    @Override
    public void clear() {

    }

    @Override
    public void dispose() {
    }

    @Override
    public Object create() {
        return new Holder<>();
    }

}

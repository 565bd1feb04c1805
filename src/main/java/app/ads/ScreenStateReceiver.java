/*
 * Registers one BroadcastDispatcher for screen on, screen off and user-present broadcasts on the
 * application context, at most once. register and unregister are synchronized on this instance.
 * register also reads the TRACK_SCREEN_STATE flag into screenOnFlag, which decides how unregister
 * behaves. If that flag is set, unregister only drops a receiver from the weak map; otherwise it
 * unregisters it from the context. Before register runs, the flag is false, so unregister takes
 * the context path.
 */
package app.ads;

import ads.client.Components;

import app.core.AdConstants;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ScreenStateReceiver {
    public boolean registered = false;

    /**
     * Weak keys mean an entry here does not keep its receiver alive.
     */
    public @GuardedBy("this") final WeakHashMap receivers = new WeakHashMap();
    public @GuardedBy("this") final BroadcastDispatcher receiver = new BroadcastDispatcher(this);

    @SuppressLint({"UnprotectedReceiver"})
    public final synchronized void register(Context context) {
        if (registered) {
            return;
        }
        // Falls back to the given context when it has no application context.
        this.appContext = context.getApplicationContext();
        if (this.appContext == null) {
            this.appContext = context;
        }
        // Constants are initialized before either flag below is read.
        AdConstants.initialize(this.appContext);
        Components accessor = Components.instance;
        this.screenOnFlag = (Boolean) accessor.thirdHelper.get(AdConstants.TRACK_SCREEN_STATE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // Exported registration is used only when the flag is on and the device is API 33 or
        // higher; otherwise plain registerReceiver is used.
        if ((Boolean) accessor.thirdHelper.get(AdConstants.REGISTER_EXPORTED_RECEIVER) && Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerExported(this.appContext, this.receiver, intentFilter);
        } else {
            this.appContext.registerReceiver(this.receiver, intentFilter);
        }
        // Set only after registration succeeds, so if registering throws, a later call tries
        // again.
        registered = true;
    }

    public final synchronized void unregister(Context context, BroadcastReceiver receiver) {
        if (this.screenOnFlag) {
            this.receivers.remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    public boolean screenOnFlag;
    public Context appContext;

}

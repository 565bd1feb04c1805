/*
 * Gathers view and activity signals through a static method the base class resolves reflectively.
 * It then writes two longs into the shared argsHolder message, plus a string when a config flag is
 * on. The constructor just passes fixed values to the base and keeps the view and activity.
 */
package app.core;

import ads.client.Components;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects activity signals.
 */
public final class ActivityViewSignalTask extends ReflectiveTask {
    public final View view;
    public final Activity activity;

    public ActivityViewSignalTask(
            ReflectionRegistry serviceRegistry, SettingsBuilder settingsBuilder,
            int adSignalsVersion, View view, Activity activity) {
        
        super(
                serviceRegistry,
                "uJ6tafbdnitpIiJcEDt3zh4lzBZEYeFsW45S60suhbKyZNy2K2MuNEbuksualim4",
                "Cv/m6MvBjdOit7tT7cC+xPCpFEqovwYj4XIOcXUxCMs=",
                settingsBuilder,
                adSignalsVersion,
                62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        // With no view the method returns before any call, leaving argsHolder untouched.
        if (view == null) return;

        ConfigFlag flag = AdConstants.ACTIVITY_SIGNAL_STRING;
        // The flag is unboxed, so a null value throws; it also decides whether the result holds a
        // string at index 2.
        boolean n = (Boolean) Components.instance.thirdHelper.get(flag);

        Object[] bitmaps =
                (Object[]) method.invoke(null, view, activity, n);

        // All writes happen under argsHolder's lock; before each setter, a set dirty flag makes
        // the builder take its own copy and clear the flag first.
        synchronized (argsHolder) {
            BaseMessage builder = argsHolder;
            long cacheKey = (long) bitmaps[0];

            if (builder.dirty) {
                builder.ensureOwnCopy();
                builder.dirty = false;
            }

            VersionInfo.setFirstLong((VersionInfo) builder.message, cacheKey);

            BaseMessage builder2 = argsHolder;
            long cacheKey2 = (long) bitmaps[1];

            if (builder2.dirty) {
                builder2.ensureOwnCopy();
                builder2.dirty = false;
            }
            VersionInfo.setSecondLong((VersionInfo) builder2.message, cacheKey2);

            if (n) {
                BaseMessage builder3 = argsHolder;
                String s = (String) bitmaps[2];

                if (builder3.dirty) {
                    builder3.ensureOwnCopy();
                    builder3.dirty = false;
                }
                VersionInfo.setStringValue((VersionInfo) builder3.message, s);
            }
        }
    }
}

/*
 * Gathers display signals for a view by passing two config flags and the context's display metrics
 * to a reflectively resolved static method, which returns a string read as five longs. The first
 * three always go into a fresh DisplaySignals builder, and the fifth and fourth only when their
 * flags are on. The built message is then stored in argsHolder.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects display metrics signals.
 */
public final class DisplayMetricsSignalTask extends ReflectiveTask {
  public final View view;

    public DisplayMetricsSignalTask(ReflectionRegistry serviceRegistry, SettingsBuilder settingsBuilder,
                                    int adSignalsVersion, View view) {
    super(serviceRegistry,
        "xcWDoPM3ZfO4P10VSUmZKRTMvsXPXnglJL31bwAJBgJGdSUy2IQG17s4MILOncV2",
        "9rIaIdy/ZGDXCI279eH3RU1tifpe7xAPQEp0rWpiEFL=",
        settingsBuilder,
        adSignalsVersion,
        57);
    this.view = view;
  }

  @Override
  public void invokeTarget() throws IllegalAccessException, InvocationTargetException {
    // A null view returns before anything is read or written.
    if (view == null) return;

    ConfigFlag p = AdConstants.DISPLAY_FOURTH_VALUE;
    Boolean n =
        (Boolean) Components.instance.thirdHelper.get(p);
    ConfigFlag p2 =
        AdConstants.DISPLAY_FIFTH_VALUE;
    Boolean n2 =
        (Boolean) Components.instance.thirdHelper.get(p2);

    Context context = registry.context;
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

    String windowSignalsBlob =
        (String) method.invoke(null, view, displayMetrics, n, n2);

    // Wraps the returned string; the values below are read from its five fields.
    FiveLongRecord signals = new FiveLongRecord(windowSignalsBlob);

    BaseMessage builder = DisplaySignals.newBuilder();

    long value = signals.firstValue;
    // Each setter is preceded by this check: a set dirty flag makes the builder take its own copy
    // and clear the flag before the message is changed.
    if (builder.dirty) {
      builder.ensureOwnCopy();
      builder.dirty = false;
    }

    DisplaySignals.setFirstValue((DisplaySignals) builder.message, value);

    long value2 = signals.secondValue;
    if (builder.dirty) {
      builder.ensureOwnCopy();
      builder.dirty = false;
    }
    DisplaySignals.setSecondValue((DisplaySignals) builder.message, value2);

    long value3 = signals.thirdValue;
    if (builder.dirty) {
      builder.ensureOwnCopy();
      builder.dirty = false;
    }
    DisplaySignals.setThirdValue((DisplaySignals) builder.message, value3);

    // Both flags are unboxed here, so a null flag value throws; when a flag is false its field is
    // left unset in the built message.
    if (n2) {
      long value5 = signals.fifthValue;
      if (builder.dirty) {
        builder.ensureOwnCopy();
        builder.dirty = false;
      }
      DisplaySignals.setFifthValue((DisplaySignals) builder.message, value5);
    }

    if (n) {
      long value4 = signals.fourthValue;
      if (builder.dirty) {
        builder.ensureOwnCopy();
        builder.dirty = false;
      }

      DisplaySignals.setFourthValue((DisplaySignals) builder.message, value4);
    }

    BaseMessage outBuilder = this.argsHolder;
    DisplaySignals m = (DisplaySignals) builder.build();

    if (outBuilder.dirty) {
      outBuilder.ensureOwnCopy();
      outBuilder.dirty = false;
    }

    VersionInfo.setDisplaySignals((VersionInfo) outBuilder.message, m);
  }
}

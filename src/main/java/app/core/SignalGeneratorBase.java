package app.core;

import ads.signals.SignalRequest;
import app.wrapper.ImageHandle;

/**
 * Local side of a signal generator: it generates the signals of a request for the wrapped context
 * and hands them to the callback.
 */
public abstract class SignalGeneratorBase extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.signals.ISignalGenerator";

    public SignalGeneratorBase() {
        super(DESCRIPTOR);
    }

    public abstract void generate(ImageHandle contextWrapper, SignalRequest signalRequest, SignalCallback callback);
}

/*
 * Provides a signal generator in two ways for its ActivityHolder base: loadAd instantiates a
 * remote implementation from a dynamically loaded module and asks it to generate signals, while
 * loadAdWithRequest asks a given AdSignalsFactory for one. Both wrap the context in an
 * ImageConverter and pass the stored adConfig. createAdView returns null.
 */
package ads.client;

import app.wrapper.ImageConverter;

import app.core.AdapterCreator;
import app.core.BaseActivityModule;
import app.core.ResultHolder;
import app.core.ModuleLoader;
import app.core.SignalGenerator;
import app.core.SignalGeneratorProxy2;
import app.core.WrappedException;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class SignalGeneratorLoader extends ActivityHolder {
    public final AdapterCreator adConfig;
    public final Context context;

    @Override
    public final Object loadAd() throws RemoteException {
        SignalGenerator signalGeneratorCreator;
        ImageConverter<Context> wrapper = new ImageConverter<>(this.context);
        try {
            try {
                // The module creates the named implementation and hands back its binder, which may
                // be null.
                IBinder binder = ModuleLoader.load(this.context).instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorImpl");
                int i = BaseActivityModule.NONE;
                if (binder == null) {
                    signalGeneratorCreator = null;
                } else {
                    // A binder in the same process returns its local interface directly; otherwise
                    // a proxy wraps the remote binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
                    if (queryLocalInterface instanceof SignalGenerator) {
                        signalGeneratorCreator = (SignalGenerator) queryLocalInterface;
                    } else {
                        signalGeneratorCreator = new SignalGeneratorProxy2(binder);
                    }
                }
            } catch (Exception e) {
                // Load failures are wrapped so the outer catch turns them into a null result.
                throw new WrappedException(e);
            }
            // A missing creator ends in a NullPointerException, which yields null like any load failure.
            return signalGeneratorCreator.generateSignals(wrapper, this.adConfig);
        } catch (WrappedException | RemoteException | NullPointerException unused) {
            return null;
        }
    }

    @Override
    public final Object loadAdWithRequest(AdSignalsFactory factory) throws RemoteException {
        ImageConverter<Context> wrapper = new ImageConverter<>(this.context);
        return factory.newSignalGenerator(wrapper, this.adConfig, 223104000);
    }

    @Override
    public final Object createAdView() {
        return null;
    }

    public SignalGeneratorLoader(Context context, ResultHolder adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }
}

/*
 * Binder stub for the error event listener interface. Transaction code 1 logs a
 * FlagsAccessedBeforeInitialized error through the service locator's clock and replies with no
 * exception. Every other code returns false, leaving the transaction unhandled.
 */
package app.core;

import app.core2.ServiceLocator;

import android.os.Parcel;

public final class ErrorEventStub extends BinderStub {
    public ErrorEventStub() {
        super("com.google.android.gms.ads.internal.report.IDynamiteErrorEventListener");
    }

    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel reply) {
        if (i != 1) {
            return false;
        }
        ServiceLocator.INSTANCE.clock.logError("FlagsAccessedBeforeInitialized", new EarlyFlagAccessError());
        reply.writeNoException();
        return true;
    }
}

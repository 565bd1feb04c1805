package app.timeout;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.services.ServicesUnavailableException;

/**
 * Reads the advertising id from the Google Play services advertising id service.
 */
public final class AdvertisingIdClient {

    /** The advertising id and whether the user limited ad tracking. */
    public static final class Info {
        public final String id;
        public final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }
    }

    /** Hands the service's binder to the thread waiting for it. */
    public static final class BinderConnection implements ServiceConnection {
        public final LinkedBlockingQueue binders = new LinkedBlockingQueue(1);

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            this.binders.offer(service);
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Binds to the service, asks it for the id, then unbinds. Blocks, so it must not run on the
     * main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException, IllegalStateException, ServicesUnavailableException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Without the Play Store, Play services is not usable: code 9, service invalid.
            throw new ServicesUnavailableException(9);
        }
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        BinderConnection connection = new BinderConnection();
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Connection failure");
        }
        try {
            IBinder binder = (IBinder) connection.binders.poll(10000L, TimeUnit.MILLISECONDS);
            if (binder == null) {
                throw new IOException("Timed out waiting for the service connection");
            }
            return new Info(readId(binder), readLimitAdTracking(binder));
        } catch (InterruptedException e) {
            throw new IOException("Interrupted exception");
        } catch (RemoteException e) {
            throw new IOException("Remote exception");
        } finally {
            context.unbindService(connection);
        }
    }

    /** Transaction 1 of the service: the id. */
    public static String readId(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Transaction 2 of the service: whether ad tracking is limited. */
    public static boolean readLimitAdTracking(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            data.writeInt(1);
            binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

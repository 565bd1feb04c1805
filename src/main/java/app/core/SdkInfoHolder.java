/*
 * Holds a process-wide handle to the lite SDK info binder. When flags allow, it uses that binder
 * to prefer remote version info and a remote adapter creator over local ones. getInstance builds
 * the singleton once from the application context, and loads the binder by reflection only when
 * the configured version is in range. A second constructor reuses the same three fields for a
 * settings, record and string triple, which apply hands to a PingTask on the settings executor.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.MainHandler;
import app.core2.ServiceLocator;


public final class SdkInfoHolder implements Transformer {
   /**
    * Created lazily, under the class lock, in getInstance.
    */
   public static SdkInfoHolder instance;
   public final Object context;
   public final Object remoteSdk;
   public final Serializable creatorRef;

   public SdkInfoHolder(Context context, ads.client.LiteSdkInfoCallback remoteSdk) {
      // Holds the adapter creator; setAdapterCreator fills it at most once.
      this.creatorRef = new AtomicReference<>();
      this.context = context;
      this.remoteSdk = remoteSdk;
   }

   public static SdkInfoHolder getInstance(Context context) {
      synchronized (SdkInfoHolder.class) {
         if (instance == null) {
            // Stores the application context, which lives as long as the process, rather than the
            // caller's context.
            Context appContext = context.getApplicationContext();
            long liteSdkVersion = (Long)FeatureFlags.liteSdkVersion.get();
            ads.client.LiteSdkInfoCallback liteSdkInfo = null;
            // Only a version from 1 to 223104600 triggers the reflective load; zero, a negative
            // value or a larger value leaves the binder null.
            if (liteSdkVersion > 0L && liteSdkVersion <= 223104600L) {
               try {
                  liteSdkInfo = ads.client.LiteSdkInfoStub.asInterface((IBinder)appContext.getClassLoader()
                        .loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo")
                        .getConstructor(Context.class).newInstance(appContext));
               } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                     | InstantiationException | InvocationTargetException e) {
                  // Any reflection or cast failure is logged, and the holder is still built, with
                  // a null binder.
                  AdsLog.errorWithThrowable("Failed to retrieve lite SDK info.", e);
               }
            }

            instance = new SdkInfoHolder(appContext, liteSdkInfo);
         }

         return instance;
      }
   }

   public final SdkVersionInfo buildVersionInfo(int versionCode) {
      MainHandler network = ServiceLocator.INSTANCE.network;
      boolean supported = MainHandler.isSupported((Context)this.context);
      SdkVersionInfo versionInfo = new SdkVersionInfo(versionCode, supported);
      // With the flag on, a non-null remote version replaces the local version code but keeps the
      // local supported value. A null binder, a RemoteException or a null result returns the local
      // info.
      if ((Boolean)FeatureFlags.useRemoteVersion.get()) {
         ads.client.LiteSdkInfoCallback remote = (ads.client.LiteSdkInfoCallback)this.remoteSdk;
         ads.client.LiteSdkVersion remoteVersion = null;
         if (remote != null) {
            try {
               remoteVersion = remote.getLiteSdkVersion();
            } catch (RemoteException e) {
               // Falls back to the local version info.
            }
         }

         if (remoteVersion == null) {
            return versionInfo;
         }

         return new SdkVersionInfo(remoteVersion.versionCode, supported);
      }

      return versionInfo;
   }

   @Override
   public final Object apply(Object database) {
      // Valid only for instances built by the settings, record and string constructor, whose
      // fields hold exactly those types.
      AdSettings settings = (AdSettings)this.context;
      PingRecord record = (PingRecord)this.remoteSdk;
      String value = (String)this.creatorRef;
      SQLiteDatabase db = (SQLiteDatabase)database;
      settings.executor.execute(new PingTask(db, value, record, 0));
      return null;
   }

   public final void setAdapterCreator(AdapterCreator creator) {
      AdapterCreator remoteCreator;
      if ((Boolean)FeatureFlags.useRemoteAdapterCreator.get()) {
         ads.client.LiteSdkInfoCallback remote = (ads.client.LiteSdkInfoCallback)this.remoteSdk;
         if (remote != null) {
            try {
               remoteCreator = remote.getAdapterCreator();
            } catch (RemoteException e) {
               remoteCreator = null;
            }
         } else {
            remoteCreator = null;
         }

         AtomicReference ref = (AtomicReference)this.creatorRef;
         // A remote creator takes priority over the caller's; when there is none, the caller's
         // creator is used.
         if (remoteCreator != null) {
            creator = remoteCreator;
         }

         // Sets the creator only if none has been set yet.
         while(!ref.compareAndSet(null, creator)) {
            if (ref.get() != null) {
               break;
            }
         }
      } else {
         AtomicReference ref = (AtomicReference)this.creatorRef;

         // Loops until the compare-and-set succeeds or another thread has already stored a
         // creator, so the first creator stored is never replaced.
         while(!ref.compareAndSet(null, creator)) {
            if (ref.get() != null) {
               break;
            }
         }
      }

   }

   public SdkInfoHolder(AdSettings settings, PingRecord record, String value) {
      this.context = settings;
      this.remoteSdk = record;
      this.creatorRef = value;
   }
}

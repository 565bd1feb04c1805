/*
 * Server side of the video controller binder. dispatchTransact maps each code from 1 to 13 to the
 * matching MediationAdapter method of the subclass: it decodes any argument, calls the method,
 * then writes the no-exception marker and the result. asInterface gives callers the local object
 * when the binder is in this process and a VideoControllerProxy otherwise, so the proxy and this
 * stub must agree on every code and argument layout.
 */
package ads.client;

import app.core.BinderStub;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends BinderStub implements MediationAdapter {
   public VideoControllerStub() {
      super("com.google.android.gms.ads.internal.client.IVideoController");
   }

   /**
    * A null binder gives null.
    */
   public static MediationAdapter asInterface(IBinder iBinder) {
      if (iBinder == null) {
         return null;
      } else {
         IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
         if (localInterface instanceof MediationAdapter) {
            return (MediationAdapter)localInterface;
         } else {
            return new VideoControllerProxy(iBinder);
         }
      }
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
      switch (code) {
         case 1:
            this.play();
            reply.writeNoException();
            return true;
         case 2:
            this.pause();
            reply.writeNoException();
            return true;
         case 3: {
            ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
            // The flag arrives as an int, and any nonzero value means muted; for example,
            // VideoControllerProxy.mute(true) sends 1.
            boolean muted = data.readInt() != 0;
            // The argument is read and the no-data check is made before mute is called.
            ParcelUtils.enforceNoDataAvail(data);
            this.mute(muted);
            reply.writeNoException();
            return true;
         }
         case 4:
            boolean isMuted = this.isMuted();
            reply.writeNoException();
            ClassLoader classLoader2 = ParcelUtils.CLASS_LOADER;
            // Booleans are sent back as 1 or 0, and the proxy turns them back into booleans with a
            // nonzero test.
            reply.writeInt(isMuted ? 1 : 0);
            return true;
         case 5:
            int playbackState = this.getPlaybackState();
            reply.writeNoException();
            reply.writeInt(playbackState);
            return true;
         case 6:
            // Cases 6, 7 and 9 return floats, written with writeFloat.
            float aspectRatio = this.getAspectRatio();
            reply.writeNoException();
            reply.writeFloat(aspectRatio);
            return true;
         case 7:
            float currentTime = this.getCurrentTime();
            reply.writeNoException();
            reply.writeFloat(currentTime);
            return true;
         case 8:
            // A null binder clears the callbacks by passing null. A local object is used directly,
            // and a remote binder is wrapped in a VideoLifecycleProxy, the same way the proxy
            // resolves the reply to code 11.
            IBinder callbackBinder = data.readStrongBinder();
            AdEventCallback callbacks;
            if (callbackBinder == null) {
               callbacks = null;
            } else {
               IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
               if (localInterface instanceof AdEventCallback) {
                  callbacks = (AdEventCallback)localInterface;
               } else {
                  callbacks = new VideoLifecycleProxy(callbackBinder);
               }
            }

            ParcelUtils.enforceNoDataAvail(data);
            this.setVideoLifecycleCallbacks(callbacks);
            reply.writeNoException();
            return true;
         case 9:
            float duration = this.getDuration();
            reply.writeNoException();
            reply.writeFloat(duration);
            return true;
         case 10:
            boolean customControlsEnabled = this.isCustomControlsEnabled();
            reply.writeNoException();
            ClassLoader classLoader3 = ParcelUtils.CLASS_LOADER;
            reply.writeInt(customControlsEnabled ? 1 : 0);
            return true;
         case 11:
            AdEventCallback videoLifecycleCallbacks = this.getVideoLifecycleCallbacks();
            reply.writeNoException();
            // The callbacks are sent back as a binder, which the caller resolves again.
            ParcelUtils.writeBinder(reply, videoLifecycleCallbacks);
            return true;
         case 12:
            boolean clickToExpandEnabled = this.isClickToExpandEnabled();
            reply.writeNoException();
            ClassLoader classLoader4 = ParcelUtils.CLASS_LOADER;
            reply.writeInt(clickToExpandEnabled ? 1 : 0);
            return true;
         case 13:
            this.stop();
            reply.writeNoException();
            return true;
         // Codes outside 1 to 13 are reported as not handled.
         default:
            return false;
      }
   }
}

/*
 * Client side of the video controller binder: each method sends its own transaction code, and
 * these codes match the cases that VideoControllerStub dispatches on. Play (1), pause (2), mute
 * (3), setting lifecycle callbacks (8) and stop (13) only send. The queries 4, 5, 10, 11 and 12
 * wait for one value in the reply.
 */
package ads.client;

import app.core.ProxyBase;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoControllerProxy extends ProxyBase implements MediationAdapter {
   public VideoControllerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
   }

   @Override
   public final AdEventCallback getVideoLifecycleCallbacks() throws RemoteException {
      // The reply holds either a binder or null. A callback object in this process is used as it
      // is, and a remote one is wrapped in a VideoLifecycleProxy. The parcel is recycled only
      // after the binder is read.
      Parcel parcel = this.transactForReply(this.obtainParcel(), 11);
      IBinder callbackBinder = parcel.readStrongBinder();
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

      parcel.recycle();
      return callbacks;
   }

   @Override
   public final void setVideoLifecycleCallbacks(AdEventCallback adEventCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // Writes the callback's binder using the ParcelUtils helper; the stub's case 8 reads it back
      // with readStrongBinder.
      ParcelUtils.writeBinder(parcel, adEventCallback);
      this.transact(parcel, 8);
   }

   @Override
   public final float getDuration() throws RemoteException {
      throw null;
   }

   @Override
   public final float getCurrentTime() throws RemoteException {
      throw null;
   }

   @Override
   public final float getAspectRatio() throws RemoteException {
      throw null;
   }

   @Override
   public final void play() throws RemoteException {
      this.transact(this.obtainParcel(), 1);
   }

   @Override
   public final void pause() throws RemoteException {
      this.transact(this.obtainParcel(), 2);
   }

   @Override
   public final void mute(boolean muted) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // Sent as 1 or 0, the encoding the stub's case 3 reads.
      parcel.writeInt(muted ? 1 : 0);
      this.transact(parcel, 3);
   }

   @Override
   public final boolean isMuted() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 4);
      // Any nonzero int reads as true, which matches the stub writing 1 or 0.
      boolean muted = parcel.readInt() != 0;
      parcel.recycle();
      return muted;
   }

   @Override
   public final int getPlaybackState() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 5);
      // The state is returned as the raw int from the remote side; no range is checked.
      int state = parcel.readInt();
      parcel.recycle();
      return state;
   }

   @Override
   public final boolean isCustomControlsEnabled() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 10);
      boolean enabled = parcel.readInt() != 0;
      parcel.recycle();
      return enabled;
   }

   @Override
   public final boolean isClickToExpandEnabled() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 12);
      boolean enabled = parcel.readInt() != 0;
      parcel.recycle();
      return enabled;
   }

   @Override
   public final void stop() throws RemoteException {
      this.transact(this.obtainParcel(), 13);
   }
}

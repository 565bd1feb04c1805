package ads.client;

import app.core.ProxyBase;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the video controller. Getting callbacks uses transaction 11 and setting them uses
 * 8, the same codes VideoControllerStub handles.
 */
public final class VideoControllerProxy extends ProxyBase implements MediationAdapter {
   public VideoControllerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
   }

   @Override
   public final AdEventCallback getVideoLifecycleCallbacks() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 11);
      // A null binder gives null callbacks. A local binder is used directly; any other is wrapped
      // in VideoLifecycleProxy.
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

      // Recycled only after the binder has been read.
      parcel.recycle();
      return callbacks;
   }

   @Override
   public final void setVideoLifecycleCallbacks(AdEventCallback adEventCallback) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The stub reads this as a strong binder and treats a null binder as null callbacks.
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
}

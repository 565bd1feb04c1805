/*
 * Decodes incoming binder calls by transaction code and carries each one out against the
 * AppMeasurementProxy this stub must be, since every case casts this to it. A call either goes
 * straight to a proxy method or is wrapped in a task and queued on the EventExecutor held in
 * host.target. Codes 2, 5, 6 and 9 then block on a BundleResult for a bounded time and write what
 * arrives into the reply. Each handled code writes the no-exception header before any return
 * value, and unknown codes return false.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import api.impl.HostHolder;
import app.binder.WrapperReader;
import app.events.BundleEventTask;
import app.events.BundleResult;
import app.events.BundleRouteTask;
import app.events.BundleTask;
import app.events.EventExecutor;
import app.events.EventParamTask;
import app.events.GetStringCallbackTask;
import app.events.ObjectPropertyTask;
import app.events.UserBundleTask;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AppMeasurementProxyStub extends BinderStub implements AppSessionService {
  public AppMeasurementProxyStub() {
    super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
  }

  @Override
  public final boolean dispatchTransact(int transactionId, Parcel in, Parcel out)
      throws RemoteException {
    // Arguments are read in the exact order the caller wrote them, so reordering any read shifts
    // every later value taken from the parcel.
    switch (transactionId) {
      case 1:
        {
          Bundle params = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
          ParcelUtils.enforceNoDataAvail(in);
          EventExecutor executor = (EventExecutor) ((AppMeasurementProxy) this).host.target;
          BundleResult result = new BundleResult();
          // Fire-and-forget: the task is queued and the reply carries only the header, without
          // waiting on the BundleResult.
          executor.enqueue(new BundleRouteTask(executor, params, result));
          out.writeNoException();
          break;
        }
      case 2:
        {
          Bundle params = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
          ParcelUtils.enforceNoDataAvail(in);
          EventExecutor executor = (EventExecutor) ((AppMeasurementProxy) this).host.target;
          BundleResult pending = new BundleResult();
          executor.enqueue(new BundleRouteTask(executor, params, pending));
          // Same task as code 1, but the binder thread blocks for up to 5000 ms for the bundle,
          // which is then written as the reply.
          Bundle result = pending.awaitBundle(5000L);
          out.writeNoException();
          ParcelUtils.writeParcelable(out, result);
          break;
        }
      case 3:
        {
          String packageName = in.readString();
          String eventName = in.readString();
          // The bundle is read last from the parcel but is passed to logBundle first, ahead of the
          // two strings.
          Bundle params = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
          ParcelUtils.enforceNoDataAvail(in);
          ((AppMeasurementProxy) this).logBundle(params, packageName, eventName);
          out.writeNoException();
          break;
        }
      case 4:
        {
          String packageName = in.readString();
          String eventName = in.readString();
          ImageHandle imageHandle = WrapperReader.readFrom(in, in);
          HostHolder host = ((AppMeasurementProxy) this).host;
          // A null handle puts a null listener into the queued ObjectPropertyTask instead of going
          // through ImageConverter.
          Object listener = (imageHandle != null) ? ImageConverter.toObject(imageHandle) : null;
          EventExecutor executor = (EventExecutor) host.target;
          executor.enqueue(new ObjectPropertyTask(executor, packageName, eventName, listener));
          out.writeNoException();
          break;
        }
      case 5:
        {
          String key = in.readString();
          String eventName = in.readString();
          ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
          // The flag travels as an int, and any non-zero value means true.
          boolean enableNetwork = in.readInt() != 0;
          ParcelUtils.enforceNoDataAvail(in);
          EventExecutor executor = (EventExecutor) ((AppMeasurementProxy) this).host.target;
          BundleResult result = new BundleResult();
          executor.enqueue(new EventParamTask(executor, key, eventName, enableNetwork, result));
          // Waits up to 5000 ms for the task's bundle.
          BaseBundle bundle = result.awaitBundle(5000L);
          Map userProperties;
          // A null or empty bundle gives an empty map. Otherwise, for example, {a: 1.5d, b: 2L, c:
          // "x", d: true} is sent back as {a, b, c}, because the Boolean under d fails the type
          // test.
          if (bundle != null && bundle.size() != 0) {
            HashMap filtered = new HashMap<>(bundle.size());
            userProperties = filtered;
            // Only double, long and string values are passed back.
            for (String name : bundle.keySet()) {
              Object value = bundle.get(name);
              if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                continue;
              }
              filtered.put(name, value);
            }
          } else {
            userProperties = Collections.emptyMap();
          }
          out.writeNoException();
          out.writeMap(userProperties);
          break;
        }
      case 6:
        {
          String screenName = in.readString();
          ParcelUtils.enforceNoDataAvail(in);
          EventExecutor executor = (EventExecutor) ((AppMeasurementProxy) this).host.target;
          BundleResult result = new BundleResult();
          executor.enqueue(new GetStringCallbackTask(executor, screenName, result));
          // Waits up to 10000 ms, longer than the other waiting codes. When getAs yields null, the
          // reply falls back to 25.
          Integer value = (Integer) BundleResult.getAs(result.awaitBundle(10000L), Integer.class);
          int maxUserProperties = value == null ? 25 : value.intValue();
          out.writeNoException();
          out.writeInt(maxUserProperties);
          break;
        }
      case 7:
        {
          Bundle conditionalUserProperty = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
          ParcelUtils.enforceNoDataAvail(in);
          EventExecutor executor = (EventExecutor) ((AppMeasurementProxy) this).host.target;
          // As with code 1, nothing is awaited and the reply is just the header.
          executor.enqueue(new BundleTask(executor, conditionalUserProperty));
          out.writeNoException();
          break;
        }
      case 8:
        {
          String key = in.readString();
          String eventName = in.readString();
          Bundle screenNameParams = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
          ParcelUtils.enforceNoDataAvail(in);
          EventExecutor executor = (EventExecutor) ((AppMeasurementProxy) this).host.target;
          // Queued without waiting, so anything that happens inside BundleEventTask later cannot
          // reach this reply.
          executor.enqueue(new BundleEventTask(executor, key, eventName, screenNameParams));
          out.writeNoException();
          break;
        }
      case 9:
        {
          String packageName = in.readString();
          String eventName = in.readString();
          ParcelUtils.enforceNoDataAvail(in);
          EventExecutor executor = (EventExecutor) ((AppMeasurementProxy) this).host.target;
          BundleResult result = new BundleResult();
          executor.enqueue(new UserBundleTask(executor, packageName, eventName, result));
          // Waits up to 5000 ms. A null from getAs is replaced by an empty list, so the reply
          // always carries a list.
          List list = (List) BundleResult.getAs(result.awaitBundle(5000L), List.class);
          List conditionalUserProperties = list == null ? Collections.emptyList() : list;
          out.writeNoException();
          out.writeList(conditionalUserProperties);
          break;
        }
      case 10:
        {
          // Codes 10, 11, 12, 16, 17 and 18 read no arguments and reply with the value of a single
          // proxy call.
          String appInstanceId = ((AppMeasurementProxy) this).getAppInstanceId();
          out.writeNoException();
          out.writeString(appInstanceId);
          break;
        }
      case 11:
        {
          String currentScreenClass = ((AppMeasurementProxy) this).getSessionId();
          out.writeNoException();
          out.writeString(currentScreenClass);
          break;
        }
      case 12:
        {
          long timestamp = ((AppMeasurementProxy) this).getTimestamp();
          out.writeNoException();
          // Code 12 is the only one of these that replies with a long rather than a string.
          out.writeLong(timestamp);
          break;
        }
      case 13:
        {
          // Codes 13 and 14 forward a single string to the proxy and reply with only the header.
          String userId = in.readString();
          ParcelUtils.enforceNoDataAvail(in);
          ((AppMeasurementProxy) this).setUserId(userId);
          out.writeNoException();
          break;
        }
      case 14:
        {
          String token = in.readString();
          ParcelUtils.enforceNoDataAvail(in);
          ((AppMeasurementProxy) this).registerOnAppMeasurementEvent(token);
          out.writeNoException();
          break;
        }
      case 15:
        {
          // The listener binder comes first and is turned into an ImageHandle through its Stub
          // before the two strings that follow it are read.
          ImageHandle listener = ImageHandle.Stub.asInterface(in.readStrongBinder());
          String eventName = in.readString();
          String senderToken = in.readString();
          ParcelUtils.enforceNoDataAvail(in);
          ((AppMeasurementProxy) this).unregisterOnAppMeasurementEvent(listener, eventName, senderToken);
          out.writeNoException();
          break;
        }
      case 16:
        {
          String curScreenClassName = ((AppMeasurementProxy) this).getMaxUserProperties();
          out.writeNoException();
          out.writeString(curScreenClassName);
          break;
        }
      case 17:
        {
          String appId = ((AppMeasurementProxy) this).getCurrentScreenClass();
          out.writeNoException();
          out.writeString(appId);
          break;
        }
      case 18:
        {
          String curScreenName = ((AppMeasurementProxy) this).getCurrentScreenName();
          out.writeNoException();
          out.writeString(curScreenName);
          break;
        }
      case 19:
        {
          // Code 19 hands its bundle to the setUserId overload that takes a Bundle.
          Bundle consentSettings = (Bundle) ParcelUtils.readParcelable(in, Bundle.CREATOR);
          ParcelUtils.enforceNoDataAvail(in);
          ((AppMeasurementProxy) this).setUserId(consentSettings);
          out.writeNoException();
          break;
        }
      default:
        // Unhandled codes return false without writing anything to the reply.
        return false;
    }

    return true;
  }
}

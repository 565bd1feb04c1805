/*
 * Runs one of two background jobs chosen by kind and returns the result through Callable.call.
 * Kind 0 asks the client held by an InstanceIdProvider for its app instance id. Any other kind
 * builds a Bundle of SDK and adapter versions for each configured adapter and returns it in a
 * ResultBundle. The constructor only stores kind and arg, so arg must have the type the chosen
 * branch casts it to, or call throws ClassCastException.
 */
package app.core;

import ads.client.Components;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;


public final class AdapterInfoTask implements Callable {
  public final int kind;
  public final Object arg;

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0:
        InstanceIdProvider instanceIdProvider = (InstanceIdProvider) this.arg;
        synchronized (instanceIdProvider.instanceRef) {
          AppInstanceClient appInstanceClient = (AppInstanceClient) instanceIdProvider.instanceRef.get();
          if (appInstanceClient == null) {
            return null;
          }
          // Any failure from getAppInstanceId is recorded as a false result under that method name
          // and becomes null. Callers therefore get null both when no client is held and when the
          // call fails.
          try {
            return ((AppInstanceClient) instanceIdProvider.instanceRef.get()).getAppInstanceId();
          } catch (Exception e) {
            instanceIdProvider.recordResult("getAppInstanceId", false);
            return null;
          }
        }

      default:
        AdapterStatusSource adapterStatusSource = (AdapterStatusSource) this.arg;
        StringFlag configKey = AdConstants.ADAPTERS_KEY;
        // The configured value is split on semicolons, so "a;b" gives adapters a and b. If wrap or
        // initialize throws AdapterException for a name, that name gets no entry at all.
        List<String> list = Arrays.asList(((String) Components.instance.thirdHelper.get(configKey)).split(";"));
        Bundle bundle = new Bundle();
        for (String adapterName : list) {
          AdapterWrapper adapter;
          Bundle bundle2;
          try {
            adapter = adapterStatusSource.wrapperFactory.wrap(adapterName, new JSONObject());
            adapter.initialize();
            bundle2 = new Bundle();
          } catch (AdapterException unused) {
            continue;
          }
          // Each version lookup wraps any Throwable in AdapterException and catches it separately.
          // A failing SDK version therefore still lets the adapter version be recorded. A null or
          // failed value just leaves its key out.
          try {
            RtbResponse sdkVersion;
            try {
              sdkVersion = adapter.adapter.getSdkVersion();
            } catch (Throwable th) {
              throw new AdapterException(th);
            }
            if (sdkVersion != null) {
              bundle2.putString("sdk_version", sdkVersion.toString());
            }
          } catch (AdapterException unused) {
          }
          try {
            RtbResponse adapterVersion;
            try {
              adapterVersion = adapter.adapter.getAdapterVersion();
            } catch (Throwable th2) {
              throw new AdapterException(th2);
            }
            if (adapterVersion != null) {
              bundle2.putString("adapter_version", adapterVersion.toString());
            }
          } catch (AdapterException unused) {
          }
          // A repeated adapter name overwrites the earlier nested bundle.
          bundle.putBundle(adapterName, bundle2);
        }
        return new ResultBundle(bundle);
    }
  }

  public AdapterInfoTask(int i, Object obj) {
    this.kind=i;
    this.arg=obj;
  }
}

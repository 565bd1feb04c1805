/*
 * Writes the held memory-info bundle under android_mem_info into the request's device bundle, then
 * puts that device bundle back into the request.
 */
package app.core;

import android.os.Bundle;

public final class DeviceInfoWriter implements ResultCallback {
  public final Bundle memInfo;

  public DeviceInfoWriter(Bundle memInfo) {
    this.memInfo = memInfo;
  }

  @Override
  public final void accept(Object o) {
    Bundle request = (Bundle) o;
    Bundle bundle = BundleUtil.getOrCreateBundle(request, "device");
    bundle.putBundle("android_mem_info", this.memInfo);
    request.putBundle("device", bundle);
  }
}

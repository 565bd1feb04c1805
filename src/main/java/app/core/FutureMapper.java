/*
 * On each call, loads the captured request with its index through the ConfigClient read from the
 * owner's provider. The call argument is ignored.
 */
package app.core;

public final class FutureMapper implements AsyncCallable {

  public final RequestOwner owner;
  public final AdRequestInfoParcel request;
  public final int index;

  @Override
  public final AdRef call(Object obj) {
    return ((ConfigClient) owner.provider.get()).load(request, index);
  }

  public FutureMapper(RequestOwner requestOwner, AdRequestInfoParcel adRequestInfoParcel, int i) {
    this.owner = requestOwner;
    this.request = adRequestInfoParcel;
    this.index = i;
  }
}

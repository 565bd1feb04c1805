/*
 * Binder stub serving a fixed title and amount: transaction code 1 replies with the title, code 2
 * with the amount, and other codes return false as unhandled. Equality compares both fields.
 */
package app.core;

import android.os.Parcel;

import app.client.ObjectsUtil;

public final class RewardItemStub extends BinderStub implements ServiceInterface {

  public final int amount;
  public final String title;

  public RewardItemStub(String title, int amount) {
    super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    this.title = title;
    this.amount = amount;
  }

  @Override
  public final boolean dispatchTransact(int code, Parcel data, Parcel reply) {
    boolean result = true;
    switch (code) {
      case 1:
        String s = this.title;
        // The no-exception header goes before the value, following the standard binder reply
        // layout the caller reads first.
        reply.writeNoException();
        reply.writeString(s);
        break;
      case 2:
        int a = this.amount;
        reply.writeNoException();
        reply.writeInt(a);
        break;
      default:
        result = false;
    }
    return result;
  }

  @Override
  public final boolean equals(Object otherObject) {
    if (otherObject == null || !(otherObject instanceof RewardItemStub)) return false;
    RewardItemStub other = (RewardItemStub) otherObject;
    return ObjectsUtil.equal(this.title, other.title)
        && ObjectsUtil.equal(this.amount, other.amount);
  }
}

/*
 * Immutable pair of an ad request info parcel and an integer count, both set in the constructor.
 */
package app.core;

public final class PairHolder {

  public final AdRequestInfoParcel source;

  public final int count;

  public PairHolder(AdRequestInfoParcel source, int count){
    this.source = source;
    this.count = count;
  }
}

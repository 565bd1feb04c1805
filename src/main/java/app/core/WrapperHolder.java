/*
 * Holder that keeps a single AudioTrackPool reference, set once in the constructor.
 */
package app.core;

public final class WrapperHolder implements Marker6{

  public final AudioTrackPool delegate;

  public WrapperHolder(AudioTrackPool pool) {
    this.delegate=pool;
  }


}

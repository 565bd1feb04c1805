package app.core;

public final class ListenerHolder extends BaseMessage implements Disposable {
  /** The format read (a Format) and the DRM session that goes with it. */
  public Object mKey;
  public Object mOwner;

  public ListenerHolder() {
    super(XChaChaKey.getDefault());
  }

  /**
   * The int argument is ignored. This is the same as the no-argument constructor.
   */
  public ListenerHolder(int i) {
    super(XChaChaKey.getDefault());
  }
}

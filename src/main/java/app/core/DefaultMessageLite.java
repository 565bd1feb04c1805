/*
 * Message wrapper seeded with FallbackDefaultsMessage's default instance; both constructors ignore
 * their arguments and do the same.
 */
package app.core;

public final class DefaultMessageLite extends BaseMessage implements Disposable{


  public DefaultMessageLite() {
    super(FallbackDefaultsMessage.getDefaultInstance());
  }

  public DefaultMessageLite(int i) {
    super(FallbackDefaultsMessage.getDefaultInstance());
  }

}

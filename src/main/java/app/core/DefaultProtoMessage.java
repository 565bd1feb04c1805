/*
 * Message wrapper seeded with ConfigProtoMessage's default instance; both constructors ignore
 * their arguments and do the same.
 */
package app.core;

public final class DefaultProtoMessage extends BaseMessage implements Disposable{


  public DefaultProtoMessage() {
    super(ConfigProtoMessage.getDefaultInstance());
  }

  public DefaultProtoMessage(int i) {
    super(ConfigProtoMessage.getDefaultInstance());
  }

}

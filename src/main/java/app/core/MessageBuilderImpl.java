/*
 * Builder for RequestParams3; both constructors start it from that type's default instance.
 */
package app.core;

public final class MessageBuilderImpl extends BaseMessage {

  public MessageBuilderImpl() {
    super(RequestParams3.getDefaultInstance());
  }

  public MessageBuilderImpl(int i) {
    super(RequestParams3.getDefaultInstance());
  }
}

/*
 * Builder seeded with LoaderMessage's default instance.
 */
package app.core;

public final class DefaultAdLoader extends BaseMessage<LoaderMessage, DefaultAdLoader>
    implements MessageFactory {

  public DefaultAdLoader() {
    super(LoaderMessage.getDefaultInstance());
  }

  /**
   * The variant argument does not change the result, which matches the no-argument constructor.
   */
  public DefaultAdLoader(int variant) {
    super(LoaderMessage.getDefaultInstance());
  }
}

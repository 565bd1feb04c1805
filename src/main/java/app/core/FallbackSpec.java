package app.core;

public final class FallbackSpec extends BaseMessage implements MessageFactory {

  public FallbackSpec() {
    super(FallbackDefaults.getDefaultInstance());
  }

  /**
   * The int is ignored; both constructors use the same default instance.
   */
  public FallbackSpec(int i) {
    super(FallbackDefaults.getDefaultInstance());
  }
}

package app.core;

public abstract class AdRenderer implements RenderSource {
  /**
   * Each subclass supplies its own rendering from the request, the factory and the callback.
   */
  public abstract GrammarRules render(RequestWrapper data, SubscriptionFactory parameter, RenderCallback i);
}

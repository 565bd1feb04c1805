/*
 * For kind 0, builds a new TestModeConfigListener around the TestModeController taken from the
 * source provider on each call; every other kind yields null.
 */
package app.core;

public final class TemplateProvider implements FactorySource {
  public final int kind;
  public final Object source;

  public TemplateProvider(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          TestModeController preferences = (TestModeController) ((Provider2) source).get();
          return new TestModeConfigListener(preferences);
        }
      default:
        return null;
    }
  }
}

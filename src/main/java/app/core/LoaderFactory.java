package app.core;

/**
 * A factory for {@link DataSource} instances.
 */
public interface LoaderFactory {

  /**
   * Creates a {@link DataSource}.
   *
   * @return A new {@link DataSource}.
   */
  DataSource createLoader();

}

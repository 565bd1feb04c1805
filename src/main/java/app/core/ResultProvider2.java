package app.core;

/**
 * Makes a new data source on each call.
 */
public interface ResultProvider2 {
    DataSource2 getResult();
}

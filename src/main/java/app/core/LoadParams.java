package app.core;

/** The parameters a loader turns into a load result (ConfigHolder3 carries the request snapshot). */
public interface LoadParams {
}

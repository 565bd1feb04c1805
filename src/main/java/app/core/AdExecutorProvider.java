/*
 * Supplies two executors: one typed as Marker9, and a plain Executor used for callbacks.
 */
package app.core;

import java.util.concurrent.Executor;

public interface AdExecutorProvider {

  Marker9 getExecutor();

  Executor getCallbackExecutor();
}

/*
 * Callback interface that receives one LoadError value through onResult.
 */
package app.core;

public interface LoadCallback2 {

    void onResult(LoadError loadResult);
}

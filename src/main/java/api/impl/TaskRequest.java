package api.impl;

import app.client.ApiFeature;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Base of a request that carries the features it requires, whether it auto-resolves and a
 * method key.
 */
public abstract class TaskRequest<A, ResultT> {
  public final int mMethodKey;
  public final boolean mAutoResolve;
  public final ApiFeature[] mFeatures;

  /**
   * Base constructor for any request type.
   *
   * @param features the required features, may be null
   * @param autoResolve kept only when features are given
   * @param methodKey the method key
   */
  public TaskRequest(
      ApiFeature features[], boolean autoResolve, int methodKey) {
    this.mFeatures = features;
    // autoResolve survives only with features. For example, (null, true) stores false.
    this.mAutoResolve = features != null && autoResolve;
    this.mMethodKey = methodKey;
  }

  /** Makes the remote call on the connected client; it completes the source. */
  public abstract void execute(A client, TaskCompletionSource<ResultT> source) throws RemoteException;

  /**
   * Builder for {@link TaskRequest}.
   */
  public static final class Builder<A, ResultT> {
    public boolean mAutoResolve;
    public RemoteCall<A, TaskCompletionSource<ResultT>> mExecutor;
    public int mMethodKey;
    public ApiFeature[] mRequiredFeatures;

    /**
     * Defaults are auto-resolve on and method key 0. Until features are set, auto-resolve is
     * dropped by the TaskRequest constructor.
     */
    public Builder() {
      this.mAutoResolve = true;
      this.mMethodKey = 0;
    }
  }
}

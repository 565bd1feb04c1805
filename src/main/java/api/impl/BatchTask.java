package api.impl;

import android.os.RemoteException;

import app.client.ApiFeature;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A {@link TaskRequest} that keeps the {@link TaskRequest.Builder} it was made from.
 */
public final class BatchTask extends TaskRequest {

  public final Builder mBuilder;

  public BatchTask(Builder builder, ApiFeature[] requiredFeatures, boolean preserveOrder, int resolutionType) {
    // preserveOrder fills the auto-resolve slot and resolutionType the method key. preserveOrder
    // is stored as false when requiredFeatures is null.
    super(requiredFeatures, preserveOrder, resolutionType);
    mBuilder = builder;
  }

  // Runs the builder's remote call.
  @Override
  @SuppressWarnings("unchecked")
  public void execute(Object client, TaskCompletionSource source) throws RemoteException {
    mBuilder.mExecutor.execute(client, source);
  }
}

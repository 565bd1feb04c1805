package api.impl;

import common.api.Feature;

/**
 * A {@link TaskRequest} that keeps the {@link TaskRequest.Builder} it was made from.
 */
public final class BatchTask extends TaskRequest {

  public final Builder mBuilder;

  public BatchTask(Builder builder, Feature[] requiredFeatures, boolean preserveOrder, int resolutionType) {
    // preserveOrder fills the auto-resolve slot and resolutionType the method key. preserveOrder
    // is stored as false when requiredFeatures is null.
    super(requiredFeatures, preserveOrder, resolutionType);
    mBuilder = builder;
  }
}

package app.core;

/** Proporciona un {@link AdDescriptor}. */
public interface AdDescriptorSource {
  /**
   * Returns the AdDescriptor that this source supplies.
   */
  AdDescriptor getDescriptor();
}

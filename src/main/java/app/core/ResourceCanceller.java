package app.core;

public final class ResourceCanceller implements Interruptible {

  public final AdWebContract resource;

  public ResourceCanceller(WebViewHolder resource) {
    this.resource = resource;
  }

  @Override
  public final void cancel() {
    AdWebContract resource = this.resource;
    // Releases only when a resource exists; getReleasable is called again for the release.
    if (resource.getReleasable() != null) {
      resource.getReleasable().release();
    }
  }
}

package app.core;

public abstract class RequestHandler implements RequestListener{

  public abstract ProviderGraph handle(AdEventListener3 adEventListener3, AdViewHolder adViewHolder);
}

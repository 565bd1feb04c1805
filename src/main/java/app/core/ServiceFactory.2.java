package app.core;

public interface ServiceFactory
{
  public abstract ServiceRequest get();
}

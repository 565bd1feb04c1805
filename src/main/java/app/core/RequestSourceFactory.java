package app.core;

/** Hands out a new ServiceRequest for each load. */
public interface RequestSourceFactory
{
  public abstract ServiceRequest getResult();
}

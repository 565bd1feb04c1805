package app.core;

/** Hands out a new DataSource2 for each load. */
public interface RequestSourceFactory
{
  public abstract DataSource2 getResult();
}

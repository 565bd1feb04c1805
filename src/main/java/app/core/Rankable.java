package app.core;

/** Objecte comparable que té un rang. */
public interface Rankable extends Comparable {
  /**
   * Extends raw Comparable, so compareTo accepts any Object.
   */
  int getRank();

  boolean isEnabled();

  ProtoFieldType getStatus();
}

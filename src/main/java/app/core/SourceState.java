/*
 * Interface for a source that reports a time in milliseconds and lets its PlaybackRate state be
 * read and replaced.
 */
package app.core;

public interface SourceState{

  long getTimeMillis();

  PlaybackRate getState();

  void setState(PlaybackRate playerState);
}

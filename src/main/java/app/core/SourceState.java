package app.core;

public interface SourceState{

  long getTimeMillis();

  PlayerState getState();

  void setState(PlayerState playerState);
}

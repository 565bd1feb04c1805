package app.core;
public interface AdWebContract {}

package app.core;
public interface ClientSession {}

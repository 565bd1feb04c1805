package app.core;
public abstract class Encoder {}

package app.core;
public class VisibilityListenerImpl {}

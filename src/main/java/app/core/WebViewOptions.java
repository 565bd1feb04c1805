package app.core;
public class WebViewOptions {}

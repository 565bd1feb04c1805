package app.core;

/** The object an ObjectProvider of any other type hands out on each call; it holds nothing. */
public final class SecondaryInstance {
}

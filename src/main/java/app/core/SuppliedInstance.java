package app.core;

/** The object its factory hands out on each call; it holds nothing. */
public final class SuppliedInstance {
}

package app.core;

/** The object an ObjectProvider of type 0 hands out on each call; it holds nothing. */
public final class SignalSourcePair {
}

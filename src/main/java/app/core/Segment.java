package app.core;

/** A container element a ParserState is inside of. */
public final class Segment {
}

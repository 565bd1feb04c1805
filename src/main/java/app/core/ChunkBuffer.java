package app.core;

/** Reads the variable-length integers of a ParserState's input. */
public final class ChunkBuffer {
}

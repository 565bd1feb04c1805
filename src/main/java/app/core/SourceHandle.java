package app.core;

/** What a media period seeks with, besides the position. */
public final class SourceHandle {
}

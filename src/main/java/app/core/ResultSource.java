package app.core;

/**
 * A source of one signal: getResult starts producing it and returns its future; getCount is the
 * source's number, by which results are told apart.
 */
public interface ResultSource {
    AdRef getResult();

    int getCount();
}

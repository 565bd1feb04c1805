/*
 * An empty type whose instances stand for entries in a record's placeholders map.
 */
package api.impl;

public final class Placeholder {
}

package app.core;

import java.util.List;

/**
 * A list of ints held by a message's repeated int field.
 */
public interface IntList extends List {
}

package app.core;

import java.util.List;

/**
 * The list held by a message's repeated field.
 */
public interface ProtoList extends List {
}

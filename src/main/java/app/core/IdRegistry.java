package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A value of the event message's repeated id field ({@link EventDetails#addAllItems}), looked up
 * by its number. The first commit does not list the field's values, so every number stands for
 * one, made once and kept.
 */
public final class IdRegistry {
    private static final ConcurrentHashMap<Integer, IdRegistry> byNumber = new ConcurrentHashMap<>();

    public final int value;

    private IdRegistry(int value) {
        this.value = value;
    }

    public static IdRegistry lookup(int number) {
        return byNumber.computeIfAbsent(number, IdRegistry::new);
    }
}

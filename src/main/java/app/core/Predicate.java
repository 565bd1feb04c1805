/*
 * A yes-or-no test whose single abstract method is apply. Its five static helpers pass their
 * arguments unchanged to AdResolver's method of the same name and return its result, so callers
 * reach immediateFuture, addCallback, transform, transformAsync and catching through this type.
 */
package app.core;

/**
 * A yes-or-no test on a value.
 */
public interface Predicate {
    boolean apply(Object input);

    // The future steps the cached load names under this holder; each is AdResolver's.
    static Future2 immediateFuture(Object value) {
        return AdResolver.immediateFuture(value);
    }

    static void addCallback(AdRef future, ResultCallback2 callback, java.util.concurrent.Executor executor) {
        AdResolver.addCallback(future, callback, executor);
    }

    static Future2 transform(AdRef input, Transformer2 function, java.util.concurrent.Executor executor) {
        return AdResolver.transform(input, function, executor);
    }

    static Future2 transformAsync(AdRef input, AsyncCallable function, java.util.concurrent.Executor executor) {
        return AdResolver.transformAsync(input, function, executor);
    }

    static Future2 catching(AdRef input, Class exceptionType, Transformer2 fallback, java.util.concurrent.Executor executor) {
        return AdResolver.catching(input, exceptionType, fallback, executor);
    }
}

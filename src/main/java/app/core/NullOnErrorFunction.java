/*
 * Turns a failure into an absent result: apply casts its argument to Exception and always returns
 * null.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullOnErrorFunction implements Transformer2 {
    @Override // app.core.Transformer2
    @NullableDecl
    public Object apply(@NullableDecl Object obj) {
        Exception exc = (Exception) obj;
        return null;
    }
}

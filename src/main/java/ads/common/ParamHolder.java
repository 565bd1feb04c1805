/*
 * Holds two untyped values set by one of three constructors; the no-argument one builds a
 * ViewTreeTraverser and a VisibleViewVisitor made from it. As a Callback, accept casts its
 * argument to AccountResponse and does nothing else.
 */
package ads.common;

import app.core.AccountResponse;
import app.core.Callback;
import app.core.ViewTreeTraverser;
import app.core.VisibleViewVisitor;

public final class ParamHolder implements Callback {
    public final Object value;
    public final Object extras;

    public ParamHolder(Object value, Object extras) {
        this.value = value;
        this.extras = extras;
    }

    public ParamHolder() {
        this.value = new ViewTreeTraverser();
        // Reads the value field assigned just above, so the two assignments must stay in this
        // order.
        this.extras = new VisibleViewVisitor(value);
    }

    public ParamHolder(String value, String[] extras) {
        this.value = value;
        this.extras = extras;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not an AccountResponse throws ClassCastException.
        AccountResponse response = (AccountResponse) obj;
    }
}

/*
 * Callback whose typeId records which constructor built it: 1 stores the snapshot in first and the
 * pair in second, 2 stores the string in first and the snapshot in second.
 */
package app.core;

public final class ValueConsumer implements Callback {
    public final int typeId;
    public Object first;
    public Object second;

    public ValueConsumer(StateSnapshot stateSnapshot, IntPair intPair) {
        this.typeId = 1;
        this.first = stateSnapshot;
        this.second = intPair;
    }

    @Override // app.core.Callback
    public final void accept(Object obj) {
        // Both branches only cast the argument to AccountResponse, so a non-null value of another
        // type throws ClassCastException.
        switch (this.typeId) {
            case 1:
                AccountResponse accountResponse = (AccountResponse) obj;
                return;
            default:
                AccountResponse accountResponse2 = (AccountResponse) obj;
                return;
        }
    }

    public ValueConsumer(StateSnapshot stateSnapshot, String str) {
        this.typeId = 2;
        this.second = stateSnapshot;
        this.first = str;
    }
}

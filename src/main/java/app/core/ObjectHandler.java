/*
 * accept casts its argument to AccountResponse in both branches and keeps nothing. The no-arg
 * constructor sets type 1, and the int one sets 0 whatever its argument.
 */
package app.core;

public final class ObjectHandler implements Callback {
    public final int type;

    public ObjectHandler() {
        type = 1;
    }

    @Override
    public final void accept(Object obj) {
        switch(this.type) {
            case 0:
                AccountResponse response = (AccountResponse) obj;
                break;
            default:
                AccountResponse otherResponse = (AccountResponse) obj;
                break;
        }
    }

    public ObjectHandler(int i) {
        type = 0;
    }
}

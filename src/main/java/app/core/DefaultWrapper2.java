/*
 * Builds a message around the ConfigMessage3 default instance; the int constructor ignores its
 * argument.
 */
package app.core;

public final class DefaultWrapper2 extends BaseMessage implements Disposable {
    public DefaultWrapper2() {
        super(ConfigMessage3.getDefaultInstance());
    }

    public DefaultWrapper2(int n) {
        super(ConfigMessage3.getDefaultInstance());
    }
}

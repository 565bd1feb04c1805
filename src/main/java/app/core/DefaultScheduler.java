/*
 * Both constructors hand BaseMessage the PairMessage default instance; the int constructor behaves
 * identically.
 */
package app.core;

public final class DefaultScheduler extends BaseMessage implements MessageFactory {
	public DefaultScheduler() {
		super(PairMessage.getDefaultInstance());
	}

	/** The argument is ignored. */
	public DefaultScheduler(int i) {
		super(PairMessage.getDefaultInstance());
	}
}

package app.core;

/**
 * Builder of the ad settings messages: the no-argument form builds an AdSettingsProto, the int
 * form (the one AdSettingsMessage.newBuilder gives) an AdSettingsMessage.
 */
public final class AdSettingsBuilder extends BaseMessage implements MessageFactory {
    public AdSettingsBuilder() {
        super(AdSettingsProto.getDefaultInstance());
    }

    public AdSettingsBuilder(int i) {
        super(AdSettingsMessage.getDefaultInstance());
    }
}

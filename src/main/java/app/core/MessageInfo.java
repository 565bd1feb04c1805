package app.core;

/**
 * What a message schema is built from: the message's default instance (getInfo), its syntax
 * (getSyntax: 1 for proto2, 2 for proto3) and whether it is proto2.
 */
public interface MessageInfo {
    boolean isProto2();

    ProtoField getInfo();

    int getSyntax();
}

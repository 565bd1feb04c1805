package app.core;

/**
 * An enum of a message's enum field; WrappedList maps its constants to their declared names.
 */
public enum ProtoEnum {
}

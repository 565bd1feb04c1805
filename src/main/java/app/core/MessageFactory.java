package app.core;

public interface MessageFactory {
    GeneratedMessage create();
}
